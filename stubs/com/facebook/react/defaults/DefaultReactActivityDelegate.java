// Stand-in for React Native's DefaultReactActivityDelegate (React Native is not served here).
package com.facebook.react.defaults;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

/** A ReactActivityDelegate that says whether Fabric renders the component. */
public class DefaultReactActivityDelegate extends ReactActivityDelegate {
  private final boolean fabricEnabled;

  public DefaultReactActivityDelegate(ReactActivity activity, String mainComponentName, boolean fabricEnabled) {
    super(activity, mainComponentName);
    this.fabricEnabled = fabricEnabled;
  }

  protected boolean isFabricEnabled() {
    return fabricEnabled;
  }
}
