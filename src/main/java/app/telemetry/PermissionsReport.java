/*
 * Wraps a list of granted permission strings and serializes ReportList values as JSON objects with
 * one "granted" key holding a string array. Unlike the builder-based adapters, read collects the
 * list into a local variable and constructs a PermissionsReport directly once the object closes.
 * Read and write share one List<String> adapter that is fetched from Gson on first use and cached
 * in a volatile field.
 */
package app.telemetry;

import java.io.IOException;
import java.util.List;

final class PermissionsReport extends GrantedPermissions {
    /**
     * Passes the list to the base constructor as given, null included.
     */
    public PermissionsReport(List granted) {
        super(granted);
    }

    public static final class PermissionsTypeAdapter extends com.google.gson.TypeAdapter {
        private volatile com.google.gson.TypeAdapter grantedAdapter;
        private final com.google.gson.Gson gson;

        public PermissionsTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Object object) throws IOException {
            // Gson's untyped entry point; any value that is not a ReportList fails here with
            // ClassCastException.
            write(jsonWriter, (ReportList) object);
        }

        @Override
        public ReportList read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // Starts as null, so {} and {"granted": null} both produce a report built with a null
            // list.
            List granted = null;
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    if ("granted".equals(name)) {
                        com.google.gson.TypeAdapter parameruAdapter = this.grantedAdapter;
                        if (parameruAdapter == null) {
                            // The parameterized token makes Gson read each element as a String
                            // rather than as a generic object.
                            parameruAdapter = this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
                            this.grantedAdapter = parameruAdapter;
                        }
                        // A repeated "granted" key overwrites the earlier value, so the last
                        // occurrence wins.
                        granted = (List) parameruAdapter.read(jsonReader);
                    } else {
                        // Unknown keys are skipped whole to keep the reader aligned.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new PermissionsReport(granted);
        }

        public void write(com.google.gson.stream.JsonWriter jsonWriter, ReportList object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("granted");
            // A null item list is written as "granted": null, which reads back as a null list.
            if (object.getItems() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter parameruAdapter = this.grantedAdapter;
                if (parameruAdapter == null) {
                    parameruAdapter = this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
                    this.grantedAdapter = parameruAdapter;
                }
                parameruAdapter.write(jsonWriter, object.getItems());
            }
            jsonWriter.endObject();
        }

        public String toString() {
            // Labels the adapter in logs; it does not affect the JSON.
            return "TypeAdapter(Permissions)";
        }
    }
}
