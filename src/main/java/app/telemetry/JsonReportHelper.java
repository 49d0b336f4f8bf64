package app.telemetry;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps org.json puts so that unsupported values are reported through reportError and then dropped
 * or replaced, rather than failing the caller.
 */
public class JsonReportHelper {

	/**
	 * Matched by exact runtime class, so subclasses of JSONObject or JSONArray, and any List or
	 * Map, are rejected.
	 */
	private static final HashSet allowedTypes = new HashSet();

	static
	{
		allowedTypes.add(boolean.class);
		allowedTypes.add(byte.class);
		allowedTypes.add(char.class);
		allowedTypes.add(double.class);
		allowedTypes.add(float.class);
		allowedTypes.add(int.class);
		allowedTypes.add(long.class);
		allowedTypes.add(short.class);

		allowedTypes.add(Boolean.class);
		allowedTypes.add(Byte.class);
		allowedTypes.add(Character.class);
		allowedTypes.add(Double.class);
		allowedTypes.add(Float.class);
		allowedTypes.add(Integer.class);
		allowedTypes.add(Long.class);
		allowedTypes.add(Short.class);

		allowedTypes.add(String.class);
		allowedTypes.add(JSONObject.class);
		allowedTypes.add(JSONArray.class);
	}

	private final String tag;

	public JsonReportHelper(String subject) {
		this.tag = subject;
	}

	/**
	 * Unsupported values become JSONObject.NULL, so the array still keeps one slot per source
	 * item.
	 */
	private void addArrayItem(JSONArray json, Object value) {
		if (!isValidValue(value)) {
			value = JSONObject.NULL;
		}
		json.put(value);
	}

	/**
	 * Null counts as valid here, so callers that must skip null check it themselves. Non-finite
	 * doubles are rejected because org.json refuses NaN and infinities. Float values are not
	 * checked.
	 */
	private boolean isValidValue(Object value) {
        if (value == null) {
            return true;
        }

		if (!allowedTypes.contains(value.getClass())) {
            reportError(tag + ": Type not allowed as json key: " + value.getClass());
			return false;
		}

		if (value.getClass().equals(Double.class)) {
			Double d = (Double) value;
			if (d.isInfinite() || d.isNaN()) {
                reportError(tag + ": Double value not allowed as json key: isNaN=" + d.isNaN()
                        + " isInfinite=" + d.isInfinite());
				return false;
			}
		}

		return true;
	}

    /**
     * Returns the successful value for the given {@link OptionalResult} object as a {@link JSONArray}.
     * <p>
     * Requires the stored value to be an array of integers.
     */
	public JSONArray toJsonIntArray(OptionalResult jsonInt) {
        // Throws ClassCastException if the stored value is not an int[]. A null stored value
        // yields null.
        return intArrayToJson((int[]) jsonInt.value);
	}

	/**
	 * Returns null for a null list. Each item goes through the mapper, and mapped values that are
	 * not allowed are stored as JSONObject.NULL.
	 */
	public JSONArray toJsonArray(List c, Mapper mapper) {
		if (c == null) {
			return null;
		}

		JSONArray json = new JSONArray();
		for (Object value : c) {
			addArrayItem(json, mapper.map(value));
		}
		return json;
	}

	public JSONArray intArrayToJson(int[] i) {
		if (i == null)
			return null;
		JSONArray json = new JSONArray();
		for (int a : i)
			json.put(a);
		return json;
	}

	public JSONObject newJsonObject() {
		return new JSONObject();
	}

	/**
	 * The "class" key holds the fully qualified runtime class name, for example
	 * "java.lang.String".
	 */
	public JSONObject newClassObject(Object object) {
		JSONObject json = new JSONObject();
		putValue(json, "class", object.getClass().getName());
		return json;
	}

	public void reportError(String errorString) {
		com.dranenor.tools.logging.Logger.logException(new Exception(errorString));
	}

	/**
	 * Place the value at the specified index.
	 */
	public void putArrayItem(JSONArray json, int index, Object value) {
		// JSONArray.put(index, ...) pads any gap before index with nulls. A negative index raises
		// JSONException, which is reported rather than thrown.
		try {
			if (!isValidValue(value)) {
				value = JSONObject.NULL;
			}
			json.put(index, value);
		} catch (JSONException e) {
            reportError(String.format(Locale.US,
                    "%s:Error adding index=%d value=%s because=%s", tag, index, value, e
                    .getMessage()));
		}
	}

	/**
	 * Stored by name(), not toString(), so an enum that overrides toString still writes its
	 * constant name.
	 */
	public void putEnum(JSONObject json, String name, Enum value) {
		if (value == null) return;
		putIfNotNull(json, name, value.name());
	}

	public void putIfNotNull(JSONObject json, String name, Object value) {
		if (value == null) return;
		putValue(json, name, value);
	}

	/**
	 * Copies only non-null entries, so [1, null, 2] is stored as [1, 2]. An array holding only
	 * nulls is still stored, as an empty array.
	 */
	public void putArrayIfNotEmpty(JSONObject json, String name, JSONArray value) {
		if (value == null || value.length() == 0)
			return;

		JSONArray newArray = new JSONArray();

		for (int i = 0; i < value.length(); i++) {
			try {
				if (!value.isNull(i)) {
					newArray.put(value.get(i));
				}
			} catch (JSONException e) {
                reportError(String.format(Locale.US,
                        "%s:Error adding index=%d value=%s because=%s", tag, i, value, e
                        .getMessage()));
			}
		}
        putIfNotNull(json, name, newArray);
	}

    /**
     * @param value check to see if the value was successful and if so adds it to the JSON
     */
    public void putOptional(JSONObject json, String name, OptionalResult value) {
        if (value == null || value.isSuccess() == false) {
            return;
        }
        putIfNotNull(json, name, value.value);
	}

    /**
     * Values that fail isValidValue are skipped, which leaves any existing entry under name
     * untouched. A null value reaches JSONObject.put, which removes the key.
     */
    public void putValue(JSONObject json, String name, Object value) {
		try {
			if (!isValidValue(value)) {
				return;
			}
			json.put(name, value);
		} catch (JSONException e) {
            reportError(String.format("%s:Error adding key=%s value=%s because=%s", tag, name, value,
                    e.getMessage()));
		}
	}

	/**
	 * Unlike putArrayIfNotEmpty, this keeps null entries and stores the same array instance.
	 */
	public void putNonEmptyArray(JSONObject json, String name, JSONArray value) {
		if (value == null || value.length() == 0) return;
		putIfNotNull(json, name, value);
	}
}
