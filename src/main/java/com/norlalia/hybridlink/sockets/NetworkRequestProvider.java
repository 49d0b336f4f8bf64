package com.norlalia.hybridlink.sockets;

import android.net.NetworkRequest;

/**
 * Pairs a NetworkRequest with the network type it is for.
 */
public interface NetworkRequestProvider {
    SocketNetworkInfo.NetworkType getNetworkType();

    NetworkRequest getNetworkRequest();
}
