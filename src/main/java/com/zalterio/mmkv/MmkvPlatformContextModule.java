package com.zalterio.mmkv;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.File;

/**
 * Tells the key-value store's JavaScript side where on the device its files live: the "mmkv"
 * folder in the app's files.
 */
public class MmkvPlatformContextModule extends ReactContextBaseJavaModule {

  public MmkvPlatformContextModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "MmkvPlatformContext";
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public String getBaseDirectory() {
    return new File(getReactApplicationContext().getFilesDir(), "mmkv").getAbsolutePath();
  }
}
