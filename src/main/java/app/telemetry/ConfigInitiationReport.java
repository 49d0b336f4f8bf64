/*
 * Report carrying one initiation string, which is handed to ConfigReport. A Gson TypeAdapter
 * writes the report as a JSON object with a single initiation key and reads such an object back
 * into a new ConfigInitiationReport.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ConfigInitiationReport extends ConfigReport {

  public ConfigInitiationReport(String initiation) {
    super(initiation);
  }

  public static final class ConfigReportTypeAdapter extends TypeAdapter<ReportJsonAdapter> {
    /**
     * Gson String adapter fetched lazily on first use and cached. The field is volatile so other
     * threads see it; if two threads race, each fetches one and the last assignment stays.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private final Gson gson;

    public ConfigReportTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, ReportJsonAdapter value) throws IOException {
      writeConfigReport(out, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReportJsonAdapter read(JsonReader in) throws IOException {
      // A top-level JSON null yields a null report rather than an object.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String initiation = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null member values are consumed and skipped, so initiation stays null both when the key
        // is absent and when its value is null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "initiation": {
            TypeAdapter<String> e = this.stringAdapter;
            if (e == null) {
              this.stringAdapter = e = this.gson.getAdapter(String.class);
            }
            initiation = e.read(in);
          } break;
          // Unknown keys are skipped, so extra fields in the JSON do not fail parsing.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new ConfigInitiationReport(initiation);
    }

    public void writeConfigReport(JsonWriter out, ReportJsonAdapter value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }

      out.beginObject();
      out.name("initiation");
      // The initiation key is always written, taking getKey() as its value, and becomes JSON null
      // when that is null.
      if (value.getKey() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> e = this.stringAdapter;
        if (e == null) {
          this.stringAdapter = e = this.gson.getAdapter(String.class);
        }
        e.write(out, value.getKey());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ConfigReport" + ")";
    }
  }
}
