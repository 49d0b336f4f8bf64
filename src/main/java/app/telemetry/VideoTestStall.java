package app.telemetry;

public final class VideoTestStall extends VideoTestEngineListenerEvent {

    /**
     * Shared instance; the class itself declares no fields or methods.
     */
    public static final VideoTestStall INSTANCE = new VideoTestStall();
}
