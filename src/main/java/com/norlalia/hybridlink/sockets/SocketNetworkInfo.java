package com.norlalia.hybridlink.sockets;

/**
 * Reports the network kind, Wi-Fi or cellular, and its socket state.
 */
public interface SocketNetworkInfo {
    enum NetworkType { WIFI, CELLULAR }
    NetworkType getType();
    SocketState getState();
}
