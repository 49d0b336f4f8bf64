package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Wraps a single MemoryState reading; the JSON adapter and the builder come from the
 * ActivityManagerReport types.
 */
public abstract class ImsEventReportFactory extends ModelBase {

   public static TypeAdapter createTypeAdapter(Gson gson) {
      return new ActivityManagerReport.ActivityManagerReportTypeAdapter(gson);
   }

   public abstract MemoryState event();

   public static class Factory {
      private final MemoryState.MemoryReader eventBuilder;

      public Factory(final MemoryState.MemoryReader builder) {
         eventBuilder = builder;
      }

      /**
       * Each call reads a fresh MemoryState from the reader, so two reports never share one
       * reading.
       */
      public ImsEventReportFactory create() {
         return ImsEventReportFactory.builder().event(eventBuilder.read()).build();
      }
   }

   public static Builder builder() {
      return new ActivityManagerReportBase.Builder();
   }

   public static abstract class Builder {
      public abstract Builder event(MemoryState value);

      public abstract ImsEventReportFactory build();
   }
}
