package com.norlalia.hybridlink.sockets

import com.norlalia.hybridlink.sockets.SocketNetworkInfo.NetworkType
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class WifiRequest : NetworkRequestProvider {
    private val transportType: NetworkType = NetworkType.WIFI

    /**
     * Return the specific transport type this network manager supports
     */
    override val networkType: NetworkType
        get() = transportType

    /**
     * Request a wifi network
     */
    override val networkRequest: NetworkRequest
        get() {
            // No internet capability is required, so a wifi network without internet access can
            // still match. InternetWifiRequest adds that requirement.
            return NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
        }
}
