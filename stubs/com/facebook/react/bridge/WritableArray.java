// Stand-in for React Native's WritableArray (React Native is not served here).
package com.facebook.react.bridge;

/** An array that native code fills for JavaScript. */
public interface WritableArray extends ReadableArray {
  void pushNull();

  void pushBoolean(boolean value);

  void pushDouble(double value);

  void pushInt(int value);

  void pushString(String value);

  void pushMap(ReadableMap map);

  void pushArray(ReadableArray array);
}
