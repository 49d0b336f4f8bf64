// Stand-in for React Native's Callback (React Native is not served here).
package com.facebook.react.bridge;

/** A JavaScript function handed to a native module; called at most once. */
public interface Callback {
  void invoke(Object... args);
}
