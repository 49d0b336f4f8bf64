// Stand-in for React Native's WritableMap (React Native is not served here).
package com.facebook.react.bridge;

/** A map that native code fills for JavaScript. */
public interface WritableMap extends ReadableMap {
  void putNull(String key);

  void putBoolean(String key, boolean value);

  void putDouble(String key, double value);

  void putInt(String key, int value);

  void putString(String key, String value);

  void putMap(String key, ReadableMap value);

  void putArray(String key, ReadableArray value);
}
