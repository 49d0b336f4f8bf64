package com.dranenor.speedtest.sdk.internal

import io.reactivex.functions.Consumer

/**
 * Written from its caller (AndroidDeviceInfo): once location is granted, starts the device info's
 * location updates with the stored options.
 */
internal class LocationPermissionGrantHandler(private val deviceInfo: AndroidDeviceInfo) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            deviceInfo.initLocationUpdates(deviceInfo.persistenceManager.getSpeedtestOptions())
        }
    }
}
