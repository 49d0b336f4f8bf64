package com.norlalia.hybridlink.sockets

/**
 * Reports the network kind, Wi-Fi or cellular, and its socket state.
 */
interface SocketNetworkInfo {
    enum class NetworkType { WIFI, CELLULAR }
    val type: NetworkType
    val state: SocketState
}
