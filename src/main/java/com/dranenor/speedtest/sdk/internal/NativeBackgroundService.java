package com.dranenor.speedtest.sdk.internal;

import com.dranenor.speedtest.sdk.config.ValidatedConfig;

/**
 * Runs the engine's background jobs with a config; the SDK implements it.
 */
public interface NativeBackgroundService {
    void setConfig(ValidatedConfig config);

    void start();

    void stop();
}
