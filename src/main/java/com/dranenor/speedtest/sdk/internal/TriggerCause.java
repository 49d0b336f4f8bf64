package com.dranenor.speedtest.sdk.internal;

/**
 * What made the engine ask for a capture of the device's state.
 */
public enum TriggerCause {
    PERIODIC,
    DISTANCE,
    NETWORK,
    CALL,
    ;
}
