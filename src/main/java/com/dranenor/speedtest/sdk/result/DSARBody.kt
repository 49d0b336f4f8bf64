/*
 * Serializes a device-identifier record to JSON text or a direct UTF-8 byte buffer, and rebuilds
 * it from either form; both directions share one lenient Json instance.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class DSARBody(var androidId: String? = null, var deviceGuid: String, var advertisingId: String) {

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
            ignoreUnknownKeys = true
        }
        fun parse(json: ByteBuffer): DSARBody {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): DSARBody {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
