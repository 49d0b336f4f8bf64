/*
 * Holds one video test result and converts it to and from JSON through one shared Json instance.
 * toJson and parse(ByteBuffer) wrap toJsonString and parse(String) with UTF-8 byte-buffer
 * conversion, so the byte and string forms share one format.
 */
package com.dranenor.speedtest.sdk.result.video

import app.telemetry.ByteBufferUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
public data class VideoResult(
    var userResult: UserResult? = null,
    var resolution: Resolution,
    var stages: Array<StageResult> = emptyArray(),
    var videos: Array<Video> = emptyArray(),
    var error: VideoError? = null
) {

    fun toJson(): ByteBuffer {
        // Copies the encoded JSON into a direct buffer
        return StandardCharsets.UTF_8.encode(this.toJsonString()).also {
            val directCopy = ByteBuffer.allocateDirect(it.limit())
            ByteBufferUtil.copyBytes(it, directCopy, it.array(), 0)
            // This return exits toJson itself, so the caller gets the direct copy, sized to the
            // encoded length, not the heap buffer from encode.
            return directCopy
        }
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    public companion object {
        /**
         * With ignoreUnknownKeys, parse accepts JSON that has extra keys instead of throwing.
         */
        private val jsonEncoder = Json { ignoreUnknownKeys = true }

        fun parse(json: ByteBuffer): VideoResult {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): VideoResult {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
