/*
 * Supplies the network request for a Wi-Fi transport that also has internet capability, and
 * reports its type as WIFI.
 */
package com.norlalia.hybridlink.sockets

import com.norlalia.hybridlink.sockets.SocketNetworkInfo.NetworkType
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class InternetWifiRequest : NetworkRequestProvider {
    private val transportType: NetworkType = NetworkType.WIFI

    /**
     * Return the specific transport type this network manager supports
     */
    override val networkType: NetworkType
        get() = transportType

    override val networkRequest: NetworkRequest
        get() {
            // A new request is built on each read, with no network specifier.
            return NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
        }
}
