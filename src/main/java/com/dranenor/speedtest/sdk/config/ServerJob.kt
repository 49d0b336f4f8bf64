/*
 * Models a job definition and converts it to and from UTF-8 JSON, as a String or a direct
 * ByteBuffer, through one shared Json instance.
 */
package com.dranenor.speedtest.sdk.config

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.telemetry.ByteBufferUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

@Serializable
data class ServerJob(
    var background: Boolean? = null,
    var trigger: ServerTrigger? = null,
    var isPaused: Boolean,
    var save: ServerJobSave? = null,
    var speedtest: JsonObject? = null,
    var videotest: JsonObject? = null,
    var signalScan: ServerJobSignalScan? = null
) {
    fun toJson(): ByteBuffer {
        val buf = StandardCharsets.UTF_8.encode(toJsonString())
        // The direct buffer is sized to the encoded byte count, not the string's character count.
        val outBuf = ByteBuffer.allocateDirect(buf.limit())
        ByteBufferUtil.copyBytes(buf, outBuf, buf.array(), 0)
        return outBuf
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(this)
   }

    companion object {
        /**
         * With encodeDefaults off, properties still at their default null are omitted; isPaused
         * has no default, so it is always written.
         */
        private val jsonEncoder = Json {
            encodeDefaults = false
        }

        fun parse(json: ByteBuffer): ServerJob {
            // Rewinding resets position to zero so decoding covers the whole buffer up to its
            // limit, even after earlier reads.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ServerJob {
            return jsonEncoder.decodeFromString<ServerJob>(json)
        }
    }
}
