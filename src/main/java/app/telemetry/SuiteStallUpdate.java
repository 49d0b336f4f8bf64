package app.telemetry;

/**
 * Single shared instance, created at class load and built on VideoTestStall.
 */
public final class SuiteStallUpdate extends VideoSuiteUpdateEvent {
   public static final SuiteStallUpdate INSTANCE = new SuiteStallUpdate();

   public SuiteStallUpdate() {
      super(VideoTestStall.INSTANCE);
   }
}
