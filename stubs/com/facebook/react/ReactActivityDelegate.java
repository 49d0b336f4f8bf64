// Stand-in for React Native's ReactActivityDelegate (React Native is not served here and needs a JS
// engine).
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

/** Runs a ReactActivity's main component in a ReactRootView and passes on its lifecycle. */
public class ReactActivityDelegate {
  private final Activity activity;
  private final String mainComponentName;

  public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  protected Bundle getLaunchOptions() {
    return null;
  }

  protected ReactNativeHost getReactNativeHost() {
    return ((ReactApplication) activity.getApplication()).getReactNativeHost();
  }

  public ReactInstanceManager getReactInstanceManager() {
    return getReactNativeHost().getReactInstanceManager();
  }

  public String getMainComponentName() {
    return mainComponentName;
  }

  protected void onCreate(Bundle savedInstanceState) {
    if (mainComponentName != null) {
      ReactRootView rootView = new ReactRootView(activity);
      rootView.startReactApplication(getReactInstanceManager(), mainComponentName, getLaunchOptions());
      activity.setContentView(rootView);
    }
  }

  protected void onResume() {
    getReactInstanceManager().onHostResume(activity, (DefaultHardwareBackBtnHandler) activity);
  }

  protected void onPause() {
    getReactInstanceManager().onHostPause();
  }

  protected void onDestroy() {
    getReactInstanceManager().onHostDestroy(activity);
  }

  public boolean onNewIntent(Intent intent) {
    getReactInstanceManager().onNewIntent(intent);
    return true;
  }

  public boolean onBackPressed() {
    getReactInstanceManager().onBackPressed();
    return true;
  }

  public void onConfigurationChanged(Configuration newConfig) {
    getReactInstanceManager().onConfigurationChanged(activity, newConfig);
  }
}
