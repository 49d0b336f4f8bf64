/*
 * Holds an error's type, message and optional sub-errors, with the same JSON string and
 * direct-ByteBuffer conversions as Resolution; type is written through StageErrorTypeSerializer as
 * its string value.
 */
package com.dranenor.speedtest.sdk.result.video

import app.telemetry.ByteBufferUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

@Serializable
data class StageError(
    var type: StageErrorType,
    var message: String,
    var subErrors: Array<SubError>? = null
) {
    fun toJson(): ByteBuffer {
        val rawBytes = StandardCharsets.UTF_8.encode(toJsonString())
        val directBuffer = ByteBuffer.allocateDirect(rawBytes.limit())
        ByteBufferUtil.copyBytes(rawBytes, directBuffer, rawBytes.array(), 0)
        return directBuffer
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        private val jsonEncoder = Json {
            // Extra JSON keys are skipped, but a missing type or message still makes decoding
            // fail.
            ignoreUnknownKeys = true
        }
        fun parse(json: ByteBuffer): StageError {
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): StageError {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
