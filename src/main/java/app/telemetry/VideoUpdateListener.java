package app.telemetry;

/**
 * Callback interface for video update notifications.
 */
public interface VideoUpdateListener
{

    /**
     * Called with each event of the video test engine.
     */
    public abstract void onVideoUpdate(VideoTestEngineListenerEvent event);
}
