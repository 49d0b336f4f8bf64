// Stand-in for React Native's ReactNativeHost (React Native is not served here and needs a JS engine).
package com.facebook.react;

import android.app.Application;
import java.util.List;

/** Holds the application's ReactInstanceManager, made from its packages on first use. */
public abstract class ReactNativeHost {
  private final Application application;
  private ReactInstanceManager reactInstanceManager;

  protected ReactNativeHost(Application application) {
    this.application = application;
  }

  public ReactInstanceManager getReactInstanceManager() {
    if (reactInstanceManager == null) {
      reactInstanceManager = new ReactInstanceManager(application, getPackages());
    }
    return reactInstanceManager;
  }

  protected final Application getApplication() {
    return application;
  }

  protected String getJSMainModuleName() {
    return "index.android";
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();
}
