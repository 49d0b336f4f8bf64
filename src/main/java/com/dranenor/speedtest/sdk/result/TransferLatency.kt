/*
 * Carries jitter and latency aggregates from an ongoing transfer test and converts them to and
 * from JSON, either as text or as a direct UTF-8 ByteBuffer.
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
 * Data class for latency.
 *
 * Represents latency during an on-going transfer test
 */
@Serializable
data class TransferLatency(
    @SerialName("jitter")
    var jitterMillis: Double,
    var aggregates: LatencyAggregates
) {
    fun toJson(): ByteBuffer {
        val utf8Result = StandardCharsets.UTF_8.encode(toJsonString())
        val jsonBuffer = ByteBuffer.allocateDirect(utf8Result.limit())
        ByteBufferUtil.copyBytes(utf8Result, jsonBuffer, utf8Result.array(), 0)
        return jsonBuffer
    }

    fun toJsonString(): String = jsonEncoder.encodeToString(serializer(), this)

    companion object {
        // ignoreUnknownKeys lets parsing skip JSON fields this class lacks instead of throwing;
        // both jitter and aggregates stay required.
        private val jsonEncoder = Json { ignoreUnknownKeys = true }
        fun parse(json: ByteBuffer): TransferLatency {
            (json as Buffer).rewind()
            // The rewind above makes decoding start at byte 0 even if the buffer was already read.
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): TransferLatency {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
