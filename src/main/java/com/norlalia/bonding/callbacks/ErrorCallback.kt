/*
 * Registered per link so native code can report a message with an errno.
 */
package com.norlalia.bonding.callbacks

interface ErrorCallback {
    fun onReceive(message: String, errno: Int)
}
