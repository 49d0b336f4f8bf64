/*
 * Turns a scaling setting and starting connection count into JSON and back through one shared Json
 * instance built with DefaultJsonConfig; toJson UTF-8 encodes the string form into a direct
 * buffer, and the buffer parse decodes to a string first.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.telemetry.ByteBufferUtil
import app.telemetry.DefaultJsonConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

@Serializable
data class ConfigTransfer(
        var scaling: ConfigScaling,

        /** The number of connections to start with. */
        var startConns: Byte

) {

    fun toJson(): ByteBuffer {
        val json = toJsonString()
        // The limit here is the UTF-8 byte count, which sizes the direct buffer.
        val encoded = StandardCharsets.UTF_8.encode(json)

        // Copy the encoded bytes into a direct buffer
        return ByteBuffer.allocateDirect(encoded.limit()).also {
            ByteBufferUtil.copyBytes(encoded, it, encoded.array(), 0)
        }
    }
    fun toJsonString(): String {
        return jsonEncoder.encodeToString(this)
    }

    companion object {
        private val jsonEncoder = Json(builderAction = DefaultJsonConfig)

        fun parse(json: ByteBuffer): ConfigTransfer {
            // Rewinding starts decoding at position zero even if the buffer was read before.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ConfigTransfer = jsonEncoder.decodeFromString(json)
    }
}
