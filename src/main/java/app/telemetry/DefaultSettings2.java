package app.telemetry;

public final class DefaultSettings2 extends SettingsBase {

  /**
   * Single shared instance; the class adds no state of its own.
   */
  public static final DefaultSettings2 INSTANCE = new DefaultSettings2();

}
