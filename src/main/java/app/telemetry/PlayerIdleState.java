package app.telemetry;

public final class PlayerIdleState extends VideoPlayerState {

  /**
   * Single shared instance; the class adds no state of its own.
   */
  public static final PlayerIdleState INSTANCE = new PlayerIdleState();

}
