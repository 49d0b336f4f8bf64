package com.dranenor.speedtest.sdk.model;

/**
 * The telephony call states the engine knows.
 */
public enum DeviceCallState {
    IDLE,
    RINGING,
    OFFHOOK,
    ;
}
