package app.telemetry;

public final class DefaultConfig2 extends ConfigBase {

  /**
   * Single shared instance; the class adds no state of its own.
   */
  public static final DefaultConfig2 INSTANCE = new DefaultConfig2();

}
