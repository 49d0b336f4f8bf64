/*
 * Keeps the last byte payload seen on each link (WiFi and cell, sent and received), with the time
 * each was recorded, and turns them into diagnostic text. toDiagnostic skips any empty payload.
 * For each non-empty one it appends a line with the formatted time, the size and the final byte in
 * hex. equals and hashCode are overridden together so that two instances holding equal array
 * contents behave as equal keys.
 */
package com.norlalia.bonding.callbacks

import com.norlalia.hybridlink.diagnostics.Diagnostic
import com.norlalia.hybridlink.extensions.toHexString
import java.util.Date

data class TrafficBytes (val lastReceivedWifiTrafficBytes: ByteArray, val lastReceivedCellTrafficBytes: ByteArray,
                         val lastSentWifiTrafficBytes: ByteArray, val lastSentCellTrafficBytes: ByteArray,
                         val lastSentWifiTrafficTimestamp: Long, val lastSentCellTrafficTimestamp: Long,
                         val lastReceivedWifiTrafficTimestamp: Long, val lastReceivedCellTrafficTimestamp: Long) {

    /**
     * Reads the Long as epoch milliseconds through Date and hands it to Diagnostic.formatDate for
     * display.
     */
    private fun Long.toDate() = Diagnostic.formatDate(Date(this))

    fun toDiagnostic(): String {
        // Lines are appended in a fixed order: received WiFi, sent WiFi, received cell, then sent
        // cell. Each line starts with a newline, so the result begins with "\n" when any payload
        // exists and is "" when all four arrays are empty.
        var diagnostic = ""

        // Empty arrays become null so their section below is skipped, which also keeps last() from
        // throwing NoSuchElementException on an empty array.
        val lastReceivedWifiTraffic: ByteArray? = if (lastReceivedWifiTrafficBytes.isNotEmpty()) lastReceivedWifiTrafficBytes else null
        val lastSentWifiTraffic: ByteArray? = if (lastSentWifiTrafficBytes.isNotEmpty()) lastSentWifiTrafficBytes else null
        val lastReceivedCellTraffic: ByteArray? = if (lastReceivedCellTrafficBytes.isNotEmpty()) lastReceivedCellTrafficBytes else null
        val lastSentCellTraffic: ByteArray? = if (lastSentCellTrafficBytes.isNotEmpty()) lastSentCellTrafficBytes else null

        if (lastReceivedWifiTraffic != null) {
            val timestamp = lastReceivedWifiTrafficTimestamp.toDate()
            val size = lastReceivedWifiTraffic.size
            // Only the final byte is shown, wrapped in a one-byte array for toHexString with no
            // separator; a 3-byte payload therefore reports Size 3 and the hex of its third byte.
            val lastByteHex = byteArrayOf(lastReceivedWifiTraffic.last()).toHexString("")

            diagnostic += "\nLast received WiFi traffic: $timestamp - Size $size. Last character (Hex): 0x$lastByteHex"
        }

        if (lastSentWifiTraffic != null) {
            val timestamp = lastSentWifiTrafficTimestamp.toDate()
            val size = lastSentWifiTraffic.size
            val lastByteHex = byteArrayOf(lastSentWifiTraffic.last()).toHexString("")

            diagnostic += "\nLast sent WiFi traffic: $timestamp - Size $size. Last character (Hex): 0x$lastByteHex"
        }

        if (lastReceivedCellTraffic != null) {
            val timestamp = lastReceivedCellTrafficTimestamp.toDate()
            val size = lastReceivedCellTraffic.size
            val lastByteHex = byteArrayOf(lastReceivedCellTraffic.last()).toHexString("")

            diagnostic += "\nLast received Cell traffic: $timestamp - Size $size. Last character (Hex): 0x$lastByteHex"
        }

        if (lastSentCellTraffic != null) {
            val timestamp = lastSentCellTrafficTimestamp.toDate()
            val size = lastSentCellTraffic.size
            val lastByteHex = byteArrayOf(lastSentCellTraffic.last()).toHexString("")

            diagnostic += "\nLast sent Cell traffic: $timestamp - Size $size. Last character (Hex): 0x$lastByteHex"
        }

        return diagnostic
    }

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other yields a null class here, so the comparison fails and false is returned
        // without a cast.
        if (javaClass != other?.javaClass) return false

        other as TrafficBytes

        if (!lastReceivedWifiTrafficBytes.contentEquals(other.lastReceivedWifiTrafficBytes)) return false
        if (!lastReceivedCellTrafficBytes.contentEquals(other.lastReceivedCellTrafficBytes)) return false
        if (!lastSentWifiTrafficBytes.contentEquals(other.lastSentWifiTrafficBytes)) return false
        if (!lastSentCellTrafficBytes.contentEquals(other.lastSentCellTrafficBytes)) return false
        if (lastSentWifiTrafficTimestamp != other.lastSentWifiTrafficTimestamp) return false
        if (lastSentCellTrafficTimestamp != other.lastSentCellTrafficTimestamp) return false
        if (lastReceivedWifiTrafficTimestamp != other.lastReceivedWifiTrafficTimestamp) return false
        if (lastReceivedCellTrafficTimestamp != other.lastReceivedCellTrafficTimestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode keeps hashing consistent with the content-based equals, since the
        // default array hash depends on identity.
        var result = lastReceivedWifiTrafficBytes.contentHashCode()
        result = 31 * result + lastReceivedCellTrafficBytes.contentHashCode()
        result = 31 * result + lastSentWifiTrafficBytes.contentHashCode()
        result = 31 * result + lastSentCellTrafficBytes.contentHashCode()
        // Each step multiplies by 31 before adding the next field, so the same values in different
        // fields give different results.
        result = 31 * result + lastSentWifiTrafficTimestamp.hashCode()
        result = 31 * result + lastSentCellTrafficTimestamp.hashCode()
        result = 31 * result + lastReceivedWifiTrafficTimestamp.hashCode()
        result = 31 * result + lastReceivedCellTrafficTimestamp.hashCode()
        return result
    }
}
