/*
 * Converts a TimedReading to and from a JSON object with the keys "class", "realtimeMillis",
 * "timestamp" and "registrationState", using a Gson TypeAdapter nested in a subclass that only
 * forwards its four constructor arguments. Writing pairs those keys with name2, elapsedMillis,
 * createdAt and source, and reading feeds the same keys to the matching TimedReading.Builder
 * setters. Adapters for String, Long, Date and NamedSetting are obtained from Gson when first
 * needed and cached.
 */
package app.telemetry;

import java.io.IOException;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class ImsRegistrationStateChangeEventReportImpl extends ImsRegistrationStateChangeEventReportValue {
  public ImsRegistrationStateChangeEventReportImpl(final String s, final Long l, final Date date, final NamedSetting namedSetting) {
    super(s, l, date, namedSetting);
  }
  
  public static final class ImsRegistrationStateChangeEventReportTypeAdapter extends TypeAdapter {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * Gson's Date adapter decides the text form of the timestamp, so reading it back depends on a
     * Gson configured with the same date format.
     */
    private volatile TypeAdapter<Date> dateAdapter;
    private volatile TypeAdapter<NamedSetting> registrationStateAdapter;
    
    public ImsRegistrationStateChangeEventReportTypeAdapter(Gson gson) {
      super();
      this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
      // A value that isn't a TimedReading throws ClassCastException here; null passes the cast and
      // is written as JSON null.
      writeValue(out, (TimedReading) value);
    }
    
    public void writeValue(JsonWriter out, TimedReading value) throws IOException {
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
      out.name("realtimeMillis");
      // realtimeMillis is a boxed Long, so a missing reading is written as JSON null rather than
      // 0.
      if (value.getElapsedMillis() == null)
        out.nullValue();
      else
        (longAdapter == null ? (longAdapter = gson.getAdapter(Long.class)) : longAdapter).write(out, value.getElapsedMillis());
      out.name("timestamp");
      if (value.getCreatedAt() == null)
        out.nullValue();
      else
        (dateAdapter == null ? (dateAdapter = gson.getAdapter(Date.class)) : dateAdapter).write(out, value.getCreatedAt());
      out.name("registrationState");
      if (value.getSource() == null) {
        out.nullValue();
      } else {
        (registrationStateAdapter == null ? (registrationStateAdapter = gson.getAdapter(NamedSetting.class)) : registrationStateAdapter).write(out, value.getSource());
      }
      out.endObject();
    }
    
    @Override
    public TimedReading read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      TimedReading.Builder builder = TimedReading.builder();
      // Keys are matched in whatever order they appear in the input.
      while (in.hasNext()) {
        String name = in.nextName();
        // JSON null values are consumed without calling a setter, so for example {"timestamp":
        // null} leaves createdAt unset on the builder.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "class":
            builder.setName((stringAdapter == null ? (stringAdapter = gson.getAdapter(String.class)) : stringAdapter).read(in));
            break;
          case "realtimeMillis":
            builder.setElapsedMillis((longAdapter == null ? (longAdapter = gson.getAdapter(Long.class)) : longAdapter).read(in));
            break;
          case "timestamp":
            builder.setCreatedAt((dateAdapter == null ? (dateAdapter = gson.getAdapter(Date.class)) : dateAdapter).read(in));
            break;
          case "registrationState":
            builder.setSource((registrationStateAdapter == null ? (registrationStateAdapter = gson.getAdapter(NamedSetting.class)) : registrationStateAdapter).read(in));
            break;
          default:
            // Unrecognized keys are skipped whole, including any nested objects or arrays.
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return builder.build();
    }
    
    public String toString() {
      return "TypeAdapter(" + "ImsRegistrationStateChangeEventReport" + ")";
    }
  }
}
