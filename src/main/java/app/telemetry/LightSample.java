package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Written from its caller ScalarSensorReading, like the other sensor values (HumiditySensorReport,
 * TemperatureSample): the light reading's concrete class and its Gson form {"lx": float,
 * "accuracy": int}.
 */
final class LightSample extends LightReading {
    public LightSample(float lux, int accuracy) {
        super(lux, accuracy);
    }

    public static final class Adapter2 extends TypeAdapter<ScalarSensorReading> {
        private final Gson gson;

        public Adapter2(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, ScalarSensorReading value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("lx");
            gson.getAdapter(Float.class).write(out, value.getScalar());
            out.name("accuracy");
            gson.getAdapter(Integer.class).write(out, value.getSampleCount());
            out.endObject();
        }

        @Override
        public ScalarSensorReading read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            float lux = 0.0f;
            int accuracy = 0;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else if (name.equals("lx")) {
                    lux = gson.getAdapter(Float.class).read(in);
                } else if (name.equals("accuracy")) {
                    accuracy = gson.getAdapter(Integer.class).read(in);
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return new LightSample(lux, accuracy);
        }

        @Override
        public String toString() {
            return "TypeAdapter(Sensors.Light)";
        }
    }
}
