// Stand-in for React Native's ViewManager (React Native is not served here and needs a JS engine).
package com.facebook.react.uimanager;

import android.view.View;
import java.util.Map;

/** Makes the native views of one JavaScript component type. */
public abstract class ViewManager<T extends View, C> {
  public abstract String getName();

  protected abstract T createViewInstance(ThemedReactContext reactContext);

  protected void addEventEmitters(ThemedReactContext reactContext, T view) {}

  public void onDropViewInstance(T view) {}

  public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
    return null;
  }
}
