/*
 * Enum listing six socket states, from STARTING to RESTARTING.
 */
package com.norlalia.hybridlink.sockets;

public enum SocketState {
    STARTING,
    AVAILABLE,
    BOUND,
    UNAVAILABLE,
    LOST,
    RESTARTING
}
