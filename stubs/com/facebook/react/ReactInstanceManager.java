// Stand-in for React Native's ReactInstanceManager (React Native is not served here and needs a JS
// engine): makes the React context with every package's modules and view managers; what it would
// hand to JavaScript goes to the JS call handler of ReactContext.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.appregistry.AppRegistry;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
  private final Application application;
  private final List<ReactPackage> packages;
  private final List<ReactRootView> attachedRootViews = new ArrayList<>();
  private ReactApplicationContext currentReactContext;
  private DefaultHardwareBackBtnHandler backBtnHandler;

  ReactInstanceManager(Application application, List<ReactPackage> packages) {
    this.application = application;
    this.packages = packages;
  }

  /** Makes the context at once (there is no JS bundle to load) and runs the attached root views. */
  public void createReactContextInBackground() {
    if (currentReactContext != null) {
      return;
    }
    ReactApplicationContext context = new ReactApplicationContext(application);
    for (ReactPackage reactPackage : packages) {
      for (NativeModule module : reactPackage.createNativeModules(context)) {
        context.registerNativeModule(module);
      }
      reactPackage.createViewManagers(context);
    }
    for (NativeModule module : context.getNativeModules()) {
      module.initialize();
    }
    context.setActive(true);
    currentReactContext = context;
    for (ReactRootView rootView : attachedRootViews) {
      runApplication(rootView);
    }
  }

  public ReactContext getCurrentReactContext() {
    return currentReactContext;
  }

  void attachRootView(ReactRootView rootView) {
    attachedRootViews.add(rootView);
    if (currentReactContext != null) {
      runApplication(rootView);
    }
  }

  private void runApplication(ReactRootView rootView) {
    WritableMap params = Arguments.createMap();
    params.putDouble("rootTag", rootView.getId());
    Bundle props = rootView.getAppProperties();
    if (props != null) {
      params.putMap("initialProps", Arguments.fromBundle(props));
    }
    currentReactContext.getJSModule(AppRegistry.class).runApplication(rootView.getJSModuleName(), params);
  }

  public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
    backBtnHandler = defaultBackButtonImpl;
    onHostResume(activity);
  }

  public void onHostResume(Activity activity) {
    if (currentReactContext != null) {
      currentReactContext.onHostResume(activity);
    }
  }

  public void onHostPause() {}

  public void onHostDestroy(Activity activity) {
    if (currentReactContext != null && currentReactContext.getCurrentActivity() == activity) {
      currentReactContext.onHostDestroy();
    }
  }

  /** Without JavaScript to take the back press, the default handling runs. */
  public void onBackPressed() {
    if (backBtnHandler != null) {
      backBtnHandler.invokeDefaultOnBackPressed();
    }
  }

  /** A VIEW intent's URI goes to JavaScript as the "url" event, as Linking receives it. */
  public void onNewIntent(Intent intent) {
    if (currentReactContext != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
      WritableMap map = Arguments.createMap();
      map.putString("url", intent.getData().toString());
      currentReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("url", map);
    }
  }

  public void onConfigurationChanged(Context updatedContext, Configuration newConfig) {}
}
