/*
 * Converts delay and period millisecond settings between JSON and this data class, reading a
 * String or UTF-8 ByteBuffer and writing either. Both fields default to null, so absent keys
 * decode as null.
 */
package com.dranenor.speedtest.sdk.config

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonTypeOptions
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ServerTriggerPeriodic (
    var delayMs: Int? = null,
    var periodMs: Int? = null
    ) {
    companion object {
        private val jsonEncoder = Json(builderAction = JsonTypeOptions)
        fun parse(json: ByteBuffer): ServerTriggerPeriodic {
            // Resetting the position lets a buffer that was already read be parsed whole, up to
            // its limit.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }
        fun parse(json: String): ServerTriggerPeriodic {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): ByteBuffer {
        val tempBuffer = StandardCharsets.UTF_8.encode(toJsonString())
        // Capacity equals the encoded byte count, so the buffer has no spare room.
        val endBuffer = ByteBuffer.allocateDirect(tempBuffer.limit())
        // Copy the encoded bytes into the direct buffer
        ByteBufferUtil.copyBytes(tempBuffer, endBuffer, tempBuffer.array(), 0)
        return endBuffer
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

}
