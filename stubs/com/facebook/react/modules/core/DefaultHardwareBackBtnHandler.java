// Stand-in for React Native's DefaultHardwareBackBtnHandler (React Native is not served here).
package com.facebook.react.modules.core;

/** Handles a back press that JavaScript did not take. */
public interface DefaultHardwareBackBtnHandler {
  void invokeDefaultOnBackPressed();
}
