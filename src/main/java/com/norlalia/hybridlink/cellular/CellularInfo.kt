/*
 * Holds one cellular link snapshot: connection status, provider and type strings, signal strength,
 * minimum and maximum round-trip time, loss, a network-quality record and data-SIM availability.
 */
package com.norlalia.hybridlink.cellular

import com.norlalia.hybridlink.ConnectionStatus
import com.norlalia.hybridlink.netquality.NetworkQualityData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CellularInfo(
    val status: ConnectionStatus,
    val provider: String,
    val type: String,
    val strength: Int,
    val minrtt: Int,
    val maxrtt: Int,
    val loss: Int,
    val networkQuality: NetworkQualityData,
    val dataSimStatus: NetworkAvailability
)
