/*
 * Converts a DisplayReport to and from a JSON object with two keys, "class" holding the name and
 * "state" the integer state. A Gson TypeAdapter does the work and is nested in a DisplayReport
 * subclass that only forwards its constructor. Writing casts the value and emits both keys, and
 * reading rebuilds the object through DisplayReport.Builder. Each nested adapter is fetched from
 * the shared Gson on first use and cached in a field.
 */
package app.telemetry;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class DisplayReportImpl extends DisplayReport {
  public DisplayReportImpl(final String name, final int state) {
    super(name, state);
  }
  
  public static final class DisplayReportTypeAdapter extends TypeAdapter {
    private final Gson gson;
    /**
     * These fields are volatile so an adapter cached by one thread is seen by others. Concurrent
     * first uses at most repeat the getAdapter lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    
    public DisplayReportTypeAdapter(Gson gson) {
      super();
      this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
      writeValue(out, (DisplayReport) value);
    }
    
    public void writeValue(JsonWriter out, DisplayReport value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("class");
      if (value.getName2() == null)
        out.nullValue();
      else
        (stringAdapter == null ? (stringAdapter = gson.getAdapter(String.class)) : stringAdapter).write(out, value.getName2());
      out.name("state");
      (integerAdapter == null ? (integerAdapter = gson.getAdapter(Integer.class)) : integerAdapter).write(out, value.getState());
      out.endObject();
    }
    
    @Override
    public DisplayState read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      final DisplayReport.Builder builder = new DisplayReport.Builder();
      while (in.hasNext()) {
        final String name = in.nextName();
        // A JSON null is consumed and its key ignored, so that builder field is never set.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "class":
            builder.setName((stringAdapter == null ? (stringAdapter = gson.getAdapter(String.class)) : stringAdapter).read(in));
            break;
          case "state":
            builder.setState((integerAdapter == null ? (integerAdapter = gson.getAdapter(Integer.class)) : integerAdapter).read(in));
            break;
          default:
            // Unknown keys are skipped, so extra fields don't break the read.
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return builder.build();
    }
    
    public String toString() {
      return "TypeAdapter(" + "DisplayReport" + ")";
    }
  }
}
