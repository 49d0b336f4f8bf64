/*
 * Registered per link; native code passes a socket descriptor or signals availability.
 */
package com.norlalia.bonding.callbacks

interface SocketBindRequestCallback {
    fun onSocketBindRequestReceive(sockfd: Int)
    fun onSocketAvailable()
}
