/*
 * Forwards trimmed input to the callback only when it looks like a JSON object.
 */
package com.norlalia.hybridlink.processors

import com.norlalia.hybridlink.extensions.toTrimmedArray

internal class JsonMessageProcessor(val action: (ByteArray) -> Unit) : DataProcessor {
    /**
     * Only the outer braces are checked; "{}" is rejected because the size must exceed two.
     */
    private fun isJsonObject(byteArray: ByteArray) = (byteArray.size > 2 && byteArray.first() == '{'.code.toByte() && byteArray.last() == '}'.code.toByte())

    override fun process(byteArray: ByteArray) {
        val bytes = byteArray.toTrimmedArray()

        if (isJsonObject(bytes)) {
            action(bytes)
        }
    }

    override fun getDataLength(): Int = JsonMessageProcessor::class.qualifiedName.hashCode()

    companion object
}
