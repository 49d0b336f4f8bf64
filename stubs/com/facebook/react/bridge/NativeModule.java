// Stand-in for React Native's NativeModule (React Native is not served here and needs a JS engine).
package com.facebook.react.bridge;

/** A native module that JavaScript reaches by its name. */
public interface NativeModule {
  String getName();

  /** The React instance has registered every module. */
  void initialize();

  /** The React instance is going away. */
  void invalidate();
}
