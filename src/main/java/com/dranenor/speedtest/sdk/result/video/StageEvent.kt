/*
 * Holds one timed event of a video stage and converts it to and from JSON. Both parse overloads
 * and both writers share one Json instance, so the byte-buffer and string forms use the same
 * settings, and the byte forms go through the string form.
 */
package com.dranenor.speedtest.sdk.result.video

import app.telemetry.ByteBufferUtil
import app.telemetry.StageEventJsonConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

@Serializable
data class StageEvent (

    var type: StageEventType,

    var elapsedMs: Int? = null,

    var bitrate: Int? = null,

    var rendition: String? = null,

    var startTimestamp: Long
) {

    companion object {
        private val jsonEncoder = Json(builderAction = StageEventJsonConfig())

        fun parse(json: ByteBuffer): StageEvent {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): StageEvent {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): ByteBuffer {
        val jsonBytes = StandardCharsets.UTF_8.encode(toJsonString())
        // Copy the encoded bytes into a direct buffer
        val byteBuffer = ByteBuffer.allocateDirect(jsonBytes.limit())
        ByteBufferUtil.copyBytes(jsonBytes, byteBuffer, jsonBytes.array(), 0)
        return byteBuffer
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(StageEvent.serializer(), this)
    }
}
