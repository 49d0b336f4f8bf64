/*
 * Describes why a video test failed, with optional sub-errors, and serializes it as UTF-8 JSON in
 * the same way as Video. Buffers are rewound and decoded to text before parsing, and encoding goes
 * through the string form. The type field is written and read by the custom serializer declared on
 * VideoErrorType.
 */
package com.dranenor.speedtest.sdk.result.video

import app.telemetry.ByteBufferUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * VideoError provides information about errors that occurred on attempting to run video test.
 * Serialized to JSON.
 */
@Serializable
data class VideoError(
        // Error type
        var type: VideoErrorType,
        // Error description
        var message: String,
        // Additional sub-errors
        var suberrors: Array<SubError>? = null
) {
    fun toJson() : ByteBuffer {
        val encoded = StandardCharsets.UTF_8.encode(toJsonString())
        val direct = ByteBuffer.allocateDirect(encoded.limit())
        ByteBufferUtil.copyBytes(encoded, direct, encoded.array(), 0)

        return direct
    }

    fun toJsonString() : String =
            jsonEncoder.encodeToString(serializer(), this)

    companion object {
        // Unknown keys in input are skipped instead of failing. A missing type or message still
        // makes decoding throw, because neither has a default.
        private val jsonEncoder = Json { ignoreUnknownKeys = true }

        fun parse (json: ByteBuffer) : VideoError {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse (json: String) : VideoError =
                jsonEncoder.decodeFromString(VideoError.serializer(), json)
    }
}
