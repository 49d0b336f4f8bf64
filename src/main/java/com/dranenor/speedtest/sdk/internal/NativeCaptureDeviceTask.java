package com.dranenor.speedtest.sdk.internal;

import com.dranenor.speedtest.sdk.config.CoverageTriggerConfig;

/**
 * Captures the device's state for the engine's background reports; the SDK implements it.
 */
public interface NativeCaptureDeviceTask {
    void cancel();

    void captureState(NativeCaptureDeviceCallback callback, TriggerCause triggerType, String configName, boolean isBackground);

    void onConfigUpdate(CoverageTriggerConfig coverageTriggerConfig);
}
