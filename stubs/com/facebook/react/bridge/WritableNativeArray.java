// Stand-in for React Native's WritableNativeArray (React Native is not served here): holds its
// values in a Java list instead of native memory.
package com.facebook.react.bridge;

import java.util.ArrayList;

/** Values are null, Boolean, Double, String, ReadableMap or ReadableArray. */
public class WritableNativeArray implements WritableArray {
  private final ArrayList<Object> values = new ArrayList<>();

  /** A stored value as plain Java: maps become HashMaps, arrays ArrayLists. */
  static Object plain(Object value) {
    if (value instanceof ReadableMap) {
      return ((ReadableMap) value).toHashMap();
    }
    if (value instanceof ReadableArray) {
      return ((ReadableArray) value).toArrayList();
    }
    return value;
  }

  @Override public int size() { return values.size(); }
  @Override public boolean isNull(int index) { return values.get(index) == null; }
  @Override public boolean getBoolean(int index) { return (Boolean) values.get(index); }
  @Override public double getDouble(int index) { return (Double) values.get(index); }
  @Override public int getInt(int index) { return ((Double) values.get(index)).intValue(); }
  @Override public String getString(int index) { return (String) values.get(index); }
  @Override public ReadableMap getMap(int index) { return (ReadableMap) values.get(index); }
  @Override public ReadableArray getArray(int index) { return (ReadableArray) values.get(index); }

  @Override
  public ArrayList<Object> toArrayList() {
    ArrayList<Object> result = new ArrayList<>();
    for (Object value : values) {
      result.add(plain(value));
    }
    return result;
  }

  @Override public void pushNull() { values.add(null); }
  @Override public void pushBoolean(boolean value) { values.add(value); }
  @Override public void pushDouble(double value) { values.add(value); }
  @Override public void pushInt(int value) { values.add((double) value); }
  @Override public void pushString(String value) { values.add(value); }
  @Override public void pushMap(ReadableMap map) { values.add(map); }
  @Override public void pushArray(ReadableArray array) { values.add(array); }

  @Override
  public String toString() {
    return values.toString();
  }
}
