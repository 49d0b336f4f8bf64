/*
 * Defines a survey response record and a Gson TypeAdapter that reads it from, and writes it to, a
 * JSON object with eight named keys. read walks the object key by key, fills local variables, then
 * builds a SurveyResponseReport2 from them. write emits the same keys in a fixed order from a
 * ReportRecord's getters. Each value type's delegate adapter is fetched from the shared Gson on
 * first use and cached in a volatile field, and read and write share these caches.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

/**
 * Adds no state; its constructor passes all eight values to SurveyResponseReport unchanged and in
 * the same order.
 */
final class SurveyResponseReport2 extends SurveyResponseReport {

    public SurveyResponseReport2(Date timestamp, int response, int questionId, Integer questionLocaleId,
            String locale, Map<String, String> questionParameters, String questionType, String displayLocation) {
        super(timestamp, response, questionId, questionLocaleId, locale, questionParameters, questionType,
                displayLocation);
    }


    /**
     * read always produces a SurveyResponseReport2, while write accepts any ReportRecord.
     */
    public static final class SurveyResponseReportAdapter extends TypeAdapter<ReportRecord> {

        /**
         * Source of the delegate adapters for Date, Integer, String and Map<String,String>.
         */
        private final Gson gson;
        /**
         * The caches start null and are filled lazily; volatile makes a stored reference visible
         * to other threads, and two threads that race may both call getAdapter, with the later
         * store kept.
         */
        private volatile TypeAdapter< java.util.Date > dateAdapter;
        private volatile TypeAdapter< java.lang.Integer > integerAdapter;
        /**
         * Kept apart from integerAdapter, although both are fetched with the same Integer type.
         */
        private volatile TypeAdapter< java.lang.Integer > localeIdAdapter;
        private volatile TypeAdapter< java.lang.String > stringAdapter;
        private volatile TypeAdapter< java.util.Map< java.lang.String, java.lang.String > > mapAdapter;

