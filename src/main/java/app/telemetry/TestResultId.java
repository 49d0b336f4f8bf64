/*
 * Defines a TestResultId holding a guid string, and a Gson TypeAdapter that reads and writes it as
 * a JSON object of the form {"guid": ...}. Reading and writing share one lazily fetched String
 * adapter from the injected Gson, and JSON null maps to a null value in both directions.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TestResultId extends TestResultId2 {
    public TestResultId(String guid) {
        super(guid);
    }

    public static final class TestResultIdAdapter extends TypeAdapter {
        /**
         * volatile so that a String adapter stored by one thread is seen by others; two threads
         * may each fetch it first, and whichever stores last stays.
         */
        private volatile TypeAdapter adapter;
        private final Gson gson;

        public TestResultIdAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            // Casts the value to AdapterFactory; any other type throws ClassCastException.
            this.writeTestResultId(writer, (AdapterFactory) value);
        }

        @Override
        public AdapterFactory read(JsonReader reader) throws IOException {
            JsonToken token = reader.peek();
            JsonToken nullToken = JsonToken.NULL;
            String guid = null;
            if (token == nullToken) {
                reader.nextNull();
                return null;
            } else {
                reader.beginObject();

                while(reader.hasNext()) {
                    String name = reader.nextName();
                    // A null member is consumed and ignored, so "guid": null leaves guid null.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        // Only guid is read; other members are skipped. Example:
                        // {"guid":"a1","x":2} yields a TestResultId with guid a1, and {} yields
                        // one with guid null.
                        if ("guid".equals(name)) {
                            TypeAdapter stringAdapter = this.adapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.adapter = stringAdapter;
                            }

                            guid = (String) stringAdapter.read(reader);
                        } else {
                            reader.skipValue();
                        }
                    }
                }

                reader.endObject();
                return new TestResultId(guid);
            }
        }

        public void writeTestResultId(JsonWriter writer, AdapterFactory value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                writer.name("guid");
                // A null label is written as "guid": null rather than leaving the member out, so
                // read gets it back as null.
                if (value.getLabel4() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter stringAdapter = this.adapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.adapter = stringAdapter;
                    }

                    stringAdapter.write(writer, value.getLabel4());
                }

                writer.endObject();
            }
        }

        @Override
        public String toString() {
            return "TypeAdapter(TestResultIdReport)";
        }
    }
}
