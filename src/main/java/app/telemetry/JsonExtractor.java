package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lookups never throw for a missing key or a type mismatch. Every failure becomes OptionalResult(false,
 * null).
 */
public abstract class JsonExtractor {

    /**
     * @return a {@link OptionalResult} containing the value if it was found
     */
    public static OptionalResult getValue(JSONObject json, Class clazz, String key) {
        if (json == null) {
            return new OptionalResult(false, null);
        }

        if (json.has(key) == false) {
            return new OptionalResult(false, null);
        }
        try {
            Object v = json.get(key);
            Object value;
            // clazz must be the boxed type org.json stores, such as Integer.class; int.class
            // always fails. A JSON null is JSONObject.NULL and fails unless clazz accepts it.
            value = clazz.cast(v);
            return new OptionalResult(true, value);
        } catch (ClassCastException e) {
            return new OptionalResult(false, null);
        } catch (JSONException e) {
            return new OptionalResult(false, null);
        }
    }

    /**
     * Finds the attribute described by the given keys. The supplied json param is
     * checked for the first key, then the json structure under that key is checked for the next
     * key, etc.
     *
     * @return a {@link OptionalResult} containing the value if it was found
     */
    public static OptionalResult getNestedValue(JSONObject json, Class clazz, String... keys) {
        if (json == null) {
            return new OptionalResult(false, null);
        }

        for (int i = 0; i < keys.length; ++i) {
            final String key = keys[i];
            if (json.has(key) == false) {
                return new OptionalResult(false, null);
            }
            try {
                if (i < keys.length - 1) {
                    json = json.getJSONObject(key);
                } else {
                    return getValue(json, clazz, key);
                }
            } catch (JSONException e) {
                return new OptionalResult(false, null);
            }
        }
        return new OptionalResult(false, null);
    }
}
