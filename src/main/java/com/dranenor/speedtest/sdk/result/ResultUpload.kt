/*
 * Converts an upload result to JSON text or to a direct UTF-8 byte buffer, and parses it back from
 * either form. Both directions use one shared Json instance configured by JsonConfigFive.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.telemetry.ByteBufferUtil
import app.telemetry.JsonConfigFive
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ResultUpload(
    var response: ResultUploadResponse? = null,
    var errors: Array<ErrorType> = arrayOf(),
    var httpStatusCode: Int,
    var didSucceed: Boolean
) {
    fun toJson(): ByteBuffer {
        val stringByteBuffer = StandardCharsets.UTF_8.encode(toJsonString())
        // The direct buffer is sized to the encoded byte count, so a two-character "{}" gives a
        // two-byte buffer.
        val directBuffer = ByteBuffer.allocateDirect(stringByteBuffer.limit())
        ByteBufferUtil.copyBytes(
            stringByteBuffer,
            directBuffer,
            stringByteBuffer.array(),
            0
        )
        return directBuffer
    }
    fun toJsonString(): String {
        return jsonEncoder.encodeToString(this)
    }

    companion object {
        private val jsonEncoder = Json(builderAction = JsonConfigFive)

        fun parse(json: ByteBuffer): ResultUpload {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ResultUpload {
            return jsonEncoder.decodeFromString(json)
        }
    }
}
