// Stand-in for React Native's RCTNativeAppEventEmitter (React Native is not served here).
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

/** JavaScript's NativeAppEventEmitter. */
public interface RCTNativeAppEventEmitter extends JavaScriptModule {
  void emit(String eventName, Object data);
}
