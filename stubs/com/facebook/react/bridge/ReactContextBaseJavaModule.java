// Stand-in for React Native's ReactContextBaseJavaModule (React Native is not served here).
package com.facebook.react.bridge;

import android.app.Activity;
import java.util.Map;

/** A native module that keeps its ReactApplicationContext. */
public abstract class ReactContextBaseJavaModule implements NativeModule {
  private final ReactApplicationContext reactApplicationContext;

  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    reactApplicationContext = reactContext;
  }

  protected final ReactApplicationContext getReactApplicationContext() {
    return reactApplicationContext;
  }

  @Override
  public void initialize() {}

  @Override
  public void invalidate() {}

  public void onCatalystInstanceDestroy() {}

  /** Values JavaScript reads from the module as constants. */
  public Map<String, Object> getConstants() {
    return null;
  }

  protected final Activity getCurrentActivity() {
    return reactApplicationContext.getCurrentActivity();
  }
}
