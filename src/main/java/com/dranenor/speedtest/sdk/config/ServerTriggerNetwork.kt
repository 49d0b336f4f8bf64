/*
 * Converts connection-type settings between JSON and this data class, reading a String or UTF-8
 * ByteBuffer and writing either; both directions share one Json instance, so their settings match.
 */
package com.dranenor.speedtest.sdk.config

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonConfigEight
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ServerTriggerNetwork (
    var connectionTo: ServerConnectionTypes? = null,
    var connectionFrom: ServerConnectionTypes? = null
) {
    companion object {
        private val jsonEncoder = Json(builderAction = JsonConfigEight)
        fun parse(json: ByteBuffer): ServerTriggerNetwork {
            // Rewinding makes decoding start at position zero even after earlier reads; decoding
            // stops at the limit.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ServerTriggerNetwork {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): ByteBuffer {
        val tempBuffer = StandardCharsets.UTF_8.encode(toJsonString())
        // Sized by encoded bytes, not characters: a non-ASCII é takes two bytes.
        val endBuffer = ByteBuffer.allocateDirect(tempBuffer.limit())
        // Copy the encoded bytes into the direct buffer
        ByteBufferUtil.copyBytes(tempBuffer, endBuffer, tempBuffer.array(), 0)
        return endBuffer
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
