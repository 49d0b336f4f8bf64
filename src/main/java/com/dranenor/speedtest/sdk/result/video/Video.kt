/*
 * Holds one named video test result and its renditions, and converts it to and from UTF-8 JSON.
 * toJson encodes the text from toJsonString into a direct buffer. The buffer parse rewinds the
 * buffer, decodes it and passes it to the string parse, with one shared lenient Json instance.
 */
package com.dranenor.speedtest.sdk.result.video

import app.telemetry.ByteBufferUtil
import app.telemetry.Rendition
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Video is a test results container encoded in JSON.
 *
 * Properties:
 *   - name: Video name
 *   - renditions: Array of video renditions [Rendition]
 */
@Serializable
data class Video(
        var name: String,
        var renditions: Array<Rendition> = arrayOf()
) {
    fun toJson() : ByteBuffer {
        val encoded = StandardCharsets.UTF_8.encode(toJsonString())
        // Sized by the encoded byte count, not the string length, so multibyte characters take
        // more room.
        val direct = ByteBuffer.allocateDirect(encoded.limit())
        ByteBufferUtil.copyBytes(encoded, direct, encoded.array(), 0)

        return direct
    }

    fun toJsonString() : String =
            jsonEncoder.encodeToString(serializer(), this)

    companion object {
        private val jsonEncoder = Json { ignoreUnknownKeys = true }

        fun parse (json: ByteBuffer) : Video {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse (json: String) : Video =
            jsonEncoder.decodeFromString(Video.serializer(), json)
    }
}
