/*
 * Wraps an array of batch result entries under the saved key and converts it to and from JSON text
 * or UTF-8 ByteBuffers, the same way as the single-entry type but with its own Json settings.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.BatchResultResponseListJsonConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

@Serializable
data class BatchResultResponseList(
    var saved: Array<BatchResultResponse> = emptyArray(),
) {
    companion object {
        private val jsonEncoder = Json(builderAction = BatchResultResponseListJsonConfig())

        /**
         * Rewinding resets the position to 0, so the buffer is read from its start up to its
         * limit; after decoding, its position sits at the limit.
         */
        fun parse(json: ByteBuffer): BatchResultResponseList {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): BatchResultResponseList {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): ByteBuffer {
        return toJsonString().let { jsonString ->
            val encoded = StandardCharsets.UTF_8.encode(jsonString)
            val direct = ByteBuffer.allocateDirect(encoded.limit())
            ByteBufferUtil.copyBytes(encoded, direct, encoded.array(), 0)
            direct
        }
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
