/*
 * Reads and writes locale reports as Gson JSON objects with the keys "class", "default" and
 * "available". Reading fills a LocaleReport.Builder key by key and builds it at the end of the
 * object. Writing takes the three values from a LocaleSnapshot through getName2, getLanguageTag
 * and getLocales2. The String and List<String> adapters are looked up from the shared Gson on
 * first use by either path and cached in fields, so later calls reuse them.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class LocaleReportValue extends LocaleReport {
  

  /**
   * Passes the source class, default locale and available list straight to LocaleReport.
   */
  public LocaleReportValue(String sourceClass, String defaultLocale, List<String> available) {
    super(sourceClass, defaultLocale, available);
  }
  /**
   * This is a raw TypeAdapter, so write receives Object and must cast it.
   */
  public static final class LocaleReportTypeAdapter extends TypeAdapter {
    /**
     * Filled on first use by read or by write. The field is volatile, so a value stored by one
     * thread is visible to other threads.
     */
    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<List<String>> listAdapter;

    private final Gson gson;

    public LocaleReportTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException {
      
      // A value that is not a LocaleSnapshot fails here with ClassCastException.
      writeLocaleReport(jsonWriter, (LocaleSnapshot) object);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public LocaleSnapshot read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object reads as a null report rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LocaleReport.Builder builder = new LocaleReport.Builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, so the builder keeps whatever it
        // already had for that field.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The mapping is "class" to setName, "default" to setDefaultLocale and "available" to
        // setAvailable. Each case reads exactly one value.
        switch (_name) {
          case "class": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
             builder.setName(stringAdapter.read(jsonReader));
            break;
          }
          case "default": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
             builder.setDefaultLocale(stringAdapter.read(jsonReader));
            break;
          }
          case "available": {
            TypeAdapter<List<String>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
              this.listAdapter = listAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
             builder.setAvailable(listAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys have their whole value skipped, so objects with extra fields still
            // parse.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void writeLocaleReport(JsonWriter jsonWriter, LocaleSnapshot instance) throws IOException {
      // A null instance is written as a JSON null instead of an object.
      if (instance == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // All three keys are always named. A null field goes to nullValue, and whether the key then
      // appears depends on the writer's serializeNulls setting.
      jsonWriter.name("class");
      if (instance.getName2() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, instance.getName2());
      }
      jsonWriter.name("default");
      if (instance.getLanguageTag() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, instance.getLanguageTag());
      }
      jsonWriter.name("available");
      if (instance.getLocales2() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          this.listAdapter = listAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listAdapter.write(jsonWriter, instance.getLocales2());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(LocaleReport)";
    }

  }
}
