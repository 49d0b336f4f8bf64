/*
 * Wraps a MemoryState in a report subclass and serializes ImsEventReportFactory values as JSON
 * objects with one "memoryInfo" key. The nested adapter streams the object itself and hands the
 * nested value to the MemoryState adapter that Gson supplies. Read and write share one lazily
 * fetched MemoryState adapter. That adapter is cached in a volatile field, so the lookup happens
 * at most once per adapter instance in ordinary use.
 */
package app.telemetry;

import java.io.IOException;

final class ActivityManagerReport extends ActivityManagerReportBase {
    /**
     * Passes the MemoryState straight to the base constructor without checking it.
     */
    public ActivityManagerReport(MemoryState reports) {
        super(reports);
    }

    public static final class ActivityManagerReportTypeAdapter extends com.google.gson.TypeAdapter {
        private final com.google.gson.Gson gson;
        /**
         * Filled on first use by either read or write and reused afterwards; two threads racing on
         * first use may each look it up, and the later store is kept.
         */
        private volatile com.google.gson.TypeAdapter memoryInfoAdapter;

        public ActivityManagerReportTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Object object) throws IOException {
            // Gson calls this untyped entry point; a value that is not an ImsEventReportFactory
            // fails with ClassCastException here.
            write(jsonWriter, (ImsEventReportFactory) object);
        }

        @Override
        public ImsEventReportFactory read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields null without creating a builder.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ImsEventReportFactory.Builder builder = ImsEventReportFactory.builder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null member is consumed and ignored, so {"memoryInfo": null} reaches build
                // exactly like {}, with event never set.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    if ("memoryInfo".equals(name)) {
                        com.google.gson.TypeAdapter parameruAdapter = this.memoryInfoAdapter;
                        if (parameruAdapter == null) {
                            parameruAdapter = this.gson.getAdapter(MemoryState.class);
                            this.memoryInfoAdapter = parameruAdapter;
                        }
                        builder.event((MemoryState) parameruAdapter.read(jsonReader));
                    } else {
                        // Unknown keys are skipped whole, nested objects included, so the reader
                        // stays aligned for the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // build runs even when no "memoryInfo" key was seen; the result then depends on the
            // builder's own defaults.
            return builder.build();
        }

        public void write(com.google.gson.stream.JsonWriter jsonWriter, ImsEventReportFactory object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("memoryInfo");
            // A null event is written as an explicit "memoryInfo": null rather than omitted, so
            // the key is always present in the output.
            if (object.event() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter parameruAdapter = this.memoryInfoAdapter;
                if (parameruAdapter == null) {
                    parameruAdapter = this.gson.getAdapter(MemoryState.class);
                    this.memoryInfoAdapter = parameruAdapter;
                }
                parameruAdapter.write(jsonWriter, object.event());
            }
            jsonWriter.endObject();
        }

        /**
         * Labels the adapter in logs and debug output; it has no effect on the JSON.
         */
        public String toString() {
            return "TypeAdapter(ActivityManagerReport)";
        }
    }
}
