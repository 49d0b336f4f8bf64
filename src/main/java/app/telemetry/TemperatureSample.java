/*
 * Gson TypeAdapter that writes a TemperatureReading as an object with keys "c" (float) and
 * "accuracy" (int) and reads such an object back as a TemperatureSample. Both directions fetch the
 * Float and Integer adapters from Gson on first use and keep them in volatile fields for later
 * calls.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TemperatureSample extends TemperatureValue {

  public TemperatureSample(float f, int accuracy) {
    super(f, accuracy);
  }

  public static final class TemperatureSampleAdapter extends TypeAdapter {

    private final Gson gson;

    private volatile TypeAdapter floatAdapter;

    private volatile TypeAdapter intAdapter;

    public TemperatureSampleAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
      // Values that are not TemperatureReading fail with ClassCastException.
      write(out, (TemperatureReading) value);
    }

    public void write(JsonWriter out, TemperatureReading value) throws IOException {
      // A null reading is written as JSON null, which read turns back into null.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("c");
      // The field is read once into a local so that the null check and the write use the same
      // reference.
      TypeAdapter floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
      }
      floatAdapter.write(out, value.getValue());
      out.name("accuracy");
      TypeAdapter intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(out, value.getAccuracy());
      out.endObject();
    }

    @Override
    public TemperatureReading read(JsonReader in) throws IOException {
      JsonToken peek = in.peek();
      if (peek == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // These defaults stay when a key is missing or null: {"c":21.5} reads as value 21.5 with
      // accuracy 0.
      float f = 0.0F;
      int accuracy = 0;
      while (in.hasNext()) {
        String name = in.nextName();
        peek = in.peek();
        // A JSON null is consumed and ignored, leaving the default in place.
        if (peek == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "c":
            TypeAdapter floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            f = (Float) floatAdapter.read(in);
            break;
          case "accuracy":
            TypeAdapter intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            accuracy = (Integer) intAdapter.read(in);
            break;
          default:
            // Unknown keys are skipped, so extra fields in the input do not stop parsing.
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return new TemperatureSample(f, accuracy);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Sensors.Temperature)";
    }
  }
}
