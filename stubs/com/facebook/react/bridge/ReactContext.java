// Stand-in for React Native's ReactContext (React Native is not served here and needs a JS engine):
// holds the native modules of one instance; calls to JavaScript modules go to the JS call handler,
// which the host that plays the part of JavaScript sets.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
  /** Receives each call that native code makes on a JavaScript module. */
  public interface JSCallHandler {
    void onCall(String module, String method, Object[] args);
  }

  private static JSCallHandler jsCallHandler =
      (module, method, args) -> Log.i("ReactNativeJS", module + "." + method + java.util.Arrays.toString(args));

  private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();
  private WeakReference<Activity> currentActivity;
  private boolean active;

  public ReactContext(Context base) {
    super(base);
  }

  public static void setJSCallHandler(JSCallHandler handler) {
    jsCallHandler = handler;
  }

  /** Registers a module; a second module under the same name is refused, as React Native does. */
  public void registerNativeModule(NativeModule module) {
    NativeModule existing = nativeModules.get(module.getName());
    if (existing != null) {
      throw new IllegalStateException("Native module " + module.getClass().getSimpleName()
          + " tried to override " + existing.getClass().getSimpleName() + " for module name "
          + module.getName());
    }
    nativeModules.put(module.getName(), module);
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public NativeModule getNativeModule(String moduleName) {
    return nativeModules.get(moduleName);
  }

  public Collection<NativeModule> getNativeModules() {
    return new ArrayList<>(nativeModules.values());
  }

  public boolean hasActiveReactInstance() {
    return active;
  }

  public boolean hasActiveCatalystInstance() {
    return active;
  }

  public void onHostResume(Activity activity) {
    currentActivity = new WeakReference<>(activity);
  }

  public void onHostDestroy() {
    currentActivity = null;
  }

  public Activity getCurrentActivity() {
    return currentActivity == null ? null : currentActivity.get();
  }

  @SuppressWarnings("unchecked")
  public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
    if (!active) {
      throw new IllegalStateException("Tried to access a JS module before the React instance was fully set up.");
    }
    return (T) Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[] {jsInterface},
        (proxy, method, args) -> {
          if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
          }
          jsCallHandler.onCall(jsInterface.getSimpleName(), method.getName(), args == null ? new Object[0] : args);
          return null;
        });
  }
}
