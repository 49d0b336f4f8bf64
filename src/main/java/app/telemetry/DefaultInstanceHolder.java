package app.telemetry;

/**
 * Single shared instance, created at class load and built on EmptyTransport.
 */
public final class DefaultInstanceHolder extends VideoSuiteUpdateEvent {
   public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();

   public DefaultInstanceHolder() {
      super(EmptyTransport.INSTANCE);
   }
}
