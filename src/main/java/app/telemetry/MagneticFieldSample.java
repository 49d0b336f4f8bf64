package app.telemetry;

import java.io.IOException;

final class MagneticFieldSample extends MagneticFieldSampleBase {
    public MagneticFieldSample(float x, float y, float z, String sensorName, String vendor, int accuracy) {
        super(x, y, z, sensorName, vendor, accuracy);
    }

    /**
     * Reads and writes a reading under the keys x, y, z, name, vendor and accuracy. Delegate
     * adapters are looked up on first use and cached in volatile fields; two threads may both look
     * one up, and the last write is kept.
     */
    public static final class MagneticFieldSampleAdapter extends com.google.gson.u {
        private volatile com.google.gson.u floatAdapter;
        private volatile com.google.gson.u stringAdapter;
        private volatile com.google.gson.u intAdapter;
        private final com.google.gson.e gson;

        public MagneticFieldSampleAdapter(com.google.gson.e gson2) {
            this.gson = gson2;
        }

        @Override
        public void d(com.google.gson.stream.c jsonWriter, Object object) throws IOException {
            write(jsonWriter, (MagneticFieldReading) object);
        }

        public void write(com.google.gson.stream.c jsonWriter, MagneticFieldReading object) throws IOException {
            // A null reading writes no object and returns early.
            if (object == null) {
                jsonWriter.H();
                return;
            }
            jsonWriter.e();
            jsonWriter.p("x");
            // x, y and z share one cached float adapter; name and vendor share one string adapter.
            com.google.gson.u xAdapter = this.floatAdapter;
            if (xAdapter == null) {
                xAdapter = this.gson.m(Float.class);
                this.floatAdapter = xAdapter;
            }
            xAdapter.d(jsonWriter, Float.valueOf(object.getX()));
            jsonWriter.p("y");
            com.google.gson.u yAdapter = this.floatAdapter;
            if (yAdapter == null) {
                yAdapter = this.gson.m(Float.class);
                this.floatAdapter = yAdapter;
            }
            yAdapter.d(jsonWriter, Float.valueOf(object.getY()));
            jsonWriter.p("z");
            com.google.gson.u zAdapter = this.floatAdapter;
            if (zAdapter == null) {
                zAdapter = this.gson.m(Float.class);
                this.floatAdapter = zAdapter;
            }
            zAdapter.d(jsonWriter, Float.valueOf(object.getZ()));
            jsonWriter.p("name");
            // A null name is handled here and never passed to the string adapter. Vendor below
            // gets the same handling.
            if (object.getSensorName() == null) {
                jsonWriter.H();
            } else {
                com.google.gson.u nameAdapter = this.stringAdapter;
                if (nameAdapter == null) {
                    nameAdapter = this.gson.m(String.class);
                    this.stringAdapter = nameAdapter;
                }
                nameAdapter.d(jsonWriter, object.getSensorName());
            }
            jsonWriter.p("vendor");
            if (object.getVendor() == null) {
                jsonWriter.H();
            } else {
                com.google.gson.u vendorAdapter = this.stringAdapter;
                if (vendorAdapter == null) {
                    vendorAdapter = this.gson.m(String.class);
                    this.stringAdapter = vendorAdapter;
                }
                vendorAdapter.d(jsonWriter, object.getVendor());
            }
            jsonWriter.p("accuracy");
            com.google.gson.u accuracyAdapter = this.intAdapter;
            if (accuracyAdapter == null) {
                accuracyAdapter = this.gson.m(Integer.class);
                this.intAdapter = accuracyAdapter;
            }
            accuracyAdapter.d(jsonWriter, Integer.valueOf(object.getAccuracy()));
            jsonWriter.i();
        }

        @Override
        public MagneticFieldReading b(com.google.gson.stream.a jsonReader) throws IOException {
            // A top-level NULL token yields a null reading.
            if (jsonReader.f0() == com.google.gson.stream.b.NULL) {
                jsonReader.Y();
                return null;
            }
            jsonReader.c();
            float x = 0.0f;
            float y = 0.0f;
            float z = 0.0f;
            int accuracy = 0;
            String sensorName = null;
            String vendor = null;
            // Key order does not matter, and a repeated key overwrites the earlier value.
            while (jsonReader.p()) {
                String name = jsonReader.T();
                // An entry whose token is NULL is consumed and leaves its default: 0 for numbers,
                // null for strings.
                if (jsonReader.f0() == com.google.gson.stream.b.NULL) {
                    jsonReader.Y();
                } else if ("x".equals(name)) {
                    com.google.gson.u adapter = this.floatAdapter;
                    if (adapter == null) {
                        adapter = this.gson.m(Float.class);
                        this.floatAdapter = adapter;
                    }
                    x = (Float) adapter.b(jsonReader);
                } else if ("y".equals(name)) {
                    com.google.gson.u adapter = this.floatAdapter;
                    if (adapter == null) {
                        adapter = this.gson.m(Float.class);
                        this.floatAdapter = adapter;
                    }
                    y = (Float) adapter.b(jsonReader);
                } else if ("z".equals(name)) {
                    com.google.gson.u adapter = this.floatAdapter;
                    if (adapter == null) {
                        adapter = this.gson.m(Float.class);
                        this.floatAdapter = adapter;
                    }
                    z = (Float) adapter.b(jsonReader);
                } else if ("name".equals(name)) {
                    com.google.gson.u adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.m(String.class);
                        this.stringAdapter = adapter;
                    }
                    sensorName = (String) adapter.b(jsonReader);
                } else if ("vendor".equals(name)) {
                    com.google.gson.u adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.m(String.class);
                        this.stringAdapter = adapter;
                    }
                    vendor = (String) adapter.b(jsonReader);
                } else if ("accuracy".equals(name)) {
                    com.google.gson.u adapter = this.intAdapter;
                    if (adapter == null) {
                        adapter = this.gson.m(Integer.class);
                        this.intAdapter = adapter;
                    }
                    accuracy = (Integer) adapter.b(jsonReader);
                } else {
                    // Unknown keys are skipped, not rejected.
                    jsonReader.F0();
                }
            }
            jsonReader.i();
            // A sample is always built, so an empty object gives zeros and null strings.
            return new MagneticFieldSample(x, y, z, sensorName, vendor, accuracy);
        }

        @Override
        public String toString() {
            return "TypeAdapter(Sensors.MagneticField)";
        }
    }
}
