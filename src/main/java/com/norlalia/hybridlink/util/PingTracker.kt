/*
 * Measures round-trip times for pings whose sequence numbers cycle through 0..maxSequence, with
 * one slot per sequence in pingRecord and sendTimes. onPingSent stamps the send time and sets the
 * slot to -1, and onPingReceived turns that slot into an RTT in milliseconds with the default
 * clock. A slot still unanswered when the next ping goes out becomes null and counts as lost. The
 * statistics and currentQuality read these slots under one lock, and WiFi and cellular are graded
 * on different scales.
 */
package com.norlalia.hybridlink.util

import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.netquality.NetworkQuality
import com.norlalia.hybridlink.netquality.NetworkQualityData
import com.norlalia.hybridlink.sockets.SocketNetworkInfo
import java.util.Date

class PingTracker(
    private val connectionType: SocketNetworkInfo.NetworkType,
    private val maxSequence: Int = 4,
    private val pingRecord: Array<Long?> = Array<Long?>(maxSequence + 1) { -1 },
    private val timeProvider: () -> Long = { Date().time }
) {
    private val sendTimes = Array(maxSequence + 1) { -1L }
    private var lastTimestamp: Long = currentTime()
    private var lastAckIndex: Int = -1
    private var lastSentIndex: Int = -1
    private val lock = Object()

    fun averageRtt(): Int = synchronized(lock) {
        // Only measured slots count. With none, average() is NaN, which toInt() turns into 0. For
        // example, [12, null, -1, 8, 10] gives 10.
        pingRecord.filterNotNull().filter { it >= 0 }.average().toInt()
    }

    fun lastRtt(): Int = synchronized(lock) {
        if (lastAckIndex == -1) 0 else pingRecord[lastAckIndex]?.toInt() ?: 0
    }

    fun lostCount(): Int = synchronized(lock) {
        pingRecord.count { it == null }
    }

    fun maxRtt(): Int = synchronized(lock) {
        pingRecord.filterNotNull().filter { it >= 0 }.maxOrNull()?.toInt() ?: 0
    }

    fun minRtt(): Int = synchronized(lock) {
        pingRecord.filterNotNull().filter { it >= 0 }.minOrNull()?.toInt() ?: 0
    }

    fun currentQuality(): NetworkQualityData = when (connectionType) {
        SocketNetworkInfo.NetworkType.WIFI -> wifiQuality()
        SocketNetworkInfo.NetworkType.CELLULAR -> cellularQuality()
    }

    fun elapsedSinceReceive(): Long = currentTime() - lastTimestamp

    fun isPending(): Boolean = synchronized(lock) {
        // True only when the most recently sent slot already holds a measured RTT, not while it is
        // still -1 or null.
        val last = if (lastSentIndex != -1) pingRecord[lastSentIndex] else null
        last != null && last != -1L
    }

    fun onPingSent(sequence: Int) = synchronized(lock) {
        if (sequence !in 0..maxSequence) {
            Logger.instance.logInfo("PingTracker sent sequence number $sequence, out of range")
            return@synchronized
        }

        // The previous ping got no reply before this one, so its slot is marked lost. The monitor
        // is reentrant, so the nested lock in isPending does not block.
        if (lastSentIndex != -1 && !isPending()) {
            pingRecord[lastSentIndex] = null
        }

        lastSentIndex = sequence
        sendTimes[sequence] = currentTime()
        pingRecord[sequence] = -1
    }

    fun onPingReceived(sequence: Int) = synchronized(lock) {
        if (sequence !in 0..maxSequence) {
            Logger.instance.logInfo("PingTracker sequence number $sequence, out of range 0...$maxSequence")
            return@synchronized
        }

        lastTimestamp = currentTime()

        if (sendTimes[sequence] == -1L) return@synchronized
        val roundTripTime = currentTime() - sendTimes[sequence]
        // A late reply overwrites a slot already marked lost, so that ping no longer counts in
        // lostCount.
        pingRecord[sequence] = roundTripTime
        lastAckIndex = sequence
    }

    fun reset() {
        lastTimestamp = currentTime()
        // This also clears lost markers and send times, so replies to pings sent before the reset
        // are ignored.
        pingRecord.indices.forEach { pingRecord[it] = -1 }
        sendTimes.indices.forEach { sendTimes[it] = -1 }
    }

    private fun currentTime(): Long = timeProvider()

    private fun cellularQuality(): NetworkQualityData {
        // Cellular uses the midpoint of min and max, not the mean: a min of 30 and a max of 90
        // give 60, which is GOOD.
        val avgRtt = ((minRtt() + maxRtt()) / 2).toLong()
        val qualityTag = when {
            avgRtt <= 40 -> NetworkQuality.EXCELLENT
            avgRtt <= 60 -> NetworkQuality.GOOD
            avgRtt <= 100 -> NetworkQuality.MEDIUM
            avgRtt <= 160 -> NetworkQuality.POOR
            else -> NetworkQuality.VERY_POOR
        }
        return NetworkQualityData(qualityTag, avgRtt)
    }

    private fun wifiQuality(): NetworkQualityData {
        val avgRtt = averageRtt().toLong()
        // WiFi uses the mean on a finer scale: 10 ms is MEDIUM, and no measurements give 0, which
        // is EXCELLENT.
        val qualityTag = when {
            avgRtt <= 4 -> NetworkQuality.EXCELLENT
            avgRtt <= 8 -> NetworkQuality.GOOD
            avgRtt <= 12 -> NetworkQuality.MEDIUM
            avgRtt <= 16 -> NetworkQuality.POOR
            else -> NetworkQuality.VERY_POOR
        }
        return NetworkQualityData(qualityTag, avgRtt)
    }
}
