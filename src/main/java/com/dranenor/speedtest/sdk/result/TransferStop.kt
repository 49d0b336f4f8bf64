/*
 * Holds a finished transfer's speed, elapsed time and byte count, which are written to and read
 * from JSON under the names speed, elapsed and bytes, with byte form going through UTF-8 direct
 * buffers.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.TransferStopJsonConfig
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class TransferStop(
    @SerialName("speed")
    var speedKbps: Long,

    @SerialName("elapsed")
    var elapsedMillis: Long,

    @SerialName("bytes")
    var bytesTransferred: Long,
) {
    /**
     * Encodes this result as UTF-8 JSON into a direct buffer.
     */
    fun toJson(): ByteBuffer {
        val encodedJson = StandardCharsets.UTF_8.encode(toJsonString())
        return ByteBuffer.allocateDirect(encodedJson.limit()).apply {
            ByteBufferUtil.copyBytes(encodedJson, this, encodedJson.array(), 0)
        }
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        /**
         * Encoding and parsing share this instance, so both use whatever settings
         * TransferStopJsonConfig applies to the builder.
         */
        private val jsonEncoder = Json { TransferStopJsonConfig(this) }

        fun parse(json: ByteBuffer): TransferStop {
            // The position is reset to zero so everything up to the limit is decoded.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): TransferStop {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
