package com.dranenor.speedtest.sdk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SDK's stored options; AndroidPersistenceManager keeps them as JSON.
 */
@Serializable
data class SpeedtestOptions(
    @SerialName("foregroundServiceOption")
    val foregroundServiceOption: ForegroundServiceOption = ForegroundServiceOption(),
    @SerialName("locationUpdateOption")
    val locationUpdateOption: LocationUpdateOption = LocationUpdateOption(),
    @SerialName("locationPermissionOverride")
    val locationPermissionOverride: LocationPermissionOverride = LocationPermissionOverride.SYSTEM,
    @SerialName("firebaseOption")
    val firebaseOption: FirebaseOption = FirebaseOption()
)

/**
 * The notification of the SDK's foreground service, and the activity it opens.
 */
@Serializable
data class ForegroundServiceOption(
    @SerialName("appActivityName")
    val appActivityName: String = "",
    @SerialName("notificationTitle")
    val notificationTitle: String = "",
    @SerialName("notificationBody")
    val notificationBody: String = ""
)

/**
 * Whether and how often the device's location is requested actively.
 */
@Serializable
data class LocationUpdateOption(
    @SerialName("enableActiveLocation")
    val enableActiveLocation: Boolean = false,
    @SerialName("updateRateSeconds")
    val updateRateSeconds: Long = 0
)

/**
 * SYSTEM follows the Android location permission; DENIED keeps location out whatever it says.
 */
@Serializable
enum class LocationPermissionOverride {
    @SerialName("system")
    SYSTEM,

    @SerialName("denied")
    DENIED,
}

/**
 * The location permission the SDK's own options allow, apart from Android's: SYSTEM leaves
 * Android's grant as it is (fine, background), DENIED withholds location.
 */
internal fun nonSystemLocationPermission(options: SpeedtestOptions): app.telemetry.SharedInstances =
    if (options.locationPermissionOverride == LocationPermissionOverride.DENIED) {
        app.telemetry.SilentReportSink.instance2
    } else {
        app.telemetry.Granted(app.telemetry.LocationAccuracy.FINE, app.telemetry.AppVisibility.BACKGROUND)
    }
