/*
 * Registered only for the cellular link; native code passes an IP string and port.
 */
package com.norlalia.bonding.callbacks

interface ServerIpValidatorCallback {
    fun responseFromInvalidServer(ip: String, port: Int)
}
