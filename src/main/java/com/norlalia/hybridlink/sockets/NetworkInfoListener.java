/*
 * Callback interface that is handed the changed SocketNetworkInfo.
 */
package com.norlalia.hybridlink.sockets;

public interface NetworkInfoListener {
    void onNetworkInfoChanged(SocketNetworkInfo socketNetworkInfo);
}
