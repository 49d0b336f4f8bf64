/*
 * Pressure reading with a Gson adapter that writes it as a JSON object with hPa and accuracy
 * fields and reads such objects back into PressureReading2. The adapter fetches Gson's Float and
 * Integer adapters on first use and caches them in volatile fields that read and write share.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class PressureReading2 extends PressureReading {
    public PressureReading2(float hpa, int accuracy) {
        super(hpa, accuracy);
    }

    public static final class PressureTypeAdapter extends TypeAdapter {
        /**
         * Filled on first use and volatile, so one thread sees an adapter cached by another; a
         * race only means the adapter is fetched twice.
         */
        private volatile TypeAdapter floatAdapter;
        private volatile TypeAdapter intAdapter;
        private final Gson gson;

        public PressureTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            writeReading(out, (SensorReading) value);
        }

        @Override
        public SensorReading read(JsonReader in) throws IOException {
            // A JSON null becomes a null reading rather than an object.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();

            // These defaults apply when a field is absent or null, so {} reads as pressure 0.0 and
            // accuracy 0.
            float score = 0.0F;
            int accuracy = 0;

            while (in.hasNext()) {
                String name = in.nextName();
                // Null values are consumed and skipped here, which keeps the unboxing casts below
                // from ever meeting null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }

                switch (name) {
                    case "hPa":
                        TypeAdapter floatAdapter = this.floatAdapter;
                        if (floatAdapter == null) {
                            floatAdapter = this.gson.getAdapter((Class<Float>) Float.class);
                            this.floatAdapter = floatAdapter;
                        }
                        score = (float) ((Float) floatAdapter.read(in));

                        break;
                    case "accuracy":
                        TypeAdapter intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter((Class<Integer>) Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        accuracy = (int) ((Integer) intAdapter.read(in));

                        break;
                    // Unknown names are skipped, so extra fields do not break reading.
                    default:
                        in.skipValue();
                        break;
                }
            }

            in.endObject();
            return new PressureReading2(score, accuracy);
        }

        /**
         * Writes JSON null for a null reading; otherwise writes {"hPa": value, "accuracy":
         * accuracy}. For example, {"hPa":1013.25,"accuracy":3} reads back into the same two
         * values.
         */
        public void writeReading(JsonWriter out, SensorReading reading) throws IOException {
            if (reading == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("hPa");
            TypeAdapter floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
                floatAdapter = this.gson.getAdapter(Float.class);
                this.floatAdapter = floatAdapter;
            }
            floatAdapter.write(out, reading.getValue());

            out.name("accuracy");
            TypeAdapter intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(out, reading.getAccuracy());
            out.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(Sensors.Pressure)";
        }
    }
}
