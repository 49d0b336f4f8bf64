package app.telemetry;

import java.io.IOException;

final class TechnologyChangeFailedReport extends TechChangeFailedReport {
   public TechnologyChangeFailedReport(String state, Integer imsTransportType, ExceptionInfoReport info) {
      super(state, imsTransportType, info);
   }

   /**
    * Gson adapter for a JSON object with keys "state", "imsTransportType" and "info". The
    * "imsTransportType" key carries the error-code property in both directions.
    */
   public static final class TypeAdapter extends com.google.gson.TypeAdapter {

      private final com.google.gson.Gson gson;
      /**
       * Fetched from gson on first use and then cached. Two threads may both fetch; the last write
       * wins.
       */
      private volatile com.google.gson.TypeAdapter stringAdapter;
      private volatile com.google.gson.TypeAdapter infoAdapter;
      private volatile com.google.gson.TypeAdapter integerAdapter;

      public TypeAdapter(com.google.gson.Gson gson) {
         this.gson = gson;
      }

      @Override
      public void write(com.google.gson.stream.JsonWriter jsonWriter, Object object) throws IOException {
         // Any object that is not a TechnologyChangeFailedState fails with ClassCastException.
         writeReport(jsonWriter, (TechnologyChangeFailedState) object);
      }

      @Override
      public TechnologyChangeFailedState read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
         // A top-level JSON null reads back as a null report.
         if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
         }

         jsonReader.beginObject();
         TechnologyChangeFailedState.Builder builder = TechnologyChangeFailedState.newBuilder();
         while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null field value is consumed and skipped, so that property keeps the builder's
            // default.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
               jsonReader.nextNull();
               continue;
            }

            switch (name) {
               case "state": {
                  com.google.gson.TypeAdapter stringAdapter = this.stringAdapter;
                  if (stringAdapter == null) {
                     stringAdapter = this.gson.getAdapter(String.class);
                     this.stringAdapter = stringAdapter;
                  }
                  builder.setKey((String) stringAdapter.read(jsonReader));
                  break;
               }
               case "imsTransportType": {
                  com.google.gson.TypeAdapter integerAdapter = this.integerAdapter;
                  if (integerAdapter == null) {
                     integerAdapter = this.gson.getAdapter(Integer.class);
                     this.integerAdapter = integerAdapter;
                  }
                  builder.setErrorCode((Integer) integerAdapter.read(jsonReader));
                  break;
               }
               case "info": {
                  com.google.gson.TypeAdapter infoAdapter = this.infoAdapter;
                  if (infoAdapter == null) {
                     infoAdapter = this.gson.getAdapter(ExceptionInfoReport.class);
                     this.infoAdapter = infoAdapter;
                  }
                  builder.setReason((ExceptionInfoReport) infoAdapter.read(jsonReader));
                  break;
               }
               // Unknown keys are skipped, so extra fields in the input do not fail the read.
               default:
                  jsonReader.skipValue();
            }
         }
         jsonReader.endObject();
         return builder.build();
      }

      /**
       * Every key is written each time; a null property is written as nullValue. Whether that key
       * then appears in the output depends on the writer's serializeNulls setting.
       */
      public void writeReport(com.google.gson.stream.JsonWriter jsonWriter, TechnologyChangeFailedState object) throws IOException {
         if (object == null) {
            jsonWriter.nullValue();
            return;
         }
         jsonWriter.beginObject();
         jsonWriter.name("state");
         if (object.getKey() == null) {
            jsonWriter.nullValue();
         } else {
            com.google.gson.TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
               stringAdapter = this.gson.getAdapter(String.class);
               this.stringAdapter = stringAdapter;
            }
            stringAdapter.write(jsonWriter, object.getKey());
         }
         jsonWriter.name("imsTransportType");
         if (object.getErrorCode() == null) {
            jsonWriter.nullValue();
         } else {
            com.google.gson.TypeAdapter integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
               integerAdapter = this.gson.getAdapter(Integer.class);
               this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(jsonWriter, object.getErrorCode());
         }
         jsonWriter.name("info");
         if (object.getReason() == null) {
            jsonWriter.nullValue();
         } else {
            com.google.gson.TypeAdapter infoAdapter = this.infoAdapter;
            if (infoAdapter == null) {
               infoAdapter = this.gson.getAdapter(ExceptionInfoReport.class);
               this.infoAdapter = infoAdapter;
            }
            infoAdapter.write(jsonWriter, object.getReason());
         }
         jsonWriter.endObject();
      }

      @Override
      public String toString() {
         return "TypeAdapter(ImsRegistrationStateTechnologyChangeFailedReport)";
      }
   }
}
