/*
 * Holds three optional timing settings and converts them between JSON text, UTF-8 byte buffers and
 * instances through one shared Json instance. Byte input is rewound, decoded to a string and
 * parsed. Output goes to a string, then to UTF-8 bytes that are copied into a direct buffer.
 */
package com.dranenor.speedtest.sdk.config

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonDefaultOptions
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
public data class ServerJobSignalScan(
    public var reportSubmitServiceKeepAliveMs: Long? = null,
    public var reportCollectionServiceKeepAliveMs: Long? = null,
    public var sensorWatchMs: Int? = null,
) {
    public companion object {
        private val jsonEncoder = Json(builderAction = JsonDefaultOptions)
        public fun parse(json: ByteBuffer): ServerJobSignalScan {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        public fun parse(json: String): ServerJobSignalScan {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    public fun toJson(): ByteBuffer {
        return StandardCharsets.UTF_8.encode(this.toJsonString()).let {
            val destination = ByteBuffer.allocateDirect(it.limit())
            ByteBufferUtil.copyBytes(it, destination, it.array(), 0)
            destination
        }
    }

    public fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
