package com.dranenor.speedtest.sdk.internal

/**
 * Whether the SDK's foreground service should be running.
 */
class ForegroundServiceSwitch {
    @Volatile
    var isOn: Boolean = false
}
