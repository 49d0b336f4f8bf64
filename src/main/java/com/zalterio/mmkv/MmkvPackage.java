/*
 * React Native TurboReactPackage that exposes one native module named MmkvPlatformContext.
 * getModule builds a MmkvPlatformContextModule for that exact name and returns null for any other
 * name. The info provider describes the same module.
 */
package com.zalterio.mmkv;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

public class MmkvPackage extends TurboReactPackage {
  private static Map moduleInfos() {
    HashMap map = new HashMap();
    // This name is both the map key and the module name, and it must match the string checked in
    // getModule.
    map.put("MmkvPlatformContext", new ReactModuleInfo("MmkvPlatformContext", "MmkvPlatformContext", false, false, true, false, true));
    return map;
  }

  @Override
  public NativeModule getModule(String name, ReactApplicationContext reactContext) {
    return name.equals("MmkvPlatformContext") ? new MmkvPlatformContextModule(reactContext) : null;
  }

  @Override
  public ReactModuleInfoProvider getReactModuleInfoProvider() {
    // Builds a new map on every call instead of caching one.
    return () -> {
      return moduleInfos();
    };
  }
}
