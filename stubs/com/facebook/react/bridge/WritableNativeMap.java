// Stand-in for React Native's WritableNativeMap (React Native is not served here): holds its values
// in a Java map instead of native memory.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Values are null, Boolean, Double, String, ReadableMap or ReadableArray. */
public class WritableNativeMap implements WritableMap {
  private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

  private Object value(String name) {
    if (!values.containsKey(name)) {
      throw new IllegalArgumentException("Key not found: " + name);
    }
    return values.get(name);
  }

  @Override public boolean hasKey(String name) { return values.containsKey(name); }
  @Override public boolean isNull(String name) { return values.get(name) == null; }
  @Override public boolean getBoolean(String name) { return (Boolean) value(name); }
  @Override public double getDouble(String name) { return (Double) value(name); }
  @Override public int getInt(String name) { return ((Double) value(name)).intValue(); }
  @Override public String getString(String name) { return (String) values.get(name); }
  @Override public ReadableMap getMap(String name) { return (ReadableMap) values.get(name); }
  @Override public ReadableArray getArray(String name) { return (ReadableArray) values.get(name); }

  @Override
  public Iterator<Map.Entry<String, Object>> getEntryIterator() {
    return toHashMap().entrySet().iterator();
  }

  @Override
  public HashMap<String, Object> toHashMap() {
    HashMap<String, Object> result = new HashMap<>();
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      result.put(entry.getKey(), WritableNativeArray.plain(entry.getValue()));
    }
    return result;
  }

  @Override public void putNull(String key) { values.put(key, null); }
  @Override public void putBoolean(String key, boolean value) { values.put(key, value); }
  @Override public void putDouble(String key, double value) { values.put(key, value); }
  @Override public void putInt(String key, int value) { values.put(key, (double) value); }
  @Override public void putString(String key, String value) { values.put(key, value); }
  @Override public void putMap(String key, ReadableMap value) { values.put(key, value); }
  @Override public void putArray(String key, ReadableArray value) { values.put(key, value); }

  @Override
  public String toString() {
    return values.toString();
  }
}
