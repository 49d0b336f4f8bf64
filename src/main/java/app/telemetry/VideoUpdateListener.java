package app.telemetry;

/**
 * Callback interface for video update notifications.
 */
public interface VideoUpdateListener
{

    /**
     * Called with the config that changed.
     */
    public abstract void onVideoUpdate(ConfigBase configbase);
}
