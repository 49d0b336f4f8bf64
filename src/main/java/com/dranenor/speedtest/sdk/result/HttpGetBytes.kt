/*
 * Holds the header and body byte counts of one HTTP GET and converts them to and from JSON. The
 * conversion code matches HttpGet's, but the encoder here is configured by JsonBuilderConfigurer
 * instead.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonBuilderConfigurer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets.UTF_8

@Serializable
data class HttpGetBytes(
    var headers: Long,
    var body: Long
) {
    companion object {
        // Customize JSON serialization
        private val jsonEncoder = Json(builderAction = JsonBuilderConfigurer)

        fun parse(json: ByteBuffer): HttpGetBytes {
            (json as Buffer).rewind()
            return parse(UTF_8.decode(json).toString())
        }

        fun parse(json: String): HttpGetBytes {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson() : ByteBuffer {
        val jsonBuffer = UTF_8.encode(this.toJsonString())
        val direct = ByteBuffer.allocateDirect(jsonBuffer.limit())
        ByteBufferUtil.copyBytes(jsonBuffer, direct, jsonBuffer.array(), 0)
        return direct
    }

    fun toJsonString() : String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
