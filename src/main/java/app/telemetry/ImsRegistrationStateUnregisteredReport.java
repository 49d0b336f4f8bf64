/*
 * Holds the Gson stream adapter for ReasonedStatus. It maps the status key to the JSON member
 * "state" and its reason to "info", and the reason goes through gson's adapter for
 * ExceptionInfoReport. read fills a ReasonedStatus.Builder from whichever members are present and
 * then builds it. write emits both members, whether null or not. Both nested adapters are fetched
 * from gson on first need and cached in volatile fields that reading and writing share.
 */
package app.telemetry;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Subclass of UnregisteredStateReport that only forwards the state text and exception info to the
 * parent constructor.
 */
final class ImsRegistrationStateUnregisteredReport extends UnregisteredStateReport {
    public ImsRegistrationStateUnregisteredReport(@Nullable final String state, @Nullable final ExceptionInfoReport info) {
      super(state, info);
    }
    
    /**
     * TypeAdapter for {@link ReasonedStatus}
     */

    public static final class ImsRegistrationStateUnregisteredReportTypeAdapter extends TypeAdapter<ReasonedStatus> {
      private final Gson gson;
      /**
       * Volatile so an adapter cached by one thread is seen by others; a race only costs an extra
       * gson lookup.
       */
      private volatile TypeAdapter<String> stringAdapter;
      private volatile TypeAdapter<ExceptionInfoReport> infoReportAdapter;

      /**
       * Constructor accepting the {@link Gson} instance
       */
      public ImsRegistrationStateUnregisteredReportTypeAdapter(final Gson gson) {
        this.gson = gson;
      }

      @Override
      public void write(final JsonWriter jsonWriter, final ReasonedStatus object) throws IOException {
        writeImsRegistrationState(jsonWriter, object);
      }

      @Override
      public ReasonedStatus read(final JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null without creating a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }

        jsonReader.beginObject();

        ReasonedStatus.Builder report = ReasonedStatus.builder();

        while (jsonReader.hasNext()) {
          final String _name = jsonReader.nextName();
          // Null members are consumed and ignored, leaving the builder's default for that field.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }

          switch (_name) {
          case "state": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;

            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }

            report.setKey(stringAdapter.read(jsonReader));
            break;
          }

          case "info": {
            TypeAdapter<ExceptionInfoReport> infoReportAdapter = this.infoReportAdapter;

            if (infoReportAdapter == null) {
              // Asking gson for the nested adapter lets ExceptionInfoReport use whatever adapter
              // gson resolves for it, including one from a registered factory.
              this.infoReportAdapter = infoReportAdapter = gson.getAdapter(ExceptionInfoReport.class);
            }

            report.setReason(infoReportAdapter.read(jsonReader));
            break;
          }

          // Members other than "state" and "info" are skipped whole, including nested objects or
          // arrays.
          default: {
            jsonReader.skipValue();
            break;
          }
          }
        }

        jsonReader.endObject();

        return report.build();
      }

      /**
       * Writes a {@link ReasonedStatus} to JSON using a Gson stream
       * 
       * @param writer JSONWriter
       * @param imsRegistrationReport The ReasonedStatus to convert to JSON
       * 
       * @throws IOException
       */
      public void writeImsRegistrationState(final JsonWriter writer, final ReasonedStatus imsRegistrationReport) throws IOException {
        if (imsRegistrationReport == null) {
          writer.nullValue();
          return;
        }

        writer.beginObject();

        writer.name("state");
        // Each member name is written before its value, so a missing key or reason still appears
        // as "state": null or "info": null.
        if (imsRegistrationReport.getKey() == null) {
          writer.nullValue();
        } else {
         TypeAdapter<String> stringAdapter = this.stringAdapter;

         if (stringAdapter == null) {
           this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
         }

         stringAdapter.write(writer, imsRegistrationReport.getKey());
        }

        writer.name("info");
        if (imsRegistrationReport.getReason() == null) {
          writer.nullValue();
        } else {
         TypeAdapter<ExceptionInfoReport> infoReportAdapter = this.infoReportAdapter;

         if (infoReportAdapter == null) {
           this.infoReportAdapter = infoReportAdapter = gson.getAdapter(ExceptionInfoReport.class);
         }

         infoReportAdapter.write(writer, imsRegistrationReport.getReason());
        }

        writer.endObject();
      }

      @Override
      public String toString() {
        return "TypeAdapter(ImsRegistrationStateUnregisteredReport)";
      }
    }
    
}
