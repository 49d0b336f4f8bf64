// Stand-in for React Native's ReadableArray (React Native is not served here).
package com.facebook.react.bridge;

import java.util.ArrayList;

/** A JavaScript array as seen by native code; numbers are doubles. */
public interface ReadableArray {
  int size();

  boolean isNull(int index);

  boolean getBoolean(int index);

  double getDouble(int index);

  int getInt(int index);

  String getString(int index);

  ReadableMap getMap(int index);

  ReadableArray getArray(int index);

  ArrayList<Object> toArrayList();
}
