/*
 * Holds a result upload outcome and converts it to and from JSON text or UTF-8 bytes, using one
 * shared Json instance for both encoding and decoding.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.DefaultJsonConfigurer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

@Serializable
data class ResultUploadResponse(
    var guid: String?=null,
    var error: Array<String>?=null,
    var save: JsonObject?=null,
    var status: ResultUploadStatusCode
) {

    fun toJson(): ByteBuffer {
        val bytes = StandardCharsets.UTF_8.encode(this.toJsonString())
        // The buffer is sized by the encoded byte count, so a non-ASCII guid makes it longer than
        // the JSON string's length.
        val dest = ByteBuffer.allocateDirect(bytes.limit())
        ByteBufferUtil.copyBytes(bytes, dest, bytes.array(), 0)

        return dest
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        private val jsonEncoder = Json {
            DefaultJsonConfigurer(this)
        }

        fun parse(json: ByteBuffer): ResultUploadResponse {
            // Rewinding makes decoding read from index 0 up to the limit, even if the caller
            // already consumed the buffer.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ResultUploadResponse {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
