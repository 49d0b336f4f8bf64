/*
 * Converts a set of traceroute results to and from JSON, either as a String or as UTF-8 bytes in a
 * direct ByteBuffer; the ByteBuffer methods wrap the String ones.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/**
 * Data class for traceroute data.
 */
@Serializable
data class Traceroutes internal constructor(
    var routes: Array<Traceroute> = emptyArray(),
    @SerialName("timeout")
    var timeoutMillis: Long
) {
    fun toJson(): ByteBuffer {
        // The encoded buffer's limit is the UTF-8 byte count, which sizes the direct buffer
        // exactly.
        val utf8Result = StandardCharsets.UTF_8.encode(toJsonString())
        val jsonBuffer = ByteBuffer.allocateDirect(utf8Result.limit())
        ByteBufferUtil.copyBytes(
            utf8Result,
            jsonBuffer,
            utf8Result.array(),
            0
        )
        return jsonBuffer
    }

    fun toJsonString(): String = jsonEncoder.encodeToString(serializer(), this)

    companion object {
        private val jsonEncoder = Json { ignoreUnknownKeys = true }
        fun parse(json: ByteBuffer): Traceroutes {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): Traceroutes {
            // timeout has no default, so it must be present in the JSON; if routes is missing,
            // parsing yields an empty array.
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
