package com.norlalia.hybridlink.sockets

import android.net.NetworkRequest

/**
 * Pairs a NetworkRequest with the network type it is for.
 */
interface NetworkRequestProvider {
    val networkType: SocketNetworkInfo.NetworkType

    val networkRequest: NetworkRequest
}
