package app.telemetry;

import io.reactivex.functions.Function;

import org.json.JSONObject;

/**
 * Helper methods for making {@link Function} instances which place the given
 * object under the named nested path of a new object.
 */
public abstract class JsonFieldPickers {

	public static class JsonFieldPicker implements Function<JSONObject, JSONObject> {

		private final String[] mFieldNames;

		public JsonFieldPicker(String... fieldNames) {
			mFieldNames = fieldNames;
		}

		/**
		 * With fields "a", "b" and input X, the result is {"a":{"b":X}}. With no fields, X is
		 * merged into an empty object.
		 */
		public JSONObject pick(JSONObject from) {
			return JsonReportBuilder2.toJson(from, mFieldNames);
		}

		@Override
		public JSONObject apply(JSONObject input) {
			return pick(input);
		}

	}

	public static Function<JSONObject, JSONObject> of(String... fieldNames) {
		return new JsonFieldPicker(fieldNames);
	}

}
