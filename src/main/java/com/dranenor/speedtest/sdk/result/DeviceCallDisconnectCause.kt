/*
 * Converts a pair of integer disconnect codes to and from JSON, as text or as a direct UTF-8 byte
 * buffer, using one shared Json instance that tolerates extra fields.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class DeviceCallDisconnectCause(var disconnectCause: Int, var preciseDisconnectCause: Int) {

    fun toJson(): ByteBuffer {
        val jsonStringBuffer = StandardCharsets.UTF_8.encode(toJsonString())

        // Copy the encoded JSON into a direct buffer
        val buffer = ByteBuffer.allocateDirect(jsonStringBuffer.limit())
        ByteBufferUtil.copyBytes (jsonStringBuffer, buffer, jsonStringBuffer.array(), 0)

        return buffer
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        private val jsonEncoder = Json {
            // Parsing skips keys other than the two codes instead of failing, but both codes must
            // still be present.
            ignoreUnknownKeys = true
        }
        fun parse(json: ByteBuffer): DeviceCallDisconnectCause {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): DeviceCallDisconnectCause {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

}
