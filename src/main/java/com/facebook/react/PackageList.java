package com.facebook.react;

import android.app.Application;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The React Native libraries linked into the app, in the form React Native's autolinking writes.
 */
public class PackageList {
  private final Application application;

  public PackageList(ReactNativeHost reactNativeHost) {
    this(reactNativeHost.getApplication());
  }

  public PackageList(Application application) {
    this.application = application;
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
    ));
  }
}
