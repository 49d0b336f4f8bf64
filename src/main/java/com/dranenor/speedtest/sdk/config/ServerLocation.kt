/*
 * Pairs a required latitude and longitude with an optional request interval, and converts them to
 * and from JSON text and UTF-8 byte buffers.
 */
package com.dranenor.speedtest.sdk.config

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonSettingsB
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
public data class ServerLocation(
    public var latitude: Double,
    public var longitude: Double,
    public var requestInterval: Long? = null,
) {
    public companion object {
        private val jsonEncoder = Json(builderAction = JsonSettingsB)
        public fun parse(json: ByteBuffer): ServerLocation {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        public fun parse(json: String): ServerLocation {
            // Neither coordinate has a default, so decoding JSON that lacks either one throws
            // instead of returning an instance.
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    public fun toJson(): ByteBuffer {
        return StandardCharsets.UTF_8.encode(this.toJsonString()).let {
            // The direct buffer is sized to the encoded byte count. For example, 40 bytes of UTF-8
            // give a 40-byte buffer.
            val destination = ByteBuffer.allocateDirect(it.limit())
            ByteBufferUtil.copyBytes(it, destination, it.array(), 0)
            destination
        }
    }

    public fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

}
