/*
 * Maps an ImsRcsReport to a JSON object with five keys and back, through a Gson TypeAdapter nested
 * in a subclass that only forwards its constructor. Each key is paired with one accessor on write
 * and the matching setter on read: "class" with name2/setName, "subscriptionId" with priority,
 * "uceAdapter" with location, "registrationState" with network, and
 * "registrationStateChangeEvents" with tags. Nested values go to adapters that Gson resolves on
 * first use, which are then cached in fields.
 */
package app.telemetry;

import java.io.IOException;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class ImsRcsManagerReportImpl extends ImsRcsReport {
  public ImsRcsManagerReportImpl(final String s, final Integer n, final BooleanReport booleanReport, final NamedSetting namedSetting, final List list) {
    super(s, n, booleanReport, namedSetting, list);
  }
  
  public static final class ImsRcsManagerReportTypeAdapter extends TypeAdapter {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * There is one cache per value type. Each starts null and is filled by the first write or read
     * that reaches a non-null value of that type.
     */
    private volatile TypeAdapter<BooleanReport> uceAdapterAdapter;
    private volatile TypeAdapter<NamedSetting> registrationStateAdapter;
    private volatile TypeAdapter<List<TimedReading>> registrationEventsAdapter;
    
    public ImsRcsManagerReportTypeAdapter(Gson gson) {
      super();
      this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
      writeValue(out, (ImsRcsReport) value);
    }
    
    /**
     * A null report becomes JSON null. Otherwise every key is emitted in a fixed order, and each
     * absent field is written as an explicit null, which the writer drops together with its key
     * when its serializeNulls setting is off.
     */
    public void writeValue(JsonWriter out, ImsRcsReport value) throws IOException {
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
      out.name("subscriptionId");
      if (value.getPriority() == null)
        out.nullValue();
      else
        (integerAdapter == null ? (integerAdapter = gson.getAdapter(Integer.class)) : integerAdapter).write(out, value.getPriority());
      out.name("uceAdapter");
      if (value.getLocation() == null)
        out.nullValue();
      else
        (uceAdapterAdapter == null ? (uceAdapterAdapter = gson.getAdapter(BooleanReport.class)) : uceAdapterAdapter).write(out, value.getLocation());
      out.name("registrationState");
      if (value.getNetwork() == null)
        out.nullValue();
      else
        (registrationStateAdapter == null ? (registrationStateAdapter = gson.getAdapter(NamedSetting.class)) : registrationStateAdapter).write(out, value.getNetwork());
      out.name("registrationStateChangeEvents");
      if (value.getTags() == null)
        out.nullValue();
      else
        (registrationEventsAdapter == null ? (registrationEventsAdapter = (TypeAdapter<List<TimedReading>>) gson.getAdapter(TypeToken.getParameterized(List.class, TimedReading.class))) : registrationEventsAdapter).write(out, value.getTags());
      out.endObject();
    }
    
    @Override
    public ImsRcsReport read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      final ImsRcsReport.Builder builder = ImsRcsReport.builder();
      while (in.hasNext()) {
        final String name = in.nextName();
        // A null value is consumed and the setter is not called, so reading {"subscriptionId":
        // null} gives the same result as omitting the key.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "class":
            builder.setName((stringAdapter == null ? (stringAdapter = gson.getAdapter(String.class)) : stringAdapter).read(in));
            break;
          case "subscriptionId":
            builder.setPriority((integerAdapter == null ? (integerAdapter = gson.getAdapter(Integer.class)) : integerAdapter).read(in));
            break;
          case "uceAdapter":
            builder.setLocation((uceAdapterAdapter == null ? (uceAdapterAdapter = gson.getAdapter(BooleanReport.class)) : uceAdapterAdapter).read(in));
            break;
          case "registrationState":
            builder.setNetwork((registrationStateAdapter == null ? (registrationStateAdapter = gson.getAdapter(NamedSetting.class)) : registrationStateAdapter).read(in));
            break;
          case "registrationStateChangeEvents":
            builder.setTags((registrationEventsAdapter == null ? (registrationEventsAdapter = (TypeAdapter<List<TimedReading>>) gson.getAdapter(TypeToken.getParameterized(List.class, TimedReading.class))) : registrationEventsAdapter).read(in));
            break;
          default:
            // Unknown keys are skipped, and keys may arrive in any order; a repeated key calls its
            // setter again.
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return (ImsRcsReport) builder.build();
    }
    
    public String toString() {
      return "TypeAdapter(" + "ImsRcsManagerReport" + ")";
    }
  }
}
