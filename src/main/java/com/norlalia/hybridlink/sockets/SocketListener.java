/*
 * Callback interface for a started event and for integer status changes.
 */
package com.norlalia.hybridlink.sockets;

public interface SocketListener {
    void onStarted();
    void onStatusChanged(int status);
}
