/*
 * Holds a time reading and converts it to and from JSON with one shared Json instance configured
 * by TimeJsonConfig, either as text or as UTF-8 bytes in a ByteBuffer.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.TimeJsonConfig
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class Time(
    var elapsedRealtimeNanos: Long,
    var timestamp: String,
    var uptimeMillis: Long
) {
    companion object {
        private val jsonEncoder = Json(builderAction = TimeJsonConfig())

        /**
         * Parse json as a Time
         */
        fun parse(json: ByteBuffer): Time {
            // Rewinding makes decoding start at position zero even if the caller already read the
            // buffer; decoding then leaves the position at the limit.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): Time {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): ByteBuffer {
        // encode returns a heap buffer whose limit is the UTF-8 byte count, which sizes the direct
        // buffer below.
        val byteBuffer = StandardCharsets.UTF_8.encode(toJsonString())
        val direct = ByteBuffer.allocateDirect(byteBuffer.limit())
        ByteBufferUtil.copyBytes(byteBuffer, direct, byteBuffer.array(), 0)
        return direct
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
