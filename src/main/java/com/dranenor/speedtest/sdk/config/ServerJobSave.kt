/*
 * Holds a serializable job configuration and converts it to and from UTF-8 JSON, either as text or
 * as a direct ByteBuffer, with both directions sharing one Json instance.
 */
package com.dranenor.speedtest.sdk.config

import app.telemetry.ByteBufferUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * @suppress
 */
@Serializable
data class ServerJobSave(
    var url: String,
    var immediate: Boolean? = null,
    var encrypt: Boolean? = null,
    var wifiQueueUploadInterval: Long? = null,
    var nonWifiQueueUploadInterval: Long? = null,
) {
    companion object {
        /**
         * Parsing tolerates extra fields, and encoding writes every property, so null optionals
         * appear explicitly.
         */
        private val jsonEncoder = Json { ignoreUnknownKeys = true; encodeDefaults = true }
        fun parse(json: ByteBuffer): ServerJobSave {
            (json as Buffer).rewind()
            // The rewind above makes decoding start at position zero, so the whole content up to
            // the limit is read.
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }
        fun parse(json: String): ServerJobSave {
            // Since url has no default, JSON lacking it fails to decode.
            return jsonEncoder.decodeFromString(json)
        }
    }
    fun toJson(): ByteBuffer {
        val encodedInput = StandardCharsets.UTF_8.encode(toJsonString())
        // Sized by the encoded byte count, so the direct buffer holds exactly the JSON bytes.
        val directBuffer = ByteBuffer.allocateDirect(encodedInput.limit())
        ByteBufferUtil.copyBytes(encodedInput, directBuffer, encodedInput.array(), 0)
        return directBuffer
    }
    fun toJsonString() = jsonEncoder.encodeToString(this)
}
