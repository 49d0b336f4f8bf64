/*
 * Converts a display snapshot to and from a JSON object with two keys: "class" holds a string and
 * "displays" holds a list of DisplayState values. The concrete subclass only forwards the name and
 * list to its parent. Its nested Gson adapter writes each field through a delegate adapter, which
 * it fetches from the shared Gson instance on first use and keeps in a volatile field. Reading
 * fills a builder key by key and builds the result at the end, so the order of keys in the input
 * does not matter.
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

final class DisplayManagerReport extends DisplayManagerReport2 {
    public DisplayManagerReport(String str, List list) {
        super(str, list);
    }

    /**
     * Both delegate fields start null and are filled lazily. Two threads may both fetch one, but
     * each stores an adapter from the same Gson instance.
     */
    public static final class DisplayManagerReportAdapter extends TypeAdapter {
        private volatile TypeAdapter stringAdapter;
        private volatile TypeAdapter listAdapter;
        private final Gson gson;

        public DisplayManagerReportAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * The raw-typed override casts to DisplayInfoSnapshot, so passing any other type throws
         * ClassCastException.
         */
        @Override
        public void write(JsonWriter writer, Object obj) throws IOException {
            write(writer, (DisplayInfoSnapshot) obj);
        }

        public void write(JsonWriter writer, DisplayInfoSnapshot displayInfoSnapshot) throws IOException {
            // A null snapshot is written as a JSON null, not as an empty object.
            if (displayInfoSnapshot == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("class");
            // A null name is still written as "class": null, so a non-null snapshot always carries
            // both keys.
            if (displayInfoSnapshot.getName2() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, displayInfoSnapshot.getName2());
            }
            writer.name("displays");
            if (displayInfoSnapshot.getDisplays() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter2 = this.listAdapter;
                if (adapter2 == null) {
                    // TypeToken.getParameterized builds the List<DisplayState> type at runtime, so
                    // Gson picks an adapter that handles each element as a DisplayState.
                    adapter2 = this.gson.getAdapter(TypeToken.getParameterized(List.class, DisplayState.class));
                    this.listAdapter = adapter2;
                }
                adapter2.write(writer, displayInfoSnapshot.getDisplays());
            }
            writer.endObject();
        }

        @Override
        public DisplayInfoSnapshot read(JsonReader reader) throws IOException {
            // A JSON null where the object should be reads back as a null snapshot.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            DisplayManagerReport2.Builder builder = new DisplayManagerReport2.Builder();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null value is consumed and leaves that builder field untouched, so a null key
                // and a missing key read the same.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    switch (name) {
                        case "class":
                            TypeAdapter adapter = this.stringAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = adapter;
                            }
                            String str = (String) adapter.read(reader);
                            ((Nameable.NameBuilder) builder).setName(str);
                            break;
                        case "displays":
                            TypeAdapter adapter2 = this.listAdapter;
                            if (adapter2 == null) {
                                adapter2 = this.gson.getAdapter(TypeToken.getParameterized(List.class, DisplayState.class));
                                this.listAdapter = adapter2;
                            }
                            List list = (List) adapter2.read(reader);
                            builder.setDisplays(list);
                            break;
                        // Unknown keys are skipped, so extra fields in the input do not stop the
                        // read.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
            // The result is built only after the closing brace is consumed, from whichever of the
            // two keys were present.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(DisplayManagerReport)";
        }
    }
}
