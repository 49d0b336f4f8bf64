/*
 * Holds an exception's class name and message and converts it to and from a JSON object with the
 * keys class and message. The nested Gson adapter writes both keys in a fixed order, reads them
 * back by key in any order, and builds an ErrorDescriptionValue on read. It fetches Gson's String
 * adapter on first use and keeps it for later calls.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ErrorDescriptionValue extends ErrorDescription {
    public ErrorDescriptionValue(String className, String message) {
        super(className, message);
    }

    /**
     * Typed on ExceptionChain.ExceptionEntry while read returns ErrorDescriptionValue, so that
     * class must stay a subtype of the entry type.
     */
    public static final class ErrorDescriptionTypeAdapter extends TypeAdapter<ExceptionChain.ExceptionEntry> {
        private final Gson gson;
        /**
         * Filled lazily from gson; volatile makes a stored adapter visible across threads, and
         * concurrent first calls may each fetch one, with the last store kept.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public ErrorDescriptionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, ExceptionChain.ExceptionEntry description) throws IOException {
            writeDescription(writer, description);
        }

        public void writeDescription(JsonWriter writer, ExceptionChain.ExceptionEntry description) throws IOException {
            // A null description becomes a JSON null instead of an object.
            if (description == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("class");
            // A null field writes the key with null; if the writer has serializeNulls off,
            // JsonWriter drops that key as well.
            if (description.getClassName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, description.getClassName());
            }
            writer.name("message");
            if (description.getMessage() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, description.getMessage());
            }
            writer.endObject();
        }

        @Override
        public ExceptionChain.ExceptionEntry read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String className = null;
            String message = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null value is consumed and ignored, leaving that field null exactly as an
                // absent key would.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    // Keys match by exact case; an unknown key has its value skipped, and a
                    // repeated key keeps its last value.
                    if (!name.equals("class")) {
                        if ("message".equals(name)) {
                            TypeAdapter<String> adapter = this.stringAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = adapter;
                            }
                            message = (String) adapter.read(reader);
                        } else {
                            reader.skipValue();
                        }
                    } else {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        className = (String) adapter.read(reader);
                    }
                }
            }
            reader.endObject();
            // Example: an object with message "boom" plus an extra key gives className null and
            // message "boom".
            return new ErrorDescriptionValue(className, message);
        }

        @Override
        public String toString() {
            return "TypeAdapter(DranenorError.Description)";
        }
    }
}
