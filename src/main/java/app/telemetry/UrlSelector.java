package app.telemetry;

/**
 * An interface used to define methods that are {@link VideoStageParams} compatible.
 */
public interface UrlSelector {

    /**
     * Returns the AssetUrl chosen for the given params.
     */
    AssetUrl selectUrl(VideoStageParams params);
}
