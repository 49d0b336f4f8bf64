package com.norlalia.hybridlink

import com.norlalia.hybridlink.wifi.WifiDetails

/**
 * Handles incoming Wi-Fi details and updates the gateway manager accordingly.
 *
 * This class receives a [WifiDetails] object and passes its SSID on to the
 * gateway manager.
 *
 * @property gateway The gateway manager that receives the Wi-Fi details.
 */
internal class WifiSsidHandler(private val gateway: GatewayManager) {

    /**
     * Handles processing for incoming Wi-Fi details.
     *
     * This method passes the SSID from the provided [WifiDetails] object to the
     * gateway manager. If the SSID is not null, it is also saved.
     *
     * @param details A [WifiDetails] object containing information about
     * the current Wi-Fi connection.
     */
    suspend fun handle(details: WifiDetails) {
        // The current SSID is updated even when it is null. The last-known SSID is only
        // overwritten by a non-null value, so it keeps the previous one.
        gateway.updateCurrentSsid(details.ssid)
        details.ssid
            ?.let { newSsid ->
                gateway.saveLastKnownSsid(newSsid)
            }
    }
}
