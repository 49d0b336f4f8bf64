package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Written for the adapters of ServiceStateReportValue2 and BoundTelephonyManagerReport: writes a
 * report's values by name, each through the adapter Gson has for its class. Reports are sent,
 * never read back.
 */
abstract class WriteOnlyReportAdapter<T> extends TypeAdapter<T> {
  private final Gson gson;

  WriteOnlyReportAdapter(Gson gson) {
    this.gson = gson;
  }

  void field(JsonWriter out, String name, Object value) throws IOException {
    out.name(name);
    if (value == null) {
      out.nullValue();
    } else {
      gson.toJson(value, value.getClass(), out);
    }
  }

  @Override
  public T read(JsonReader in) {
    throw new UnsupportedOperationException("Reports are not read from JSON");
  }
}
