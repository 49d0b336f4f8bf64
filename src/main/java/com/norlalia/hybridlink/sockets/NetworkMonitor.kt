/*
 * Wraps a ConnectivityManager to log current networks and to register and unregister network
 * callbacks. Constructing it logs each network that has capabilities. requestNetwork and
 * unregisterCallback swallow any exception and only log it, so callers get no failure signal.
 */
package com.norlalia.hybridlink.sockets

import android.net.ConnectivityManager
import android.net.Network
import com.norlalia.hybridlink.logging.Logger

class NetworkMonitor(private val connectivityManager: ConnectivityManager) {

    init {
        logNetworks()
    }

    private fun getNetworks(): Array<Network> {
        return connectivityManager.allNetworks
    }

    private fun logNetworks() {
        for (network in getNetworks()) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // Networks that report null capabilities are skipped.
            if (networkCapabilities != null) {
                Logger.logDebug("Network:$network summary:$networkCapabilities")
            }
        }
    }

    fun requestNetwork(request: NetworkRequestProvider, callback: ConnectivityManager.NetworkCallback) {
        try {
            connectivityManager.requestNetwork(request.networkRequest, callback)
        } catch (e: Exception) {
            Logger.logInfo("error caught $e")
        }
    }

    /**
     * Unregistering a callback that was never registered throws in ConnectivityManager; that is
     * caught and logged here.
     */
    fun unregisterCallback(callback: ConnectivityManager.NetworkCallback) {
        try {
            connectivityManager.unregisterNetworkCallback(callback)
        } catch (e: Exception) {
            Logger.logInfo("error caught $e")
        }
    }
}
