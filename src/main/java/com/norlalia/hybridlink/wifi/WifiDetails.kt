/*
 * Holds a Wi-Fi connection snapshot. DEFAULT describes a disconnected link with no SSID and every
 * number at zero, and default returns that same instance.
 */
package com.norlalia.hybridlink.wifi

import com.norlalia.hybridlink.ConnectionStatus

data class WifiDetails(
    val status: ConnectionStatus,
    val ssid: String?,
    val channel: Int,
    val strength: Int,
    val rate: Int
) {

    companion object {
        val DEFAULT = WifiDetails(ConnectionStatus.DISCONNECTED, null, 0, 0, 0)

        val default: WifiDetails
            get() = DEFAULT
    }
}
