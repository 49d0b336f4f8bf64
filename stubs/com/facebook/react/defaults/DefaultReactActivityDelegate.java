// Stand-in for React Native's DefaultReactActivityDelegate (React Native is not served here).
package com.facebook.react.defaults;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

/** A ReactActivityDelegate told whether Fabric renders the component (no renderer runs here). */
public class DefaultReactActivityDelegate extends ReactActivityDelegate {
  public DefaultReactActivityDelegate(ReactActivity activity, String mainComponentName, boolean fabricEnabled) {
    super(activity, mainComponentName);
  }
}
