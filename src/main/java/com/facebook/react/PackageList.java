package com.facebook.react;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The React Native libraries linked into the app (MMKV storage, ForeSee feedback), in the form React
 * Native's autolinking writes.
 */
public class PackageList {
  public PackageList(ReactNativeHost reactNativeHost) {}

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
      new com.zalterio.mmkv.MmkvPackage(),
      new com.reactlibrary.ForeSeeSdkPackage()
    ));
  }
}
