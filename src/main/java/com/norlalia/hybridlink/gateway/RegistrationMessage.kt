/*
 * Holds the registration payload as one Moshi-serializable record of device, power, connectivity,
 * Wi-Fi, cellular and socket details, with Json annotations mapping camelCase properties to
 * snake_case keys.
 */
package com.norlalia.hybridlink.gateway

import com.norlalia.hybridlink.DataFlowState
import com.norlalia.hybridlink.cellular.CellularInfo
import com.norlalia.hybridlink.service.ConnectivityStatus
import com.norlalia.hybridlink.wifi.WifiInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Moshi's generated adapter honours Kotlin defaults, so language falls back to the default
 * locale's language uppercased with Locale.ROOT, for example en becoming EN, whenever it is
 * omitted.
 */
@JsonClass(generateAdapter = true)
data class RegistrationMessage(
    val version: Int,
    @Json(name = "app_version")
    val appVersion: String,
    @Json(name = "os_version")
    val osVersion: String,
    @Json(name = "battery_level")
    val batteryLevel: Int,
    @Json(name = "power_source")
    val powerSource: String,
    @Json(name = "low_power_mode")
    val lowPowerMode: String,
    val name: String,
    val os: String,
    val model: String,
    val status: ConnectivityStatus,
    @Json(name = "traffic_flowing")
    val trafficFlowing: DataFlowState,
    val wifi: WifiInfo,
    val cellular: CellularInfo,
    @Json(name = "phone_id") val phoneId: String,
    @Json(name = "socket_sequence") val socketSequence: Int,
    val usage: Usage?,
    val location: String?,
    @Json(name = "language")
    val languageCode: String =
        Locale.getDefault().language.uppercase(Locale.ROOT)
)
