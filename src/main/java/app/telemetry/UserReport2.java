/*
 * Holds the Gson stream adapter for ServiceAccountBase values, written and read as an object with
 * "type", "gaid" and "gaidOptOut". write takes those values from getToken, getHostName and
 * getEnabled. read collects them into locals and constructs a UserReport2 for any non-null object,
 * whichever ServiceAccountBase subtype was written. One cached String adapter serves both text
 * members and a Boolean adapter serves the flag, both fetched lazily from gson.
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
 * Concrete UserReport whose constructor forwards type, gaid and gaidOptOut to UserReport; it is
 * the type that the adapter's read produces.
 */
final class UserReport2 extends UserReport {
    public UserReport2(@Nullable final String type, @Nullable final String gaid, @Nullable final Boolean gaidOptOut) {
      super(type, gaid, gaidOptOut);
    }
    
    /**
     * TypeAdapter for {@link ServiceAccountBase}
     */

    public static final class UserReportTypeAdapter extends TypeAdapter<ServiceAccountBase> {
      private final Gson gson;
      /**
       * Shared by the "type" and "gaid" members, so whichever of them is processed first fills it
       * for both.
       */
      private volatile TypeAdapter<String> stringAdapter;
      private volatile TypeAdapter<Boolean> booleanAdapter;

      /**
       * Constructor accepting the {@link Gson} instance
       */
      public UserReportTypeAdapter(final Gson gson) {
        this.gson = gson;
      }

      @Override
      public void write(final JsonWriter jsonWriter, final ServiceAccountBase object) throws IOException {
        writeUserReport(jsonWriter, object);
      }

      @Override
      public ServiceAccountBase read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }

        jsonReader.beginObject();

        // These start as null, so a member that is missing, null or skipped reaches the
        // constructor as null.
        String type = null;
        String gaid = null;
        Boolean gaidOptOut = null;

        while (jsonReader.hasNext()) {
          final String _name = jsonReader.nextName();
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }

          // A duplicated key overwrites its local, so the last occurrence wins; unknown keys are
          // skipped.
          switch (_name) {
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;

            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }

            type = stringAdapter.read(jsonReader);
            break;
          }

          case "gaid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;

            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }

            gaid = stringAdapter.read(jsonReader);
            break;
          }

          case "gaidOptOut": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;

            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }

            gaidOptOut = booleanAdapter.read(jsonReader);
            break;
          }

          default: {
            jsonReader.skipValue();
            break;
          }
          }
        }

        jsonReader.endObject();

        // Built only after endObject, so a malformed object makes the reader throw before any
        // report is created.
        return new UserReport2(type, gaid, gaidOptOut);
      }

      /**
       * Writes a {@link ServiceAccountBase} to JSON using a Gson stream
       * 
       * @param writer JSONWriter
       * @param serviceAccount The report to convert to JSON
       * 
       * @throws IOException
       */
      public void writeUserReport(final JsonWriter writer, final ServiceAccountBase serviceAccount) throws IOException {
        if (serviceAccount == null) {
          writer.nullValue();
          return;
        }

        writer.beginObject();

        writer.name("type");
        // "type" comes from getToken and "gaid" from getHostName; read passes them back as the
        // first two constructor arguments in the same order.
        if (serviceAccount.getToken() == null) {
          writer.nullValue();
        } else {
         TypeAdapter<String> stringAdapter = this.stringAdapter;

         if (stringAdapter == null) {
           this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
         }

         stringAdapter.write(writer, serviceAccount.getToken());
        }

        writer.name("gaid");
        if (serviceAccount.getHostName() == null) {
          writer.nullValue();
        } else {
         TypeAdapter<String> stringAdapter = this.stringAdapter;

         if (stringAdapter == null) {
           this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
         }

         stringAdapter.write(writer, serviceAccount.getHostName());
        }

        writer.name("gaidOptOut");
        // A null Boolean is written as JSON null rather than false, and is read back as null.
        if (serviceAccount.getEnabled() == null) {
          writer.nullValue();
        } else {
         TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;

         if (booleanAdapter == null) {
           this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
         }

          booleanAdapter.write(writer, serviceAccount.getEnabled());
        }

        writer.endObject();
      }

      @Override
      public String toString() {
        return "TypeAdapter(UserReport)";
      }
    }
    
}
