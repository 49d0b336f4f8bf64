// Stand-in for React Native's DefaultNewArchitectureEntryPoint (React Native is not served here):
// there is no native library to load.
package com.facebook.react.defaults;

/** Turns on the new architecture (TurboModules, Fabric, bridgeless); here it has nothing to load. */
public class DefaultNewArchitectureEntryPoint {
  public static void load() {}
}
