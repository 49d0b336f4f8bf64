/*
 * Converts string-keyed maps into org.json objects, header lines and URL query strings, and reads
 * or writes values nested in maps of maps along a path. The converters stop at the first exception
 * and return whatever they built up to that point. getPath signals an absent value with the
 * MISSING sentinel, while setPath throws IllegalArgumentException on a bad path.
 */
package com.lanvotro.instrument.internal;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MapUtils {

  /**
   * Identity sentinel returned by getPath so callers can tell an absent key from a key mapped to
   * null; compare it with ==.
   */
  public static final Object MISSING = new Object();

  public static JSONObject toJsonObject(Map<String, ?> map) {
    JSONObject json = new JSONObject();
    try {
      for (String key : map.keySet()) {
        Object value = map.get(key);
        // Nested values are converted recursively; the checks run in this order, so an
        // EventPayload is handled before the general HashMap case.
        if (value instanceof JsonMapList) {
          value = ((JsonMapList) value).toJsonArray();
        } else if (value instanceof EventPayload) {
          value = toJsonObject((Map<String, ?>) value);
        } else if (value instanceof HashMap) {
          HashMap<String, Object> valueMap = (HashMap<String, Object>) value;
          value = toJsonObject((Map) new EventPayload(valueMap));
        } else if (value instanceof Collection) {
          // Collections go straight into a JSONArray; the continue skips the generic put below.
          json.put(key, new JSONArray((Collection) value));
          continue;
        }
        json.put(key, value);
      }
    } catch (Exception e) {
      // no op
    }
    return json;
  }

  public static String toHeaderString(EventPayload extra) {
    ArrayList<String> headers = new ArrayList<>();
    try {
      for (Object key : extra.keySet()) {
        // Yields one "key: value" entry per key; the entries are joined with CRLF.
        headers.add(key + ": " + extra.get(key));
      }
    } catch (Exception e) {
      // no op
    }
    return TextUtils.join("\r\n", headers);
  }

  public static String toQueryString(EventPayload params) {
    ArrayList<String> components = new ArrayList<>();
    try {
      for (Object key : params.keySet()) {
        Object value = params.get(key);
        if (value instanceof String) {
          try {
            // Only String values are URL-encoded as UTF-8, so {q: "a b"} becomes q=a+b; keys and
            // non-string values are appended as they are.
            value = URLEncoder.encode((String) value, "UTF-8");
          } catch (UnsupportedEncodingException e) {
            // no op
          }
        }
        components.add(key + "=" + value);
      }
    } catch (Exception e) {
      // no op
    }
    return TextUtils.join("&", components);
  }

  public static Object getPath(Map<String, Object> map, String path) {
    if (path == null) {
      return MISSING;
    }
    List<String> items = Arrays.asList(path.split("\\."));
    if (map == null || items == null || items.isEmpty()) {
      return MISSING;
    }
    Object current = map;
    int i = 0;
    // Walks every segment but the last. For {a:{b:1}}, "a.b" returns 1, "a.c" returns MISSING, and
    // "a.b.c" returns MISSING because 1 is not a map.
    while (i < items.size() - 1) {
      String key = items.get(i);
      if (!(current instanceof Map) || !((Map) current).containsKey(key)) {
        return MISSING;
      }
      current = ((Map) current).get(key);
      ++i;
    }
    if (current instanceof Map) {
      Map mapCurrent = (Map) current;
      String lastKey = items.get(items.size() - 1);
      return mapCurrent.containsKey(lastKey) ? mapCurrent.get(lastKey) : MISSING;
    }
    return MISSING;
  }

  public static <T> void setPath(Map<String, Object> map, List<String> path, T value) {
    if (path == null || path.isEmpty()) {
      throw new IllegalArgumentException("Path cannot be null or empty");
    }
    if (map == null) {
      throw new IllegalArgumentException("Root map cannot be null");
    }
    Map<String, Object> currentMap = map;
    for (int i = 0; i < path.size() - 1; i++) {
      String segment = path.get(i);
      if (segment == null) {
        throw new IllegalArgumentException("Path segment cannot be null");
      }

      Object nextValue = currentMap.get(segment);
      // An absent segment, or one mapped to null, gets a new HashMap, so setPath(root, [a, b], 1)
      // on an empty root leaves {a:{b:1}}.
      if (nextValue == null) {
        Map<String, Object> newMap = new HashMap<>();
        currentMap.put(segment, newMap);
        currentMap = newMap;
      } else if (nextValue instanceof Map) {
        currentMap = (Map<String, Object>) nextValue;
      } else {
        throw new IllegalArgumentException(
            "path segment " + segment + " is not a map"
        );
      }
    }

    String finalSegment = path.get(path.size() - 1);
    if (finalSegment == null) {
      throw new IllegalArgumentException("final segment cannot be null");
    }
    // Overwrites any existing value at the final segment.
    currentMap.put(finalSegment, value);
  }
}
