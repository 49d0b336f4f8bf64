package com.norlalia.hybridlink.sockets

import com.norlalia.hybridlink.sockets.SocketNetworkInfo.NetworkType
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.NetworkSpecifier

/**
 * A null specifier matches any cellular network with internet capability. A non-null one restricts
 * the match to the network it selects.
 */
class CellularRequest(private val specifier: NetworkSpecifier?) : NetworkRequestProvider {

    private val transportType: NetworkType = NetworkType.CELLULAR

    /**
     * Return the specific transport type this network manager supports
     */
    override val networkType: NetworkType
        get() = transportType


    /**
     * Define the network properties for this transport
     */
    override val networkRequest: NetworkRequest
        get() {
            // Each read of this property builds a fresh request from the current specifier.
            val networkRequestBuilder = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

            // narrow the request when a specifier is given
            if (specifier != null) {
                networkRequestBuilder.setNetworkSpecifier(specifier)
            }
            return networkRequestBuilder.build()
        }
}
