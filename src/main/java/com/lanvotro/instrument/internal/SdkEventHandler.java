package com.lanvotro.instrument.internal;

/**
 * Handler of the SDK's own events for one core; SdkCore creates it on demand.
 */
public final class SdkEventHandler {
    private final SdkCore core;

    public SdkEventHandler(SdkCore core) {
        this.core = core;
    }
}
