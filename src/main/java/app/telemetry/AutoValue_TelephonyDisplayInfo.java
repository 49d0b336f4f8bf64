/*
 * Gson adapter for the telephony display-info report: it writes a JsonReport as a JSON object with
 * keys "class", "networkType" and "overrideNetworkType", taken from getName2, getLowerBound and
 * getUpperBound, and reads the same keys back through JsonReport's builder via setName,
 * setLowerBound and setUpperBound. The String and Integer delegate adapters are fetched from the
 * Gson instance on first use and cached in fields shared by read and write. The outer class only
 * forwards its three constructor values to DisplayInfoReport.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TelephonyDisplayInfo extends DisplayInfoReport {

  public AutoValue_TelephonyDisplayInfo(
      String sourceClass,
      Integer networkType,
      Integer overrideNetworkType) {
    super(sourceClass, networkType, overrideNetworkType);
  }

  public static final class TelephonyDisplayInfoTypeAdapter extends TypeAdapter<JsonReport> {

    private final Gson gson;
    /**
     * Volatile so that an adapter cached by one thread is seen by others; two threads may each
     * fetch it from Gson before either stores it, and both then hold an adapter for the same type.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    public TelephonyDisplayInfoTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, JsonReport object) throws IOException {
      writeValue(jsonWriter, object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public JsonReport read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null report rather than an empty one, matching
      // what writeValue emits for a null report.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      JsonReport.Builder builder = JsonReport.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Keys whose value is JSON null are consumed and skipped, leaving that builder field
        // unset; writeValue emits such nulls for missing fields, so they read back as unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "class": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setName(stringAdapter.read(jsonReader));
            break;
          }
          case "networkType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setLowerBound(integerAdapter.read(jsonReader));
            break;
          }
          case "overrideNetworkType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setUpperBound(integerAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped, so {"class":"X","networkType":13,"extra":1} builds a report
          // with name X, lower bound 13 and no upper bound set.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    public void writeValue(JsonWriter jsonWriter, JsonReport object)
	  throws IOException {
      // A null report is written as a bare JSON null; otherwise all three keys are always written,
      // with null for any missing value.
      if (object == null) {
        jsonWriter.nullValue();
	return;
      }
      jsonWriter.beginObject();
        jsonWriter.name("class");
        if (object.getName2() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, object.getName2());
        }
        jsonWriter.name("networkType");
        if (object.getLowerBound() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
          if (integerAdapter == null) {
            integerAdapter = gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter;
          }
          integerAdapter.write(jsonWriter, object.getLowerBound());
        }
        jsonWriter.name("overrideNetworkType");
        if (object.getUpperBound() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
          if (integerAdapter == null) {
            integerAdapter = gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter;
          }
          integerAdapter.write(jsonWriter, object.getUpperBound());
        }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TelephonyDisplayInfoReport" + ")";
    }

  }

}
