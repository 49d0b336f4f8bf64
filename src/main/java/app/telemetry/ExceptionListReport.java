/*
 * Converts a chain of exception entries to and from a JSON object whose only known key,
 * "exceptions", holds a list of ExceptionChain.ExceptionEntry values. The nested Gson adapter
 * fetches the list adapter from the shared Gson on first use and keeps it in a volatile field for
 * both directions. Reading builds the concrete ExceptionListReport directly from whatever list it
 * found.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class ExceptionListReport extends ReverseStacktraceError {
    public ExceptionListReport(List list) {
        super(list);
    }

    public static final class ExceptionListReportAdapter extends TypeAdapter {
        private volatile TypeAdapter listAdapter;
        private final Gson gson;

        public ExceptionListReportAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, Object obj) throws IOException {
            write(writer, (ExceptionChain) obj);
        }

        /**
         * A null chain becomes a JSON null. A chain with null causes still writes the object, with
         * "exceptions": null.
         */
        public void write(JsonWriter writer, ExceptionChain exceptionChain) throws IOException {
            if (exceptionChain == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("exceptions");
            if (exceptionChain.getCauses() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.listAdapter;
                if (adapter == null) {
                    // The parameterized type makes Gson handle each list element as an
                    // ExceptionChain.ExceptionEntry.
                    adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, ExceptionChain.ExceptionEntry.class));
                    this.listAdapter = adapter;
                }
                adapter.write(writer, exceptionChain.getCauses());
            }
            writer.endObject();
        }

        @Override
        public ExceptionChain read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // Stays null unless a non-null "exceptions" value appears. So {} and
            // {"exceptions":null} both read back as a report holding a null list.
            List<ExceptionChain.ExceptionEntry> list = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else if (name.equals("exceptions")) {
                    TypeAdapter adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, ExceptionChain.ExceptionEntry.class));
                        this.listAdapter = adapter;
                    }
                    list = (List) adapter.read(reader);
                } else {
                    // Any other key is skipped, so extra fields do not stop the read.
                    reader.skipValue();
                }
            }
            reader.endObject();
            return new ExceptionListReport(list);
        }

        @Override
        public String toString() {
            return "TypeAdapter(DranenorError)";
        }
    }
}
