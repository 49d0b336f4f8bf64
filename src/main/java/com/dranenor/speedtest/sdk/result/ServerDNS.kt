/*
 * Holds one server IP string and converts it to and from JSON text or UTF-8 byte buffers through a
 * Json instance configured by StageJsonConfig; byte output is encoded to a heap buffer and then
 * copied into a new direct buffer.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.StageJsonConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

@Serializable
data class ServerDNS(var ip: String) {
    companion object {
        private val jsonEncoder = Json(
            builderAction = StageJsonConfig
        )
        fun parse(json: ByteBuffer): ServerDNS {
            // Rewinding resets the position to 0 and keeps the limit, so the whole payload is
            // decoded even if the buffer was read before.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ServerDNS {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): ByteBuffer {
        val duplicateBuffer = StandardCharsets.UTF_8.encode(toJsonString())
        val directBuffer = ByteBuffer.allocateDirect(duplicateBuffer.limit())
        ByteBufferUtil.copyBytes(
            duplicateBuffer, directBuffer,
            duplicateBuffer.array(), 0
        )
        return directBuffer
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
