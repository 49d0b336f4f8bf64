/*
 * Registered per link so native code can deliver byte arrays through onReceive.
 */
package com.norlalia.bonding.callbacks

interface ByteArrayCallback {
    fun onReceive(byteArray: ByteArray)
}
