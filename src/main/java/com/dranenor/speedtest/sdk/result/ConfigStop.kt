/*
 * Holds stop-detection and reporting settings and converts them to and from JSON, either as a
 * String or as UTF-8 bytes in a ByteBuffer, with the byte form returned in a direct buffer.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ConfigStop(
    var femaPeriod: Int,
    var semaPeriod: Int,
    var stopCount: Int,
    var stopDelta: Int,
    var stopEnabled: Boolean,
    var reportEnabled: Boolean,
    var loggingEnabled: Boolean,
    var useAverageForStopCalculation: Boolean
) {
    companion object {

        /**
         * Shared by parsing and encoding; unknown keys are skipped on input, but a missing field
         * still makes decoding throw.
         */
        private val jsonEncoder = Json { ignoreUnknownKeys = true }

        fun parse(json: ByteBuffer): ConfigStop {
            // Rewinding resets the position to zero, so the whole buffer up to its limit is
            // decoded even if it was read before.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ConfigStop {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): ByteBuffer {
        // The limit of the encoded buffer is the UTF-8 byte count, which sizes the direct target
        // below.
        val encoded = StandardCharsets.UTF_8.encode(toJsonString())
        // Copy the encoded bytes into a direct buffer
        val target = ByteBuffer.allocateDirect(encoded.limit())
        ByteBufferUtil.copyBytes(encoded, target, encoded.array(), 0)
        return target
    }

    fun toJsonString(): String = jsonEncoder.encodeToString(serializer(), this)
}
