// Stand-in for React Native's Arguments (React Native is not served here).
package com.facebook.react.bridge;

import android.os.Bundle;
import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

/** Makes JavaScript maps and arrays from Java values. */
public class Arguments {
  public static WritableMap createMap() {
    return new WritableNativeMap();
  }

  public static WritableArray createArray() {
    return new WritableNativeArray();
  }

  /** Lists, arrays, maps and Bundles inside are converted too. */
  public static WritableArray fromList(List<?> list) {
    WritableArray array = createArray();
    for (Object value : list) {
      push(array, value);
    }
    return array;
  }

  public static WritableNativeMap makeNativeMap(Map<String, ?> map) {
    WritableNativeMap result = new WritableNativeMap();
    if (map != null) {
      for (Map.Entry<String, ?> entry : map.entrySet()) {
        put(result, entry.getKey(), entry.getValue());
      }
    }
    return result;
  }

  public static WritableMap fromBundle(Bundle bundle) {
    return (WritableMap) convert(bundle);
  }

  private static Object convert(Object value) {
    if (value instanceof Map) {
      @SuppressWarnings("unchecked")
      Map<String, Object> map = (Map<String, Object>) value;
      return makeNativeMap(map);
    }
    if (value instanceof List) {
      return fromList((List<?>) value);
    }
    if (value != null && value.getClass().isArray()) {
      WritableArray array = createArray();
      for (int i = 0; i < Array.getLength(value); i++) {
        push(array, Array.get(value, i));
      }
      return array;
    }
    if (value instanceof Bundle) {
      Bundle bundle = (Bundle) value;
      WritableNativeMap map = new WritableNativeMap();
      for (String key : bundle.keySet()) {
        put(map, key, bundle.get(key));
      }
      return map;
    }
    return value;
  }

  private static void push(WritableArray array, Object value) {
    Object converted = convert(value);
    if (converted == null) array.pushNull();
    else if (converted instanceof Boolean) array.pushBoolean((Boolean) converted);
    else if (converted instanceof Number) array.pushDouble(((Number) converted).doubleValue());
    else if (converted instanceof ReadableMap) array.pushMap((ReadableMap) converted);
    else if (converted instanceof ReadableArray) array.pushArray((ReadableArray) converted);
    else array.pushString(converted.toString());
  }

  private static void put(WritableMap map, String key, Object value) {
    Object converted = convert(value);
    if (converted == null) map.putNull(key);
    else if (converted instanceof Boolean) map.putBoolean(key, (Boolean) converted);
    else if (converted instanceof Number) map.putDouble(key, ((Number) converted).doubleValue());
    else if (converted instanceof ReadableMap) map.putMap(key, (ReadableMap) converted);
    else if (converted instanceof ReadableArray) map.putArray(key, (ReadableArray) converted);
    else map.putString(key, converted.toString());
  }
}
