/*
 * Converts one batch result entry between JSON text, UTF-8 ByteBuffers and objects; both parse
 * overloads end in one shared Json instance, and toJson encodes the output of toJsonString.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonBuilderConfigB
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

@Serializable
data class BatchResultResponse(
    var guid: String,
    var status: String,
    var error: Array<String>? = null
) {
    companion object {
        private val jsonEncoder = Json(builderAction = JsonBuilderConfigB)

        /**
         * Rewinds first, so decoding always starts at index 0 and runs to the current limit,
         * whatever position the caller left.
         */
        fun parse(json: ByteBuffer): BatchResultResponse {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): BatchResultResponse {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): ByteBuffer {
        return toJsonString().let { jsonString ->
            val encoded = StandardCharsets.UTF_8.encode(jsonString)
            // Sized to the encoded limit, not to the length of the backing array, which can be
            // larger.
            val direct = ByteBuffer.allocateDirect(encoded.limit())
            ByteBufferUtil.copyBytes(encoded, direct, encoded.array(), 0)
            direct
        }
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
