/*
 * Holds a required hash and optional trigger sections, and converts them to and from JSON through
 * one shared lenient Json configuration; the ByteBuffer methods wrap the string forms with UTF-8
 * encoding and decoding.
 */
package com.dranenor.speedtest.sdk.config

import app.telemetry.ByteBufferUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ServerTrigger (
    var hash: String,
    var periodic: ServerTriggerPeriodic? = null,
    var network: ServerTriggerNetwork? = null,
    var distance: ServerTriggerDistance? = null,
    var coverage: ServerTriggerCoverage? = null,
    var call: ServerTriggerCall? = null
) {

    fun toJson(): ByteBuffer {
        val buffer = StandardCharsets.UTF_8.encode(toJsonString())
        // Copy the encoded bytes into a direct buffer
        val direct = ByteBuffer.allocateDirect(buffer.limit())
        ByteBufferUtil.copyBytes(buffer, direct, buffer.array(), 0)
        return direct
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        private val jsonEncoder =  Json {
            ignoreUnknownKeys = true
            isLenient = true
            allowSpecialFloatingPointValues = true
            allowStructuredMapKeys = true
        }

        fun parse(json: ByteBuffer): ServerTrigger {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ServerTrigger {
            // Unknown keys are skipped and absent sections stay null, but a missing hash makes
            // decoding throw.
            return jsonEncoder.decodeFromString(serializer(), json)
        }

    }
}
