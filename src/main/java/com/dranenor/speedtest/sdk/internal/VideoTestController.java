package com.dranenor.speedtest.sdk.internal;

/**
 * Runs the video test when the engine asks; the SDK implements it.
 */
public interface VideoTestController {
    void applicationWillBeBackgrounded();

    void cleanup();

    void initialize(VideoTestHandler videoTestHandler);

    void requestVideoTestCancel();

    void requestVideoTestStart(String config, boolean limitAdaptiveVideoResolutionToViewSize);
}
