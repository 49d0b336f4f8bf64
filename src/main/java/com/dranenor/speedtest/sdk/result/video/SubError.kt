/*
 * Holds a single error message and converts it to and from JSON text or a direct UTF-8 byte
 * buffer, with one shared Json instance built from JsonBuilderSetupF.
 */
package com.dranenor.speedtest.sdk.result.video

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonBuilderSetupF

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class SubError(
    var message: String,
) {

    fun toJson(): ByteBuffer {
        val jsonString = this.toJsonString()
        val src = StandardCharsets.UTF_8.encode(jsonString)
        // The buffer is sized by UTF-8 byte count, not character count: 20 ASCII characters need
        // 20 bytes, and each two-byte character adds one more.
        val dst = ByteBuffer.allocateDirect(src.limit())
        ByteBufferUtil.copyBytes(src, dst, src.array(), 0)
        return dst
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        private val jsonEncoder = Json(builderAction = JsonBuilderSetupF)

        /**
         * Rewinding makes decoding start at position zero, whatever the caller's position was.
         */
        fun parse(json: ByteBuffer): SubError {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): SubError {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
