/*
 * Reads and writes a humidity sample as a JSON object with a float "humidity" and an integer
 * "accuracy". The nested Gson adapter fetches the Float and Integer adapters from the shared Gson
 * on first use and keeps them in volatile fields. Reading gathers both values into locals and then
 * builds the concrete HumiditySensorReport.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class HumiditySensorReport extends HumidityReading {
    public HumiditySensorReport(float f, int i) {
        super(f, i);
    }

    public static final class HumiditySensorReportAdapter extends TypeAdapter {
        private volatile TypeAdapter accuracyAdapter;
        private volatile TypeAdapter humidityAdapter;
        private final Gson gson;

        public HumiditySensorReportAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, Object obj) throws IOException {
            write(writer, (SensorSample) obj);
        }

        /**
         * A null sample becomes a JSON null. A non-null sample always writes both keys, since
         * neither value is checked for null.
         */
        public void write(JsonWriter writer, SensorSample sensorSample) throws IOException {
            if (sensorSample == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("humidity");
            TypeAdapter adapter = this.humidityAdapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(Float.class);
                this.humidityAdapter = adapter;
            }
            // The humidity comes from getValue and the accuracy from getCount.
            adapter.write(writer, sensorSample.getValue());
            writer.name("accuracy");
            TypeAdapter adapter2 = this.accuracyAdapter;
            if (adapter2 == null) {
                adapter2 = this.gson.getAdapter(Integer.class);
                this.accuracyAdapter = adapter2;
            }
            adapter2.write(writer, sensorSample.getCount());
            writer.endObject();
        }

        @Override
        public SensorSample read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // These defaults stand when a key is missing or null. For example, {} reads as
            // humidity 0.0 and accuracy 0.
            float f = 0.0f;
            int i = 0;
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null value is consumed and the default kept. For example,
                // {"humidity":null,"accuracy":2} reads as 0.0 and 2.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    switch (name) {
                        case "humidity":
                            TypeAdapter adapter = this.humidityAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Float.class);
                                this.humidityAdapter = adapter;
                            }
                            Float f2 = (Float) adapter.read(reader);
                            // Unboxing never meets null here, because null tokens were handled
                            // above.
                            f = f2.floatValue();
                            break;
                        case "accuracy":
                            TypeAdapter adapter2 = this.accuracyAdapter;
                            if (adapter2 == null) {
                                adapter2 = this.gson.getAdapter(Integer.class);
                                this.accuracyAdapter = adapter2;
                            }
                            Integer num = (Integer) adapter2.read(reader);
                            i = num.intValue();
                            break;
                        // Unknown keys are skipped.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
            return new HumiditySensorReport(f, i);
        }

        @Override
        public String toString() {
            return "TypeAdapter(Sensors.Humidity)";
        }
    }
}
