/*
 * Calls the callback only when the result of toTrimmedArray(2) is exactly two bytes starting with
 * 'H'.
 */
package com.norlalia.hybridlink.processors

import com.norlalia.hybridlink.extensions.toTrimmedArray

internal class HeartbeatProcessor(val action: (ByteArray) -> Unit) : DataProcessor {
    private fun isHeartbeat(byteArray: ByteArray): Boolean {
        val bytes = byteArray.toTrimmedArray(2)
        return (bytes.isNotEmpty() && bytes[0] == 'H'.code.toByte() && bytes.size == 2)
    }

    override fun process(byteArray: ByteArray) {
        if (isHeartbeat(byteArray)) {
            // The callback gets the untrimmed input, not the two checked bytes.
            action(byteArray)
        }
    }

    override fun getDataLength(): Int {
        // Returns the hash code of this class's qualified name, a fixed value for the class.
        return HeartbeatProcessor::class.qualifiedName.hashCode()
    }

    companion object
}
