/*
 * Defines a concrete magnetic field reading and the Gson TypeAdapter that turns it into, and back
 * from, a JSON object with the keys x, y, z, name, vendor and accuracy. Writing emits every key in
 * that fixed order, with JSON null for a missing name or vendor. Reading accepts the keys in any
 * order, skips unknown keys and null values, and leaves any absent value at 0 or null before it
 * builds a MagneticFieldSample. The Float, String and Integer adapters it delegates to are fetched
 * from Gson on first use and cached in fields shared by both directions.
 */
package app.telemetry;

import java.io.IOException;

final class MagneticFieldSample extends MagneticFieldReading {
    public MagneticFieldSample(float x, float y, float z, String sensorName, String vendor, int accuracy) {
        super(x, y, z, sensorName, vendor, accuracy);
    }

    public static final class MagneticFieldSampleAdapter extends com.google.gson.TypeAdapter {
        /**
         * There is one cache per value type: x, y and z share the Float adapter, and name and
         * vendor share the String adapter. If two threads race on first use, both may look the
         * adapter up, and the last write wins.
         */
        private volatile com.google.gson.TypeAdapter floatAdapter;
        private volatile com.google.gson.TypeAdapter stringAdapter;
        private volatile com.google.gson.TypeAdapter intAdapter;
        private final com.google.gson.Gson gson;

        public MagneticFieldSampleAdapter(com.google.gson.Gson gson2) {
            this.gson = gson2;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Object object) throws IOException {
            write(jsonWriter, (MagneticFieldReading) object);
        }

        public void write(com.google.gson.stream.JsonWriter jsonWriter, MagneticFieldReading object) throws IOException {
            // A null reading is written as JSON null instead of an object, which read recognises
            // at its start.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("x");
            com.google.gson.TypeAdapter xAdapter = this.floatAdapter;
            if (xAdapter == null) {
                xAdapter = this.gson.getAdapter(Float.class);
                this.floatAdapter = xAdapter;
            }
            xAdapter.write(jsonWriter, Float.valueOf(object.getX()));
            jsonWriter.name("y");
            com.google.gson.TypeAdapter yAdapter = this.floatAdapter;
            if (yAdapter == null) {
                yAdapter = this.gson.getAdapter(Float.class);
                this.floatAdapter = yAdapter;
            }
            yAdapter.write(jsonWriter, Float.valueOf(object.getY()));
            jsonWriter.name("z");
            com.google.gson.TypeAdapter zAdapter = this.floatAdapter;
            if (zAdapter == null) {
                zAdapter = this.gson.getAdapter(Float.class);
                this.floatAdapter = zAdapter;
            }
            zAdapter.write(jsonWriter, Float.valueOf(object.getZ()));
            jsonWriter.name("name");
            // Name and vendor are null-checked here, so the cached String adapter only ever
            // receives non-null values.
            if (object.getSensorName() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter nameAdapter = this.stringAdapter;
                if (nameAdapter == null) {
                    nameAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter;
                }
                nameAdapter.write(jsonWriter, object.getSensorName());
            }
            jsonWriter.name("vendor");
            if (object.getVendor() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter vendorAdapter = this.stringAdapter;
                if (vendorAdapter == null) {
                    vendorAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = vendorAdapter;
                }
                vendorAdapter.write(jsonWriter, object.getVendor());
            }
            jsonWriter.name("accuracy");
            com.google.gson.TypeAdapter accuracyAdapter = this.intAdapter;
            if (accuracyAdapter == null) {
                accuracyAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = accuracyAdapter;
            }
            accuracyAdapter.write(jsonWriter, Integer.valueOf(object.getAccuracy()));
            jsonWriter.endObject();
        }

        @Override
        public MagneticFieldReading read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as a null reading.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These defaults stand for any key that is absent or null, so {"y":2.5} reads as x
            // 0.0, y 2.5, z 0.0, accuracy 0 and no name or vendor.
            float x = 0.0f;
            float y = 0.0f;
            float z = 0.0f;
            int accuracy = 0;
            String sensorName = null;
            String vendor = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null value is consumed before the name is matched, so the field keeps its
                // default instead of being unboxed from null.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if ("x".equals(name)) {
                    com.google.gson.TypeAdapter adapter = this.floatAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Float.class);
                        this.floatAdapter = adapter;
                    }
                    x = (Float) adapter.read(jsonReader);
                } else if ("y".equals(name)) {
                    com.google.gson.TypeAdapter adapter = this.floatAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Float.class);
                        this.floatAdapter = adapter;
                    }
                    y = (Float) adapter.read(jsonReader);
                } else if ("z".equals(name)) {
                    com.google.gson.TypeAdapter adapter = this.floatAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Float.class);
                        this.floatAdapter = adapter;
                    }
                    z = (Float) adapter.read(jsonReader);
                } else if ("name".equals(name)) {
                    com.google.gson.TypeAdapter adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    sensorName = (String) adapter.read(jsonReader);
                } else if ("vendor".equals(name)) {
                    com.google.gson.TypeAdapter adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    vendor = (String) adapter.read(jsonReader);
                } else if ("accuracy".equals(name)) {
                    com.google.gson.TypeAdapter adapter = this.intAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Integer.class);
                        this.intAdapter = adapter;
                    }
                    accuracy = (Integer) adapter.read(jsonReader);
                } else {
                    // The value of an unknown key is skipped so the reader stays positioned on the
                    // next name.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Duplicate keys are not rejected; the last value read for a key wins.
            return new MagneticFieldSample(x, y, z, sensorName, vendor, accuracy);
        }

        @Override
        public String toString() {
            return "TypeAdapter(Sensors.MagneticField)";
        }
    }
}
