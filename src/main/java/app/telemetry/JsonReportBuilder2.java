package app.telemetry;

import android.text.TextUtils;

import com.dranenor.tools.logging.ErrorReporter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encapsulates the JSONObject and handles errors when adding values to the
 * JSON object, logging them instead of throwing.
 * 
 * Calling the generic 'putAt' and 'merge' methods, this class can
 * build a json report from an object, sacrificing type safety for
 * flexibility.
 */
public class JsonReportBuilder2 {

	/**
	 * When set, incoming array items are appended to the existing destination array.
	 */
	public enum MergeMode {
		MERGE_ARRAYS
	}
	
	private final JsonReportHelper logger = new JsonReportHelper("JsonReportBuilder");
	private final JSONObject json;
	/**
	 * Off by default. A merged array then replaces the destination: [1,2] merged with [3] gives
	 * [3], or [1,2,3] with MERGE_ARRAYS.
	 */
	private boolean mergeArrays = false;
	
	public JsonReportBuilder2() {
		this.json = new JSONObject();
	}

	/**
	 * Writes into the given object itself, and build() returns that same object.
	 */
	public JsonReportBuilder2(JSONObject baseJson) {
		if (baseJson == null) {
			throw new NullPointerException("null json object given");
		}
		this.json = baseJson;
	}

	public static JsonReportBuilder2 create() {
		return new JsonReportBuilder2();
	}

	public static JsonReportBuilder2 from(JSONObject json) {
		return new JsonReportBuilder2(json);
	}

	/**
	 * ValueEnum stores its value and other enums go through putEnum. Empty strings are
	 * dropped. Labeled values throw and must be converted with asJSONObject() first.
	 */
	private JsonReportBuilder2 addValue(JSONObject obj, Object value, String key) {
		if (value instanceof Enum<?>) {
			if (value instanceof ValueEnum) {
				logger.putIfNotNull(obj, key, ((ValueEnum) value).getValue());
			}
			else {
				logger.putEnum(obj, key, (Enum<?>) value);
			}
		}
		else if (value instanceof CharSequence) {
			// Empty strings are skipped.
			if (!TextUtils.isEmpty((CharSequence) value)) {
				logger.putIfNotNull(obj, key, value);
			}
		}
		else if (value instanceof Date) {
			// A new format on each call, because SimpleDateFormat is not thread-safe. Output uses
			// the default time zone with milliseconds and a numeric offset such as -0500.
			DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
			dateFormat.setTimeZone(TimeZone.getDefault());
			String dateString = dateFormat.format((Date) value);
			logger.putIfNotNull(obj, key, dateString);
		}
		else if (value instanceof Labeled) {
			throw new IllegalArgumentException("Cannot add AutoValueToJSONObject to report path. Caller must call asJSONObject()");
		}
		else {
			logger.putIfNotNull(obj, key, value);
		}
		return this;
	}

