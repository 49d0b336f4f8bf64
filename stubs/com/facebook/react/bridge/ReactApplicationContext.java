// Stand-in for React Native's ReactApplicationContext (React Native is not served here).
package com.facebook.react.bridge;

import android.content.Context;

/** The ReactContext of one React instance, over the application context. */
public class ReactApplicationContext extends ReactContext {
  public ReactApplicationContext(Context context) {
    super(context.getApplicationContext());
  }
}
