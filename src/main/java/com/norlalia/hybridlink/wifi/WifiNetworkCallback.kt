/*
 * Turns ConnectivityManager network events into WifiInfoListener calls. Capability changes that
 * carry transport info forward it as an android WifiInfo, while a lost or unavailable network
 * forwards null.
 */
package com.norlalia.hybridlink.wifi

import android.annotation.TargetApi
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.norlalia.hybridlink.logging.Logger

/**
 * FLAG_INCLUDE_LOCATION_INFO asks the system to keep location-sensitive fields, such as the SSID,
 * in the transport info instead of redacting them.
 */
class WifiNetworkCallback(
    private val callback: WifiInfoListener,
) : ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
    @TargetApi(31)
    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Capability updates without transport info are ignored, so the listener keeps whatever
        // details it last received.
        if (networkCapabilities.transportInfo != null) {
            val info = networkCapabilities.transportInfo as android.net.wifi.WifiInfo
            Logger.logDebug("ConnectionInfo updated: ${info.ssid ?: ""}")
            callback.onWifiInfoChanged(info)
        }
    }

    @TargetApi(31)
    override fun onLost(network: Network) {
        super.onLost(network)
        callback.onWifiInfoChanged(null)
    }

    @TargetApi(31)
    override fun onUnavailable() {
        super.onUnavailable()
        callback.onWifiInfoChanged(null)
    }
}
