/*
 * Carries one external storage volume's details and serializes StorageStats.ExternalStorage values
 * as JSON with the keys "uuid", "totalBytes", "isEmulated" and "isRemovable". Reading collects
 * members into a fresh builder from StorageStats.ExternalStorage.newBuilder() and builds once the
 * object closes. Writing emits all four keys in that order from the object's getters. String, Long
 * and Boolean adapters are fetched from Gson on first use and cached in volatile fields shared by
 * read and write.
 */
package app.telemetry;

import java.io.IOException;

final class ExternalStoragePointReport extends ExternalStoragePoint {
    /**
     * Passes the uuid, optional byte total and two flags unchanged to the base constructor.
     */
    public ExternalStoragePointReport(String uuid, Long totalBytes, boolean isEmulated, boolean isRemovable) {
        super(uuid, totalBytes, isEmulated, isRemovable);
    }

    public static final class ExternalStoragePointTypeAdapter extends com.google.gson.TypeAdapter {
        /**
         * Shared by both flag keys, so the first of "isEmulated" or "isRemovable" to be handled
         * fills it.
         */
        private volatile com.google.gson.TypeAdapter booleanAdapter;
        private final com.google.gson.Gson gson;
        /**
         * Holds Gson's Long adapter; totalBytes is a boxed Long and so may be absent.
         */
        private volatile com.google.gson.TypeAdapter totalBytesAdapter;
        private volatile com.google.gson.TypeAdapter uuidAdapter;

        public ExternalStoragePointTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Object object) throws IOException {
            // Gson's untyped entry point; a value of any other type fails with ClassCastException.
            write(jsonWriter, (StorageStats.ExternalStorage) object);
        }

        @Override
        public StorageStats.ExternalStorage read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields null without touching a builder.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A fresh builder per call keeps one parsed volume from leaking into the next.
            StorageStats.ExternalStorage.Builder builder = StorageStats.ExternalStorage.newBuilder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Null members are consumed and dropped, so {"totalBytes": null} leaves
                // setTotalBytes uncalled.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    if ("uuid".equals(name)) {
                        com.google.gson.TypeAdapter parameruAdapter = this.uuidAdapter;
                        if (parameruAdapter == null) {
                            parameruAdapter = this.gson.getAdapter(String.class);
                            this.uuidAdapter = parameruAdapter;
                        }
                        // The uuid is read as a string with no format check here.
                        builder.setUuid((String) parameruAdapter.read(jsonReader));
                    } else if ("totalBytes".equals(name)) {
                        com.google.gson.TypeAdapter parameruAdapter2 = this.totalBytesAdapter;
                        if (parameruAdapter2 == null) {
                            parameruAdapter2 = this.gson.getAdapter(Long.class);
                            this.totalBytesAdapter = parameruAdapter2;
                        }
                        // Read through the Long adapter, so large byte counts beyond int range,
                        // such as 68719476736, are kept whole.
                        builder.setTotalBytes((Long) parameruAdapter2.read(jsonReader));
                    } else if ("isEmulated".equals(name)) {
                        com.google.gson.TypeAdapter parameruAdapter3 = this.booleanAdapter;
                        if (parameruAdapter3 == null) {
                            parameruAdapter3 = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = parameruAdapter3;
                        }
                        builder.setEmulated((Boolean) parameruAdapter3.read(jsonReader));
                    } else if ("isRemovable".equals(name)) {
                        com.google.gson.TypeAdapter parameruAdapter4 = this.booleanAdapter;
                        if (parameruAdapter4 == null) {
                            parameruAdapter4 = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = parameruAdapter4;
                        }
                        builder.setRemovable((Boolean) parameruAdapter4.read(jsonReader));
                    } else {
                        // Unknown keys are skipped whole, nested values included, to keep the
                        // reader aligned.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // build runs whichever keys appeared; missing values fall to the builder's defaults.
            return builder.build();
        }

        public void write(com.google.gson.stream.JsonWriter jsonWriter, StorageStats.ExternalStorage object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The output always contains all four keys in this order, with nulls spelled out
            // rather than omitted.
            jsonWriter.name("uuid");
            if (object.getUuid() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter parameruAdapter = this.uuidAdapter;
                if (parameruAdapter == null) {
                    parameruAdapter = this.gson.getAdapter(String.class);
                    this.uuidAdapter = parameruAdapter;
                }
                parameruAdapter.write(jsonWriter, object.getUuid());
            }
            jsonWriter.name("totalBytes");
            // A missing total is written as "totalBytes": null; reading that back skips the
            // setter, so the round trip keeps it unset.
            if (object.getTotalBytes() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter parameruAdapter2 = this.totalBytesAdapter;
                if (parameruAdapter2 == null) {
                    parameruAdapter2 = this.gson.getAdapter(Long.class);
                    this.totalBytesAdapter = parameruAdapter2;
                }
                parameruAdapter2.write(jsonWriter, object.getTotalBytes());
            }
            jsonWriter.name("isEmulated");
            com.google.gson.TypeAdapter parameruAdapter3 = this.booleanAdapter;
            if (parameruAdapter3 == null) {
                parameruAdapter3 = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = parameruAdapter3;
            }
            // The flags have no null branch: each is boxed with Boolean.valueOf and always written
            // as true or false.
            parameruAdapter3.write(jsonWriter, Boolean.valueOf(object.isEmulated()));
            jsonWriter.name("isRemovable");
            com.google.gson.TypeAdapter parameruAdapter4 = this.booleanAdapter;
            if (parameruAdapter4 == null) {
                parameruAdapter4 = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = parameruAdapter4;
            }
            parameruAdapter4.write(jsonWriter, Boolean.valueOf(object.isRemovable()));
            jsonWriter.endObject();
        }

        /**
         * Labels the adapter in logs; it does not change the JSON.
         */
        public String toString() {
            return "TypeAdapter(StorageReport.ExternalStoragePoint)";
        }
    }
}
