/*
 * Holds HTTP GET timing values, where only total is required, and converts them to and from JSON
 * text or a UTF-8 ByteBuffer. All conversions go through one shared Json instance built with
 * HttpGetDurationJsonConfig, and the ByteBuffer methods wrap the string ones.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.telemetry.ByteBufferUtil
import app.telemetry.HttpGetDurationJsonConfig
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class HttpGetDuration(
    var total: Long,
    var dnsResolution: Long? = null,
    var proxySelect: Long? = null,
    var socketConnect: Long? = null,
    var secureSocketConnect: Long? = null,
    var requestHeader: Long? = null,
    var responseHeader: Long? = null,
    var responseBody: Long? = null
) {
    companion object {
        private val jsonEncoder = Json(builderAction = HttpGetDurationJsonConfig)

        fun parse(json: ByteBuffer): HttpGetDuration {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): HttpGetDuration {
            // Malformed JSON, or JSON that leaves out total, makes decodeFromString throw.
            return jsonEncoder.decodeFromString(json)
        }
    }

    fun toJson(): ByteBuffer {
        val jsonStringBuffer = StandardCharsets.UTF_8.encode(toJsonString())
        // The buffer is sized from the encoded buffer's limit, so it fits exactly the UTF-8 bytes
        // of the JSON.
        val completeBuffer = ByteBuffer.allocateDirect(jsonStringBuffer.limit())
        ByteBufferUtil.copyBytes(
            jsonStringBuffer,
            completeBuffer,
            jsonStringBuffer.array(),
            0
        )

        return completeBuffer
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(this)
    }
}
