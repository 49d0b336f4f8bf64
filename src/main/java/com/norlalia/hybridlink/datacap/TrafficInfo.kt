/*
 * Holds one traffic sample's byte counters and per-second rates, and derives totals and bit rates
 * from them.
 */
package com.norlalia.hybridlink.datacap

data class TrafficInfo @JvmOverloads constructor(
    val type: Int,
    val dataSent: Long,
    val dataReceived: Long,
    val upstreamBytesPerSecond: Long = 0L,
    val downstreamBytesPerSecond: Long = 0L
) {

    /**
     * Converts bytes to bits by multiplying by 8, so 1,000 bytes per second gives 8,000 bits per
     * second.
     */
    val downstreamBitsPerSecond: Long
        get() = 8L * downstreamBytesPerSecond

    /**
     * Sent plus received, e.g. 300 + 700 gives 1,000.
     */
    val totalData: Long
        get() = dataSent + dataReceived

    val upstreamBitsPerSecond: Long
        get() = 8L * upstreamBytesPerSecond

    enum class TrafficKey(val value: Int) {
        KEY_CELLULAR_TRAFFIC(1),
        KEY_CELLULAR_USAGE(2),
        KEY_WIFI_TRAFFIC(3)
    }
}
