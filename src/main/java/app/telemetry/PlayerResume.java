package app.telemetry;

public final class PlayerResume extends PlayerEventBase {

  /**
   * Single shared instance; the class adds no state of its own.
   */
  public static final PlayerResume INSTANCE = new PlayerResume();

}
