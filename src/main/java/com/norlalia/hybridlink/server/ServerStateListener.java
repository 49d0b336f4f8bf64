/*
 * Callback interface that is handed the new ServerManager.ServerState when the state changes.
 */
package com.norlalia.hybridlink.server;

public interface ServerStateListener {
    void onServerStateChange(ServerManager.ServerState serverState);
}
