package app.telemetry;

import java.util.Date;

/**
 * Value holder for a registration-state reading. sourceClass is required; the elapsed time,
 * creation date and state may each be null.
 */
abstract class ImsRegistrationStateChangeEventReportValue extends TimedReading {
   private final String sourceClass;
   private final Long realtimeMillis;
   private final Date timestamp;
   private final NamedSetting registrationState;

   public ImsRegistrationStateChangeEventReportValue(
         String sourceClass,
         Long realtimeMillis,
         Date timestamp,
         NamedSetting registrationState) {
      // Checked here because equals and hashCode call sourceClass methods without a null check.
      if (sourceClass == null) {
         throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      this.realtimeMillis = realtimeMillis;
      this.timestamp = timestamp;
      this.registrationState = registrationState;
   }

   @Override
   public String getName2() {
      return sourceClass;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      // Compares through TimedReading getters, so another TimedReading type with the same four
      // values counts as equal. Symmetry holds only if that type compares the same way.
      if (o instanceof TimedReading) {
         TimedReading that = (TimedReading) o;
         return this.sourceClass.equals(that.getName2())
               && (this.realtimeMillis == null ? that.getElapsedMillis() == null : this.realtimeMillis.equals(that.getElapsedMillis()))
               && (this.timestamp == null ? that.getCreatedAt() == null : this.timestamp.equals(that.getCreatedAt()))
               && (this.registrationState == null ? that.getSource() == null : this.registrationState.equals(that.getSource()));
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Each field hash is mixed in by multiplying by 1000003 and then XOR-ing, with null
      // contributing 0. For example, 1 * 1000003 = 1000003 before sourceClass is mixed in. Int
      // overflow wraps silently, which is expected. Equal values always give equal hashes.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= this.sourceClass.hashCode();
      h$ *= 1000003;
      h$ ^= (realtimeMillis == null) ? 0 : this.realtimeMillis.hashCode();
      h$ *= 1000003;
      h$ ^= (timestamp == null) ? 0 : this.timestamp.hashCode();
      h$ *= 1000003;
      h$ ^= (registrationState == null) ? 0 : this.registrationState.hashCode();
      return h$;
   }

   @Override
   public Long getElapsedMillis() {
      return realtimeMillis;
   }

   @Override
   public NamedSetting getSource() {
      return registrationState;
   }

   @Override
   public Date getCreatedAt() {
      return timestamp;
   }

   @Override
   public String toString() {
      return "ImsRegistrationStateChangeEventReport{"
            + "sourceClass=" + sourceClass + ", "
            + "realtimeMillis=" + realtimeMillis + ", "
            + "timestamp=" + timestamp + ", "
            + "registrationState=" + registrationState
            + "}";
   }

   /**
    * Unset properties stay null. setName is the only way to supply sourceClass.
    */
   public static class Builder extends TimedReading.Builder {
      private String sourceClass;
      private Long realtimeMillis;
      private Date timestamp;
      private NamedSetting registrationState;


      @Override
      public TimedReading.Builder setSource(NamedSetting source) {
         registrationState = source;
         return this;
      }

      @Override
      public TimedReading.Builder setElapsedMillis(Long elapsedMillis) {
         realtimeMillis = elapsedMillis;
         return this;
      }

      @Override
      public TimedReading.Builder setCreatedAt(Date createdAt) {
         timestamp = createdAt;
         return this;
      }

      @Override
      public TimedReading build() {
         // Fails unless setName was called, so a missing source name is caught at build time
         // rather than later.
         if (this.sourceClass == null) {
            throw new IllegalStateException("Missing required properties: sourceClass");
         }
         return new ImsRegistrationStateChangeEventReportImpl(
               this.sourceClass,
               this.realtimeMillis,
               this.timestamp,
               this.registrationState);
      }

      @Override
      public TimedReading.Builder setName(String name) {
         // Rejects null at once, with the same message the constructor uses.
         if (name == null) {
            throw new NullPointerException("Null sourceClass");
         }
         this.sourceClass = name;
         return this;
      }
   }
}
