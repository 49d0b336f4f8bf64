/*
 * Wi-Fi report carrying a sequence number, a round-trip time, link figures and a quality rating.
 * Status may be null, and ssid is mutable.
 */
package com.norlalia.hybridlink.wifi

import com.norlalia.hybridlink.ConnectionStatus
import com.norlalia.hybridlink.netquality.NetworkQuality
import com.norlalia.hybridlink.netquality.NetworkQualityData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WifiInfo(
    val sequence: Int,
    val status: ConnectionStatus? = null,
    val rtt: Int,
    var ssid: String,
    val channel: Int,
    val strength: Int,
    val rate: Int,
    val networkQuality: NetworkQualityData
) {

    companion object {
        /**
         * The fallback has a null status, a placeholder SSID text, every number at zero and a
         * quality of OFF with a zero value.
         */
        val DEFAULT = WifiInfo(
            0,
            null,
            0,
            "<unknown ssid>",
            0, 0, 0,
            NetworkQualityData(NetworkQuality.OFF, 0L)
        )

        val default: WifiInfo
            get() = DEFAULT
    }
}
