package com.lanvotro.instrument.internal;

/**
 * Screen recording of one core; SdkCore creates it on demand.
 */
public final class ScreenRecorder {
    private final SdkCore core;

    public ScreenRecorder(SdkCore core) {
        this.core = core;
    }
}
