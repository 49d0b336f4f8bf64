/*
 * Concrete memory report whose constructor passes its five values straight to MemoryInfoReport.
 * The nested Gson TypeAdapter reads and writes a MemoryState as a JSON object with keys "class",
 * "availMem", "totalMem", "threshold" and "lowMemory". read fills a MemoryState builder and writes
 * go through writeReport. Both look up Gson's String, Long and Boolean adapters lazily and cache
 * them in fields shared by all calls on the adapter instance.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class MemoryInfoValue extends MemoryInfoReport {
  public static final class MemoryInfoReportTypeAdapter extends TypeAdapter<MemoryState> {
    private final Gson gson;
    /**
     * Volatile caches filled on first use. If two threads race, both look the adapter up from Gson
     * and one write stays.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public MemoryInfoReportTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MemoryState object) throws IOException {
      writeReport(jsonWriter, object);
    }

    @Override
    public MemoryState read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object reads as a null MemoryState.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys that never appear leave their builder fields unset, and build() decides whether that
      // is allowed.
      MemoryState.Builder MemoryInfoReport = MemoryState.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A property whose value is JSON null is consumed and skipped, the same as an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and in any order. For {"class":"X","availMem":100,"extra":1},
        // setName("X") and setAvailMem(100) run and "extra" is skipped.
        switch (_name) {
          case "class":
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            MemoryInfoReport.setName(stringTypeAdapter.read(jsonReader));
            break;
          case "availMem":
            // availMem, totalMem and threshold all share the one cached Long adapter.
            TypeAdapter<Long> longTypeAdapter = this.longAdapter;
            if (longTypeAdapter == null) {
              longTypeAdapter = this.gson.getAdapter(Long.class);
              this.longAdapter = longTypeAdapter;
            }
            MemoryInfoReport.setAvailMem(longTypeAdapter.read(jsonReader));
            break;
          case "totalMem":
            TypeAdapter<Long> u2 = this.longAdapter;
            if (u2 == null) {
              u2 = this.gson.getAdapter(Long.class);
              this.longAdapter = u2;
            }
            MemoryInfoReport.setTotalMem(u2.read(jsonReader));
            break;
          case "threshold":
            TypeAdapter<Long> u3 = this.longAdapter;
            if (u3 == null) {
              u3 = this.gson.getAdapter(Long.class);
              this.longAdapter = u3;
            }
            MemoryInfoReport.setThreshold(u3.read(jsonReader));
            break;
          case "lowMemory":
            TypeAdapter<Boolean> u4 = this.booleanAdapter;
            if (u4 == null) {
              u4 = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = u4;
            }
            MemoryInfoReport.setLowMemory(u4.read(jsonReader));
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      // Closes the object only after every property has been consumed or skipped, as JsonReader
      // requires.
      jsonReader.endObject();
      return MemoryInfoReport.build();
    }

    public void writeReport(JsonWriter jsonWriter, MemoryState object) throws IOException {
      // A null report writes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("class");
      // A missing name is written as an explicit "class": null, which read then skips.
      if (object.getName2() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.getName2());
      }
      // Fields are written in a fixed order: class, availMem, totalMem, threshold, lowMemory.
      jsonWriter.name("availMem");
      TypeAdapter<Long> longTypeAdapter = this.longAdapter;
      if (longTypeAdapter == null) {
        longTypeAdapter = this.gson.getAdapter(Long.class);
        this.longAdapter = longTypeAdapter;
      }
      longTypeAdapter.write(jsonWriter, object.availMem());
      jsonWriter.name("totalMem");
      TypeAdapter<Long> u2 = this.longAdapter;
      if (u2 == null) {
        u2 = this.gson.getAdapter(Long.class);
        this.longAdapter = u2;
      }
      u2.write(jsonWriter, object.totalMem());
      jsonWriter.name("threshold");
      TypeAdapter<Long> u3 = this.longAdapter;
      if (u3 == null) {
        u3 = this.gson.getAdapter(Long.class);
        this.longAdapter = u3;
      }
      u3.write(jsonWriter, object.threshold());
      jsonWriter.name("lowMemory");
      TypeAdapter<Boolean> u4 = this.booleanAdapter;
      if (u4 == null) {
        u4 = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = u4;
      }
      u4.write(jsonWriter, object.lowMemory());
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(MemoryInfoReport)";
    }

  }

  public MemoryInfoValue(String source, long availMem, long totalMem, long threshold, boolean lowMemory) {
    super(source, availMem, totalMem, threshold, lowMemory);
  }

}
