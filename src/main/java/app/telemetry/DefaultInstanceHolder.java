package app.telemetry;

/**
 * Single shared instance, created at class load and built on EmptyTransport.
 */
public final class DefaultInstanceHolder extends SchedulerBase2 {
   public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();

   public DefaultInstanceHolder() {
      super(EmptyTransport.INSTANCE);
   }
}