        public SurveyResponseReportAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ReportRecord read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null record; the token is consumed so the reader
            // stays in step.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These defaults stand for keys that are absent or null: 0 for response and
            // questionId, and null for everything else.
            java.util.Date timestamp = null;
            int response = 0;
            int questionId = 0;
            Integer questionLocaleId = null;
            String locale = null;
            java.util.Map< java.lang.String, java.lang.String > questionParameters = null;
            String questionType = null;
            String displayLocation = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, so the field keeps its default; this also
                // keeps a null Integer from being unboxed into the int fields.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "timestamp":
                        // The volatile field is read once into a local; if it is still null, the
                        // adapter is fetched and stored in both the local and the field.
                        TypeAdapter< java.util.Date > dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            dateAdapter = this.dateAdapter = gson.getAdapter(java.util.Date.class);
                        }
                        timestamp = dateAdapter.read(jsonReader);
                        continue;
                    case "response":
                        TypeAdapter< java.lang.Integer > integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.integerAdapter = gson.getAdapter(java.lang.Integer.class);
                        }
                        // The Integer is auto-unboxed into the int field.
                        response = integerAdapter.read(jsonReader);
                        continue;
                    // Shares the integerAdapter cache with response; whichever key comes first
                    // fills it.
                    case "questionId":
                        TypeAdapter< java.lang.Integer > integerAdapter0 = this.integerAdapter;
                        if (integerAdapter0 == null) {
                            integerAdapter0 = this.integerAdapter = gson.getAdapter(java.lang.Integer.class);
                        }
                        questionId = integerAdapter0.read(jsonReader);
                        continue;
                    case "questionLocaleId":
                        TypeAdapter< java.lang.Integer > localeIdAdapter = this.localeIdAdapter;
                        if (localeIdAdapter == null) {
                            localeIdAdapter = this.localeIdAdapter = gson.getAdapter(java.lang.Integer.class);
                        }
                        questionLocaleId = localeIdAdapter.read(jsonReader);
                        continue;
                    case "locale":
                        TypeAdapter< java.lang.String > stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                        }
                        locale = stringAdapter.read(jsonReader);
                        continue;
                    case "questionParameters":
                        TypeAdapter< java.util.Map< java.lang.String, java.lang.String > > mapAdapter = this.mapAdapter;
                        if (mapAdapter == null) {
                            // TypeToken.getParameterized builds the Map<String,String> type at
                            // runtime, and getAdapter returns a wildcard adapter, so the cast is
                            // unchecked.
                            mapAdapter = this.mapAdapter =
                                    (TypeAdapter< java.util.Map< java.lang.String, java.lang.String > >) gson.getAdapter(TypeToken
                                    .getParameterized(java.util.Map.class, java.lang.String.class, java.lang.String.class));
                        }
                        questionParameters = mapAdapter.read(jsonReader);
                        continue;
                    case "questionType":
                        TypeAdapter< java.lang.String > stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            stringAdapter0 = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                        }
                        questionType = stringAdapter0.read(jsonReader);
                        continue;
                    case "displayLocation":
                        TypeAdapter< java.lang.String > stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                        }
                        displayLocation = stringAdapter1.read(jsonReader);
                        continue;
                    // Unknown keys are skipped whole, nested objects or arrays included, so extra
                    // input fields do not break parsing.
                    default:
                        jsonReader.skipValue();
                        continue;
                }
            }
            // Example: {"response":3,"extra":[1]} ends here with response 3, questionId 0 and
            // every other field null.
            jsonReader.endObject();
            return new SurveyResponseReport2(timestamp,
                    response,
                    questionId,
                    questionLocaleId,
                    locale,
                    questionParameters,
                    questionType,
                    displayLocation);
        }

        /**
         * Writes all eight keys on every call, in a fixed order; a nullable getter that returns
         * null produces an explicit JSON null rather than a missing key.
         */
        @Override
        public void write(JsonWriter jsonWriter, ReportRecord object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("timestamp");
            if (object.getCreatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter< java.util.Date > dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    dateAdapter = this.dateAdapter = gson.getAdapter(java.util.Date.class);
                }
                dateAdapter.write(jsonWriter, object.getCreatedAt());
            }
            // response and questionId are written without a null check, from getVersionCode and
            // getSignalLevel.
            jsonWriter.name("response");
            TypeAdapter< java.lang.Integer > integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.integerAdapter = gson.getAdapter(java.lang.Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getVersionCode());
            jsonWriter.name("questionId");
            TypeAdapter< java.lang.Integer > integerAdapter0 = this.integerAdapter;
            if (integerAdapter0 == null) {
                integerAdapter0 = this.integerAdapter = gson.getAdapter(java.lang.Integer.class);
            }
            integerAdapter0.write(jsonWriter, object.getSignalLevel());
            // questionLocaleId is taken from getCellId, and locale from getNetworkType below.
            jsonWriter.name("questionLocaleId");
            if (object.getCellId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter< java.lang.Integer > localeIdAdapter = this.localeIdAdapter;
                if (localeIdAdapter == null) {
                    localeIdAdapter = this.localeIdAdapter = gson.getAdapter(java.lang.Integer.class);
                }
                localeIdAdapter.write(jsonWriter, object.getCellId());
            }
            jsonWriter.name("locale");
            if (object.getNetworkType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter< java.lang.String > stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter.write(jsonWriter, object.getNetworkType());
            }
            // questionParameters comes from getExtras, through the map adapter cache that read
            // also fills.
            jsonWriter.name("questionParameters");
            if (object.getExtras() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter< java.util.Map< java.lang.String, java.lang.String > >
                        mapAdapter =
                        this.mapAdapter;
                if (mapAdapter == null) {
                    mapAdapter = this.mapAdapter =
                            (TypeAdapter< java.util.Map< java.lang.String, java.lang.String > >) gson.getAdapter(TypeToken
                            .getParameterized(java.util.Map.class, java.lang.String.class, java.lang.String.class));
                }
                mapAdapter.write(jsonWriter, object.getExtras());
            }
            // questionType and displayLocation come from getLabel2 and getCarrierName, and they
            // reuse the shared string adapter cache.
            jsonWriter.name("questionType");
            if (object.getLabel2() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter< java.lang.String > stringAdapter0 = this.stringAdapter;
                if (stringAdapter0 == null) {
                    stringAdapter0 = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter0.write(jsonWriter, object.getLabel2());
            }
            jsonWriter.name("displayLocation");
            if (object.getCarrierName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter< java.lang.String > stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = this.stringAdapter = gson.getAdapter(java.lang.String.class);
                }
                stringAdapter1.write(jsonWriter, object.getCarrierName());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns a fixed label that names SurveyResponseReport.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "SurveyResponseReport" + ")";
        }
    }
}
