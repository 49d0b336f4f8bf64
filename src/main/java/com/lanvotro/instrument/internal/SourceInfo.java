/*
 * Utilities over org.json values: structural hashing, conversion to plain Java maps and lists,
 * deep equality, and extraction of a value from JSON text along a dotted path. extractPath splits
 * the path and passes it to resolvePath. resolvePath treats numeric segments as array indexes and
 * other segments as object keys, can search for the first key anywhere in the tree through
 * findValue, and hands the rest of the path after a * segment to resolveWildcard. Extraction
 * failures come back as null or an empty string rather than as exceptions.
 */
package com.lanvotro.instrument.internal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SourceInfo {
    private static int hashValue(Object obj) {
        if (obj instanceof JSONObject) {
            return hashObject((JSONObject) obj);
        }
        if (obj instanceof JSONArray) {
            return hashArray((JSONArray) obj);
        }
        return obj.hashCode();
    }

    private static int hashArray(JSONArray jsonArray) {
        int hash = 1;
        for (int i = 0; i < jsonArray.length(); ++i) {
            // Order-sensitive, in the style of List.hashCode: each element multiplies the running
            // hash by 31 before adding its own hash.
            hash = 31 * hash + hashValue(jsonArray.opt(i));
        }
        return hash;
    }

    public static int hashObject(JSONObject jsonObject) {
        int hash = 0;
        Iterator<String> iter = jsonObject.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            Object value = jsonObject.opt(key);
            // Sums per-key terms, so the result does not depend on key order.
            hash += key.hashCode() ^ hashValue(value);
        }
        return hash;
    }

    private static Object normalizeValue(Object value) {
        // Both Java null and JSONObject.NULL become null; a BigDecimal becomes a double, and
        // nested objects and arrays become maps and lists.
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).doubleValue();
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return toList((JSONArray) value);
        }
        return value;
    }

    private static Object findValue(String key, Object obj) throws JSONException {
        Object out = "";
        if (obj instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) obj;
            // A key present at this level is returned at once, whatever its value, before any
            // child is searched.
            if (jsonObject.has(key)) {
                return jsonObject.get(key);
            }
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                out = findValue(key, jsonObject.get(iter.next()));
                // The depth-first search takes the first child result that is a non-blank string
                // or any other non-null value; if none qualifies, it returns the last child's
                // result, or "" when there are no children.
                if (out instanceof String ? !StringUtils.isBlank((String) out) : out != null) {
                    return out;
                }
            }
            return out;
        } else if (!(obj instanceof JSONArray)) {
            return out;
        } else {
            JSONArray jsonArray = (JSONArray) obj;
            for (int i = 0; i < jsonArray.length(); ++i) {
                out = findValue(key, jsonArray.get(i));
                if (out instanceof String ? !StringUtils.isBlank((String) out) : out != null) {
                    return out;
                }
            }
            return out;
        }
    }

    public static Map<String, Object> toMap(JSONObject jsonObject) {
        HashMap<String, Object> map = new HashMap();
        if (jsonObject == null) {
            return map;
        }
        Iterator<String> iter = jsonObject.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            map.put(key, normalizeValue(jsonObject.opt(key)));
        }
        return map;
    }

    private static Object extractFromJsonString(String key, String value) {
        String out = "";
        // The text is parsed only when the key occurs in it literally; a blank key, no occurrence,
        // or any parse or search failure returns "".
        if (!StringUtils.isBlank(key) && value.contains(key)) {
            try {
                JSONObject jsonObj = new JSONObject(value);
                return findValue(key, jsonObj);
            } catch (Throwable exception) {
                return out;
            }
        } else {
            return out;
        }
    }

    public static String extractPath(String path, String value, boolean checkWildCard) {
        try {
            if (!StringUtils.isBlank(path)) {
                String[] paths = path.split(Pattern.quote("."));
                // A textual pre-check: the last segment must appear somewhere in value before any
                // parsing.
                if (value.contains(paths[paths.length-1])) {
                    return resolvePath(paths, value, checkWildCard);
                }
            }
            return null;
        } catch (Throwable t) {
            return null;
        }
    }

    private static String resolvePath(String[] paths, Object inputValue, boolean wildCard) throws JSONException {
        boolean isString = false;
        Object value = "";
        if (inputValue instanceof String) {
            isString = true;
        } else {
            value = inputValue;
        }
        // Trace for path items.0.name on {"items":[{"name":"n"}]} without wildcard: findValue
        // finds items, 0 picks the first array element, and opt reads name, giving "n".
        for (int i = 0; i < paths.length; i++) {
            if (StringUtils.isInteger(paths[i])) {
                int index = Integer.parseInt(paths[i]);
                // A numeric first segment on string input parses the whole text as a JSON array
                // and indexes into it.
                if (i == 0 && isString) {
                    value = new JSONArray((String) inputValue);
                }
                if (value instanceof JSONArray) {
                    value = ((JSONArray) value).get(index);
                    continue;
                }
            }
            // Without wildcard, the first key is searched for anywhere in the tree; with it, the
            // text is parsed as an object and the key must be at the top level.
            if (i == 0 && isString) {
                if (!wildCard) {
                    value = extractFromJsonString(paths[i], (String) inputValue);
                    continue;
                } else {
                    value = new JSONObject((String) inputValue);
                }
            }
            if (paths[i].equals("*")) {
                if (value instanceof JSONArray) {
                    value = resolveWildcard(paths, (JSONArray) value, i);
                }
                // A * segment ends the walk: on an array, the remaining segments are resolved per
                // element; otherwise the value reached so far is returned.
                break;
            } else if (value instanceof JSONObject) {
                // A missing key makes opt return null, so the method returns null; a key applied
                // to anything but an object leaves the value unchanged.
                value = ((JSONObject) value).opt(paths[i]);
            }
        }
        if (value != null) {
            return value.toString();
        }
        return null;
    }

    private static String resolveWildcard(String[] paths, JSONArray array, int index) {
        String val = "";
        // With * as the last segment, nothing is left to resolve and "" is returned.
        if (index < paths.length - 1) {
            String[] newPaths = new String[paths.length - index - 1];
            System.arraycopy(paths, index + 1, newPaths, 0, newPaths.length);
            for (int i = 0; i < array.length(); i++) {
                try {
                    // Elements are resolved with wildcard on, so a string element is parsed as a
                    // JSON object; failing elements are skipped, and the first non-blank result is
                    // returned.
                    val = resolvePath(newPaths, array.get(i), true);
                    if (!StringUtils.isBlank(val)) {
                        return val;
                    }
                } catch (Throwable th) {
                }
            }
        }
        return val;
    }

    public static List<Object> toList(JSONArray jsonArray) {
        if (jsonArray == null) {
            return new ArrayList();
        }
        ArrayList<Object> list = new ArrayList(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); ++i) {
            list.add(normalizeValue(jsonArray.opt(i)));
        }
        return list;
    }

    private static boolean deepEquals(Object first, Object second) {
        if (first instanceof JSONObject && second instanceof JSONObject) {
            return jsonEquals((JSONObject) first, (JSONObject) second);
        }
        if (first instanceof JSONArray && second instanceof JSONArray) {
            return arrayEquals((JSONArray) first, (JSONArray) second);
        }
        if ((first instanceof Number) && (second instanceof Number)) {
            // Numbers compare by the decimal value of their text, so Integer 1 and Double 1.0 ("1"
            // and "1.0") are equal.
            return new BigDecimal(first.toString()).compareTo(new BigDecimal(second.toString())) == 0;
        }
        return Objects.equals(first, second);
    }

    private static boolean arrayEquals(JSONArray first, JSONArray second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null || second == null || first.length() != second.length()) {
            return false;
        }
        for (int i = 0; i < first.length(); ++i) {
            if (!deepEquals(first.opt(i), second.opt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean jsonEquals(JSONObject first, JSONObject second) {
        if (first == null && second == null) {
            return true;
        }
        // Equal sizes, plus every key of first being found in second, mean the two key sets match.
        if (first == null || second == null || first.length() != second.length()) {
            return false;
        }
        Iterator<String> keys = first.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!second.has(key)) {
                return false;
            }
            if (!deepEquals(first.opt(key), second.opt(key))) {
                return false;
            }
        }
        return true;
    }
}
