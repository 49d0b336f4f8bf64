/*
 * Wraps the connection snapshots and service state captured during a test and converts them to and
 * from JSON, as a String or as UTF-8 bytes in a direct ByteBuffer, using one shared Json instance
 * configured by StrictJsonConfig.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.StrictJsonConfig
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class DeviceQueryMidTestResult(
    /** Connection snapshots taken during the test. */
    var connectionTicks: Array<ConnectionSnapshot> = emptyArray(),
    /** Service state reported during the test. */
    var midTestServiceState: ServiceStateReport? = null,
) {
    fun toJson(): ByteBuffer {
        val utf8CharBuffer = StandardCharsets.UTF_8.encode(toJsonString())
        val jsonBuffer = ByteBuffer.allocateDirect(utf8CharBuffer.limit())
        ByteBufferUtil.copyBytes(utf8CharBuffer, jsonBuffer, utf8CharBuffer.array(), 0)
        return jsonBuffer
    }

    fun toJsonString(): String = jsonEncoder.encodeToString(serializer(), this)

    companion object {
        private val jsonEncoder = Json(builderAction = StrictJsonConfig)

        // Rewinds first so decoding covers everything from position zero to the limit, even if the
        // buffer was read before. Decoding moves the caller's buffer position to its limit.
        fun parse(json: ByteBuffer): DeviceQueryMidTestResult {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): DeviceQueryMidTestResult = jsonEncoder.decodeFromString(serializer(), json)
    }
}
