// Stand-in for React Native's DeviceEventManagerModule (React Native is not served here).
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

/** Holds the JavaScript device event emitter. */
public class DeviceEventManagerModule {
  /** JavaScript's DeviceEventEmitter. */
  public interface RCTDeviceEventEmitter extends JavaScriptModule {
    void emit(String eventName, Object data);
  }
}