	/**
	 * Keys found only in toMerge are copied. Nested objects merge recursively, and arrays follow
	 * the merge mode.
	 */
	private JsonReportBuilder2 mergeObjects(JSONObject destination, JSONObject toMerge) {
		Iterator<String> toMergeKeys = toMerge.keys();
		while (toMergeKeys.hasNext()) {
			String key = toMergeKeys.next();
			if (destination.has(key)) {
				OptionalResult<Object> destValue = JsonExtractor.getValue(destination, Object.class, key);
				boolean destIsContainer = isContainer(destValue.value);
				OptionalResult<Object> toMergeValue = JsonExtractor.getValue(toMerge, Object.class, key);
				boolean toMergeIsContainer = isContainer(toMergeValue.value);
				// This reduces to both values being containers. In every other case the incoming
				// value overwrites the destination.
				if (destIsContainer && (!destIsContainer || toMergeIsContainer)) {
					if (destValue.value instanceof JSONArray && toMergeValue.value instanceof JSONArray) {
						JSONArray mergeTo;
						if (mergeArrays) {
							mergeTo = (JSONArray) destValue.value;
						}
						else { 
							mergeTo = new JSONArray();
							addValue(destination, mergeTo, key);
						}
						JSONArray toMergeArray = (JSONArray) toMergeValue.value;
						for (int i = 0; i < toMergeArray.length(); ++i) {
							OptionalResult<Object> obj;
							try {
								// An unreadable item is skipped, so the remaining items are still
								// appended.
								Object mergeObj = toMergeArray.get(i);
								obj = new OptionalResult<>(true, Object.class.cast(mergeObj));
							} catch (JSONException | ClassCastException ignored) {
								obj = new OptionalResult<>(false, null);
							}
							if (obj.success) {
								logger.putArrayItem(mergeTo, mergeTo.length(), obj.value);
							}
						}
					}
					else if (destValue.value instanceof JSONObject && toMergeValue.value instanceof JSONObject) {
						mergeObjects((JSONObject) destValue.value, (JSONObject) toMergeValue.value);
					}
					else {
						// If an array meets an object, the clash is reported and the destination
						// keeps its value.
						ErrorReporter.report(new RuntimeException("Unhandled merge destType=" + typeName(destValue.value) + " toMergeType=" + typeName(toMergeValue.value)));
					}
				}
				else {
					// Goes through addValue, so an incoming empty string leaves the existing value
					// in place.
					OptionalResult<Object> obj = JsonExtractor.getValue(toMerge, Object.class, key);
					if (obj.success) {
						addValue(destination, obj.value, key);
					}
				}
			}
			else {
				OptionalResult<Object> obj = JsonExtractor.getValue(toMerge, Object.class, key);
				if (obj.success) {
					addValue(destination, obj.value, key);
				}
			}
		}
		return this;
	}

	private String typeName(Object typeOf) {
		return typeOf == null ? "null" : typeOf.getClass().getName();
	}
	
	/**
	 * Example: toJson(5, "a", "b") returns {"a":{"b":5}}.
	 */
	public static JSONObject toJson(Object value, String... pathSegments) {
		return create().putAt(value, pathSegments).build();
	}

	private boolean isContainer(Object obj) {
		return obj instanceof JSONObject || obj instanceof JSONArray;
	}
	
	public JsonReportBuilder2 setMergeMode(MergeMode mergeMode) {
		switch (mergeMode) {
		case MERGE_ARRAYS:
			mergeArrays = true;
			break;
		default:
			break;
		}
		return this;
	}
	
	/**
	 * Puts the value at the location given by 'pathSegments'. The last segment is the
	 * field name; the others name nested objects, which are created when missing. With
	 * no segments, a JSONObject value is merged into the root and any other value is
	 * logged and ignored.
	 * 
	 * @param value The value to put
	 * @param pathSegments The path to the field
	 * @return this JsonReportBuilder2, in order to allow for inline chaining
	 */
	public JsonReportBuilder2 putAt(Object value, String... pathSegments) {
		JSONObject current = this.json;
		if (pathSegments.length == 0) {
			if (value instanceof JSONObject) {
				return merge((JSONObject) value);
			}
			else {
				ErrorReporter.report(new IllegalArgumentException("Cannot merge to non-object into root"));
				return this;
			}
		}
		for (int i = 0; i < pathSegments.length; i++) {
			String path = pathSegments[i];
			if (i + 1 == pathSegments.length) {
				return addValue(current, value, path);
			}
			else if (!current.has(path)) {
				logger.putValue(current, path, new JSONObject());
			}
			try {
				Object next = current.get(path);
				// An existing non-object on the path stops the put. The value is dropped and the
				// problem is reported instead of thrown.
				if (!(next instanceof JSONObject)) {
					String possibleType = "nonObjectType=" + (next == null ? "null" : next.getClass().getSimpleName());
					ErrorReporter.report(new IllegalArgumentException("Cannot add value to non-object key=" + path + " containerType=" + possibleType));
					return this;
				}
				current = (JSONObject) next;
			}
			catch (JSONException e) {
				ErrorReporter.report(new Exception("JsonReportBuilder: Expected key missing key=" + path, e));
				break;
			}
		}
		return this;
	}

	/**
	 * Merges the given object into the report
	 * 
	 * @param object the {@link JSONObject} to merge
	 * @return this JsonReportBuilder2, in order to allow for inline chaining
	 */
	public JsonReportBuilder2 merge(JSONObject object) {
		return mergeObjects(json, object);
	}
	
	/**
	 * Returns the built JSON report
	 *
	 * @return a JSONObject
	 */
	public JSONObject build() {
		return json;
	}
}
