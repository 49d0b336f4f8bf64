/*
 * Holds the Gson stream adapter for NeighborCellSnapshot, which maps the builder's name, cells and
 * neighbors to the JSON keys "class", "imsMmTelManagers" and "imsRcsManagers". read walks the
 * object key by key into a NeighborCellSnapshot.Builder and builds it at the end. write emits all
 * three keys in that order. The element adapters come from the shared Gson instance and are cached
 * lazily in volatile fields that both directions use.
 */
package app.telemetry;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Subclass of ImsManagerReport2 whose constructor passes the source class name and both
 * registration lists straight to the parent.
 */
final class ImsManagerReport extends ImsManagerReport2 {
    
    public ImsManagerReport(@Nullable final String sourceClass, @Nullable final List<ImsMmTelRegistrationInfo> cells, @Nullable final List<ImsRcsRegistrationInfo> neighbors) {
      super(sourceClass, cells, neighbors);
    }
    
    /**
     * TypeAdapter for {@link NeighborCellSnapshot}
     */

    public static final class ImsManagerReportTypeAdapter extends TypeAdapter<NeighborCellSnapshot> {
      private final Gson gson;
      /**
       * Filled from gson on first use and volatile, so an adapter stored by one thread is seen by
       * others; a race only costs an extra gson lookup.
       */
      private volatile TypeAdapter<String> stringAdapter;
      private volatile TypeAdapter<List<ImsMmTelRegistrationInfo>> mmTelManagersAdapter;
      private volatile TypeAdapter<List<ImsRcsRegistrationInfo>> rcsManagersAdapter;

      /**
       * Constructor accepting the {@link Gson} instance
       */
      public ImsManagerReportTypeAdapter(final Gson gson) {
        this.gson = gson;
      }

      @Override
      public void write(final JsonWriter jsonWriter, final NeighborCellSnapshot object) throws IOException {
        writeImsManagerReport(jsonWriter, object);
      }

      @Override
      public NeighborCellSnapshot read(final JsonReader jsonReader) throws IOException {
        // A JSON null for the whole value yields null rather than an empty snapshot.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }

        jsonReader.beginObject();

        NeighborCellSnapshot.Builder report = NeighborCellSnapshot.newBuilder();

        while (jsonReader.hasNext()) {
          final String _name = jsonReader.nextName();
          // A null member value is consumed and skipped, so the builder keeps whatever default it
          // had for that field.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }

          // Unknown keys fall to the default branch and are skipped whole; a repeated key calls
          // the setter again, so the last value wins.
          switch (_name) {
          case "class": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;

            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }

            report.setName(stringAdapter.read(jsonReader));
            break;
          }

          case "imsMmTelManagers": {
            TypeAdapter<List<ImsMmTelRegistrationInfo>> mmTelAdapter = this.mmTelManagersAdapter;

            if (mmTelAdapter == null) {
              // TypeToken.getParameterized builds the List<ImsMmTelRegistrationInfo> type, so gson
              // returns a list adapter that knows the element type; the cast is unchecked.
              this.mmTelManagersAdapter = mmTelAdapter = (TypeAdapter<List<ImsMmTelRegistrationInfo>>) gson.getAdapter(TypeToken.getParameterized(List.class, ImsMmTelRegistrationInfo.class));
            }

            report.setCells(mmTelAdapter.read(jsonReader));
            break;
          }

          case "imsRcsManagers": {
            TypeAdapter<List<ImsRcsRegistrationInfo>> rcsAdapter = this.rcsManagersAdapter;

            if (rcsAdapter == null) {
              // Same lazy pattern for the RCS list, cached in its own field because the element
              // type differs from the MmTel one.
              this.rcsManagersAdapter = rcsAdapter = (TypeAdapter<List<ImsRcsRegistrationInfo>>) gson.getAdapter(TypeToken.getParameterized(List.class, ImsRcsRegistrationInfo.class));
            }

            report.setNeighbors(rcsAdapter.read(jsonReader));
            break;
          }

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
       * Writes a {@link NeighborCellSnapshot} to JSON using a Gson stream
       * 
       * @param writer JSONWriter
       * @param imsManagerReport The NeighborCellSnapshot to convert to JSON
       * 
       * @throws IOException
       */
      public void writeImsManagerReport(final JsonWriter writer, final NeighborCellSnapshot imsManagerReport) throws IOException {
        // A null snapshot is written as JSON null. Otherwise all three keys are written, with
        // explicit nulls for missing values, so the output always has the same shape.
        if (imsManagerReport == null) {
          writer.nullValue();
          return;
        }

        writer.beginObject();

        writer.name("class");
        if (imsManagerReport.getName2() == null) {
          writer.nullValue();
        } else {
         TypeAdapter<String> stringAdapter = this.stringAdapter;

         if (stringAdapter == null) {
           this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
         }

         stringAdapter.write(writer, imsManagerReport.getName2());
        }

        writer.name("imsMmTelManagers");
        if (imsManagerReport.getCells() == null) {
          writer.nullValue();
        } else {
         TypeAdapter<List<ImsMmTelRegistrationInfo>> mmTelAdapter = this.mmTelManagersAdapter;

         if (mmTelAdapter == null) {
           this.mmTelManagersAdapter = mmTelAdapter = (TypeAdapter<List<ImsMmTelRegistrationInfo>>) gson.getAdapter(TypeToken.getParameterized(List.class, ImsMmTelRegistrationInfo.class));
         }

         mmTelAdapter.write(writer, imsManagerReport.getCells());
        }

        writer.name("imsRcsManagers");
        if (imsManagerReport.getNeighbors() == null) {
          writer.nullValue();
        } else {
         TypeAdapter<List<ImsRcsRegistrationInfo>> rcsAdapter = this.rcsManagersAdapter;

         if (rcsAdapter == null) {
           this.rcsManagersAdapter = rcsAdapter = (TypeAdapter<List<ImsRcsRegistrationInfo>>) gson.getAdapter(TypeToken.getParameterized(List.class, ImsRcsRegistrationInfo.class));
         }

         rcsAdapter.write(writer, imsManagerReport.getNeighbors());
        }

        writer.endObject();
      }

      @Override
      public String toString() {
        return "TypeAdapter(ImsManagerReport)";
      }
    }
    
}
