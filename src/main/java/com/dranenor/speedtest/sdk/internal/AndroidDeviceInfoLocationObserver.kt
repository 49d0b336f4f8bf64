/*
 * Answers a DeviceStateChangeHandler with exactly one location: the optional's value when present,
 * otherwise a location with no coordinates built by AndroidDeviceInfo.getSDKLocation(null).
 */
package com.dranenor.speedtest.sdk.internal

import app.telemetry.Optional

import android.location.Location

internal class AndroidDeviceInfoLocationObserver (
    private val changeHandler: DeviceStateChangeHandler,
    private val deviceInfo: AndroidDeviceInfo
) : io.reactivex.observers.DisposableSingleObserver<Optional<Location>>() {

    override fun onSuccess(optionalLocation: Optional<Location>) {
        if (optionalLocation.hasValue()) {
            changeHandler.onLocationChangedBinary(
                deviceInfo.getSDKLocation(optionalLocation.value!!).toJson()
            )
        } else {
            changeHandler.onLocationChangedBinary(
                deviceInfo.getSDKLocation(null).toJson()
            )
        }
    }

    /**
     * The error is not passed on; the handler still gets a location whose status is DENIED or
     * UNKNOWN.
     */
    override fun onError(e: Throwable) {
        changeHandler.onLocationChangedBinary(
            deviceInfo.getSDKLocation(null).toJson()
        )
    }
}
