/*
 * Holds an optional distance threshold and converts it to and from UTF-8 JSON, as a String or a
 * direct ByteBuffer, through one shared Json instance.
 */
package com.dranenor.speedtest.sdk.config

import app.telemetry.ByteBufferUtil
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Trigger the test when a minimum distance has been traveled.
 */
@Serializable
data class ServerTriggerDistance(
    /**
     * Distance traveled since last test.
     */
    var distanceMeters: Int? = null
) {
    companion object {
        private val jsonEncoder = Json {
            // Extra fields in incoming JSON are skipped instead of making decoding fail.
            ignoreUnknownKeys = true
        }

        fun parse(json: ByteBuffer): ServerTriggerDistance {
            // Rewinding decodes from the buffer's start up to its limit, even if it was read
            // before.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ServerTriggerDistance {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): ByteBuffer {
        val src = StandardCharsets.UTF_8.encode(toJsonString())
        // Sized by the encoded byte count, not the character count, so multi-byte characters fit.
        val dest = ByteBuffer.allocateDirect(src.limit())
        ByteBufferUtil.copyBytes(src, dest, src.array(), 0)
        return dest
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
