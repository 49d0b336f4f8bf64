package com.norlalia.bonding.callbacks

/**
 * Receives the raw bytes of each received or sent transfer.
 */
interface TrafficCallback {
    /**
     *
     * Called when traffic is received
     *
     * @param byteArray Received bytes
     */
    fun onReceivedTraffic(byteArray: ByteArray)

    /**
     *
     * Called when traffic is sent
     *
     * @param byteArray Sent bytes
     */
    fun onSentTraffic(byteArray: ByteArray)
}
