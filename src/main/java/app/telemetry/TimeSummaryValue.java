/*
 * Time summary value plus a Gson TypeAdapter that converts a TimestampedReport to and from a JSON
 * object with timestamp, elapsedRealtimeNanos and uptimeMillis keys. read collects the three
 * values and builds a new TimeSummaryValue; write reads them back through the report's getters.
 * The Date and Long adapters are fetched from Gson on first use and cached in volatile fields.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class TimeSummaryValue extends TimeSummary {

  public TimeSummaryValue(Date timestamp, long elapsedRealtime, long uptime) {
    super(timestamp, elapsedRealtime, uptime);
  }

  public static final class TimeSummaryTypeAdapter extends TypeAdapter<TimestampedReport> {
    private volatile TypeAdapter<Date> dateAdapter;
    /**
     * One Long adapter serves both counter keys, so whichever key comes first fills the cache.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private final Gson gson;

    public TimeSummaryTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, TimestampedReport value) throws IOException {
      writeTimeSummary(out, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public TimestampedReport read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      Date timestamp = null;
      // The counters default to 0 and the timestamp to null, so an absent key reads as 0 or null.
      // For example, {} yields a summary with a null timestamp and both counters 0.
      long elapsedRealtimeNanos = 0;
      long uptimeMillis = 0;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null values are skipped before any adapter runs, so the Long results assigned below are
        // never unboxed from a JSON null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "timestamp": {
            TypeAdapter<Date> e = this.dateAdapter;
            if (e == null) {
              this.dateAdapter = e = this.gson.getAdapter(Date.class);
            }
            timestamp = e.read(in);
          } break;
          case "elapsedRealtimeNanos": {
            TypeAdapter<Long> e = this.longAdapter;
            if (e == null) {
              this.longAdapter = e = this.gson.getAdapter(Long.class);
            }
            elapsedRealtimeNanos = e.read(in);
          } break;
          case "uptimeMillis": {
            TypeAdapter<Long> e = this.longAdapter;
            if (e == null) {
              this.longAdapter = e = this.gson.getAdapter(Long.class);
            }
            uptimeMillis = e.read(in);
          } break;
          // Unknown keys are skipped, so extra JSON fields do not fail parsing.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new TimeSummaryValue(timestamp, elapsedRealtimeNanos, uptimeMillis);
    }



    public void writeTimeSummary(JsonWriter out, TimestampedReport value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }

      out.beginObject();
      out.name("timestamp");
      // A null timestamp is written as JSON null; a non-null one takes whatever form this Gson
      // instance's Date adapter produces.
      if (value.getTimestamp() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Date> e = this.dateAdapter;
        if (e == null) {
          this.dateAdapter = e = this.gson.getAdapter(Date.class);
        }
        e.write(out, value.getTimestamp());
      }
      // Both counters are written unconditionally, so every non-null output object has all three
      // keys.
      out.name("elapsedRealtimeNanos");
      {
        TypeAdapter<Long> e = this.longAdapter;
        if (e == null) {
          this.longAdapter = e = this.gson.getAdapter(Long.class);
        }
        e.write(out, value.getElapsedRealtimeNanos());
      }
      out.name("uptimeMillis");
      {
        TypeAdapter<Long> e = this.longAdapter;
        if (e == null) {
          this.longAdapter = e = this.gson.getAdapter(Long.class);
        }
        e.write(out, value.getUptimeMillis());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TimeSummaryReport" + ")";
    }
  }
}
