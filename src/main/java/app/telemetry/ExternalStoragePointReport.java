package app.telemetry;

import java.io.IOException;

/**
 * Concrete ExternalStorage value, carried in JSON under the keys uuid, totalBytes, isEmulated and
 * isRemovable.
 */
final class ExternalStoragePointReport extends ExternalStoragePoint {
    public ExternalStoragePointReport(String uuid, Long totalBytes, boolean isEmulated, boolean isRemovable) {
        super(uuid, totalBytes, isEmulated, isRemovable);
    }

    public static final class ExternalStoragePointTypeAdapter extends com.google.gson.u {
        /**
         * isEmulated and isRemovable share this one Boolean adapter. Like the others, it is
         * created on first use and cached in a volatile field.
         */
        private volatile com.google.gson.u booleanAdapter;
        private final com.google.gson.e gson;
        private volatile com.google.gson.u totalBytesAdapter;
        private volatile com.google.gson.u uuidAdapter;

        public ExternalStoragePointTypeAdapter(com.google.gson.e gson) {
            this.gson = gson;
        }

        @Override
        public void d(com.google.gson.stream.c jsonWriter, Object object) throws IOException {
            write(jsonWriter, (StorageStats.ExternalStorage) object);
        }

        @Override
        public StorageStats.ExternalStorage b(com.google.gson.stream.a jsonReader) throws IOException {
            // A JSON null for the whole object yields null, not an empty storage entry.
            if (jsonReader.f0() == com.google.gson.stream.b.NULL) {
                jsonReader.Y();
                return null;
            }
            jsonReader.c();
            // Values go through the builder, so a key that is absent or null just leaves its
            // setter uncalled.
            StorageStats.ExternalStorage.Builder builder = StorageStats.ExternalStorage.newBuilder();
            while (jsonReader.p()) {
                String name = jsonReader.T();
                // A null field value is consumed and skipped rather than passed to a setter.
                if (jsonReader.f0() == com.google.gson.stream.b.NULL) {
                    jsonReader.Y();
                } else {
                    if ("uuid".equals(name)) {
                        com.google.gson.u parameruAdapter = this.uuidAdapter;
                        if (parameruAdapter == null) {
                            parameruAdapter = this.gson.m(String.class);
                            this.uuidAdapter = parameruAdapter;
                        }
                        builder.setUuid((String) parameruAdapter.b(jsonReader));
                    } else if ("totalBytes".equals(name)) {
                        com.google.gson.u parameruAdapter2 = this.totalBytesAdapter;
                        if (parameruAdapter2 == null) {
                            parameruAdapter2 = this.gson.m(Long.class);
                            this.totalBytesAdapter = parameruAdapter2;
                        }
                        builder.setTotalBytes((Long) parameruAdapter2.b(jsonReader));
                    } else if ("isEmulated".equals(name)) {
                        com.google.gson.u parameruAdapter3 = this.booleanAdapter;
                        if (parameruAdapter3 == null) {
                            parameruAdapter3 = this.gson.m(Boolean.class);
                            this.booleanAdapter = parameruAdapter3;
                        }
                        builder.setEmulated((Boolean) parameruAdapter3.b(jsonReader));
                    } else if ("isRemovable".equals(name)) {
                        com.google.gson.u parameruAdapter4 = this.booleanAdapter;
                        if (parameruAdapter4 == null) {
                            parameruAdapter4 = this.gson.m(Boolean.class);
                            this.booleanAdapter = parameruAdapter4;
                        }
                        builder.setRemovable((Boolean) parameruAdapter4.b(jsonReader));
                    } else {
                        // Unknown keys are skipped, so extra fields in the input do not break
                        // parsing.
                        jsonReader.F0();
                    }
                }
            }
            jsonReader.i();
            return builder.build();
        }

        public void write(com.google.gson.stream.c jsonWriter, StorageStats.ExternalStorage object) throws IOException {
            if (object == null) {
                jsonWriter.H();
                return;
            }
            jsonWriter.e();
            jsonWriter.p("uuid");
            // uuid and totalBytes may be null and are then written as an explicit JSON null.
            if (object.getUuid() == null) {
                jsonWriter.H();
            } else {
                com.google.gson.u parameruAdapter = this.uuidAdapter;
                if (parameruAdapter == null) {
                    parameruAdapter = this.gson.m(String.class);
                    this.uuidAdapter = parameruAdapter;
                }
                parameruAdapter.d(jsonWriter, object.getUuid());
            }
            jsonWriter.p("totalBytes");
            if (object.getTotalBytes() == null) {
                jsonWriter.H();
            } else {
                com.google.gson.u parameruAdapter2 = this.totalBytesAdapter;
                if (parameruAdapter2 == null) {
                    parameruAdapter2 = this.gson.m(Long.class);
                    this.totalBytesAdapter = parameruAdapter2;
                }
                parameruAdapter2.d(jsonWriter, object.getTotalBytes());
            }
            // No null check is needed: isEmulated() returns a primitive, boxed below, so both
            // flags are always written.
            jsonWriter.p("isEmulated");
            com.google.gson.u parameruAdapter3 = this.booleanAdapter;
            if (parameruAdapter3 == null) {
                parameruAdapter3 = this.gson.m(Boolean.class);
                this.booleanAdapter = parameruAdapter3;
            }
            parameruAdapter3.d(jsonWriter, Boolean.valueOf(object.isEmulated()));
            jsonWriter.p("isRemovable");
            com.google.gson.u parameruAdapter4 = this.booleanAdapter;
            if (parameruAdapter4 == null) {
                parameruAdapter4 = this.gson.m(Boolean.class);
                this.booleanAdapter = parameruAdapter4;
            }
            parameruAdapter4.d(jsonWriter, Boolean.valueOf(object.isRemovable()));
            jsonWriter.i();
        }

        public String toString() {
            return "TypeAdapter(StorageReport.ExternalStoragePoint)";
        }
    }
}
