/*
 * Holds a pixel width and height and converts it to and from JSON text, or to and from UTF-8 bytes
 * in a direct ByteBuffer; the byte methods wrap the string methods.
 */
package com.dranenor.speedtest.sdk.result.video

import app.telemetry.ByteBufferUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

@Serializable
data class Resolution (
    var widthPx: Int,
    var heightPx: Int
) {
    fun toJson(): ByteBuffer {
        val rawBytes = StandardCharsets.UTF_8.encode(toJsonString())
        // Sized by limit, the count of encoded bytes, and not by the capacity of the backing
        // array.
        val directBuffer = ByteBuffer.allocateDirect(rawBytes.limit())
        ByteBufferUtil.copyBytes(rawBytes, directBuffer, rawBytes.array(), 0)
        return directBuffer
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        private val jsonEncoder = Json {
            ignoreUnknownKeys = true
        }
        fun parse(json: ByteBuffer): Resolution {
            // Rewinding makes decoding start at position 0 and run to the limit, even if the
            // buffer was read before.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): Resolution {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
