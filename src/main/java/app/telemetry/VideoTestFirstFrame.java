package app.telemetry;

public final class VideoTestFirstFrame extends VideoTestEngineListenerEvent {

  /**
   * Single shared instance; the class adds no state of its own.
   */
  public static final VideoTestFirstFrame INSTANCE = new VideoTestFirstFrame();

}
