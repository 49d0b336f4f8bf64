package com.dranenor.speedtest.sdk.internal;

/**
 * The points of a test at which the engine asks for the device's state.
 */
public enum DeviceInfoCollectionState {
    START,
    DOWNLOADSTART,
    DOWNLOADEND,
    UPLOADSTART,
    UPLOADEND,
    END,
    ;
}
