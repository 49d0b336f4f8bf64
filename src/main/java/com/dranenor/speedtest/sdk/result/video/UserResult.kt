/*
 * Holds one video test outcome (quality grade, highest resolution as text, stall percentage, load
 * time in milliseconds). It converts to and from JSON text or a direct UTF-8 byte buffer, with one
 * shared Json instance built from JsonSettingsAlt. testQuality is written through
 * TestQualitySerializer.
 */
package com.dranenor.speedtest.sdk.result.video

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonSettingsAlt

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class UserResult(
    var testQuality: TestQuality,
    var maxResolution: String,
    var stallPercentage: Float,
    var loadTimeMs: Int,
) {

    fun toJson(): ByteBuffer {
        val jsonString = this.toJsonString()
        val src = StandardCharsets.UTF_8.encode(jsonString)
        val dst = ByteBuffer.allocateDirect(src.limit())
        ByteBufferUtil.copyBytes(src, dst, src.array(), 0)
        return dst
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        private val jsonEncoder = Json(builderAction = JsonSettingsAlt)

        /**
         * Rewinding means decoding always starts at position zero and runs to the limit, even if
         * the caller has already read part of the buffer. Afterwards the buffer's position sits at
         * that limit.
         */
        fun parse(json: ByteBuffer): UserResult {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): UserResult {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
