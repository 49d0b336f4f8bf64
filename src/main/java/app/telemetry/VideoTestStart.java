package app.telemetry;

public final class VideoTestStart extends VideoTestEngineListenerEvent {
    /**
     * Has no state, so the shared INSTANCE serves every use.
     */
    public static final VideoTestStart INSTANCE = new VideoTestStart();
}
