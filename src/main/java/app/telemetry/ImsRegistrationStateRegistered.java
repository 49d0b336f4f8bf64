/*
 * Serializes ImsRegistrationState to a JSON object with the keys "state", "imsTransportType" and
 * "attributes", and reads such an object back through ImsRegistrationState.builder(). The adapter
 * keeps three delegate adapters, taken from its Gson instance on first use and shared by write and
 * read. The enclosing class only forwards its three values to ImsRegisteredState.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class ImsRegistrationStateRegistered extends ImsRegisteredState {
  /**
   * ImsRegistrationState.typeAdapter returns this adapter, so Gson uses it for every state handled
   * through that factory.
   */
  public static final class ImsRegistrationStateRegisteredTypeAdapter
      extends TypeAdapter<ImsRegistrationState> {
    /**
     * Each cache is filled on first use by a chained assignment that stores into the volatile
     * field and the local at once. A race between threads only repeats the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<java.lang.Integer> integerAdapter;
    private volatile TypeAdapter<ServiceInfo2> attributesAdapter;
    private final Gson gson;

    public ImsRegistrationStateRegisteredTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ImsRegistrationState object) throws IOException {
      writeReport(jsonWriter, object);
    }

    public void writeReport(
        JsonWriter jsonWriter, ImsRegistrationState object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key value is written under "state". A state from builder() therefore shows
      // "state":"registered" unless setKey replaced that value.
      jsonWriter.name("state");
      if (object.getKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getKey());
      }
      jsonWriter.name("imsTransportType");
      if (object.getImsTransportType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getImsTransportType());
      }
      // The info object is encoded under "attributes" by whatever adapter the Gson instance holds
      // for ServiceInfo2.
      jsonWriter.name("attributes");
      if (object.getInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ServiceInfo2> attributesAdapter = this.attributesAdapter;
        if (attributesAdapter == null) {
          this.attributesAdapter = attributesAdapter = this.gson.getAdapter(ServiceInfo2.class);
        }
        attributesAdapter.write(jsonWriter, object.getInfo());
      }
      jsonWriter.endObject();
    }

    @Override
    public ImsRegistrationState read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // builder() presets the key to "registered". An object with no "state" key, or with
      // "state":null, therefore still reads back as registered, while "state":"x" replaces the
      // preset with x.
      ImsRegistrationState.ImsRegistrationStateBuilder registrationStateBuilder = ImsRegistrationState.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped, so the preset key and any builder defaults survive.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "state": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            registrationStateBuilder.setKey(stringAdapter.read(jsonReader));
            continue;
          }
          case "imsTransportType": {
            TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(java.lang.Integer.class);
            }
            registrationStateBuilder.setImsTransportType(integerAdapter.read(jsonReader));
            continue;
          }
          case "attributes": {
            TypeAdapter<ServiceInfo2> attributesAdapter = this.attributesAdapter;
            if (attributesAdapter == null) {
              this.attributesAdapter = attributesAdapter = this.gson.getAdapter(ServiceInfo2.class);
            }
            registrationStateBuilder.setInfo(attributesAdapter.read(jsonReader));
            continue;
          }
          // Unknown keys are skipped along with their full value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build already returns ImsRegistrationState, so its result is returned without a cast.
      return registrationStateBuilder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(ImsRegistrationStateRegisteredReport)";
    }
  }

  /**
   * Passes the key, transport type and info to ImsRegisteredState in that order.
   */
  public ImsRegistrationStateRegistered(
      String string, java.lang.Integer num, ServiceInfo2 networkCapabilities) {
    super(string, num, networkCapabilities);
  }
}
