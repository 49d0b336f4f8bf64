package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonOptionsConfig
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * A structure for containing aggregate latency values of a latency result
 */
@Serializable
data class LatencyAggregates(
    /** The iqm latency measured in milliseconds */
    @SerialName("iqm")
    var iqmMillis: Double,

    /** The mean latency measured in milliseconds */
    @SerialName("mean")
    var meanMillis: Double,

    /** The median latency measured in milliseconds */
    @SerialName("median")
    var medianMillis: Double,

    /** The minimum latency measured in milliseconds */
    @SerialName("min")
    var minMillis: Double,

    /** The maximum latency measured in milliseconds */
    @SerialName("max")
    var maxMillis: Double
) {
    @Suppress("unused")// public api
    fun toJson(): ByteBuffer {
        val jsonBytes = StandardCharsets.UTF_8.encode(toJsonString())
        // Sized to the encoded length (the limit), not to the encoder buffer's capacity, which can
        // be larger.
        val bb = ByteBuffer.allocateDirect(jsonBytes.limit())
        ByteBufferUtil.copyBytes(jsonBytes, bb, jsonBytes.array(), 0)
        return bb
    }

    @Suppress("unused")// public api
    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        /**
         * One shared instance, so toJsonString and parse apply the same JsonOptionsConfig options.
         */
        private val jsonEncoder = Json(
            builderAction = JsonOptionsConfig
        )

        /**
         * Create a [LatencyAggregates] object from JSON
         * @throws [SerializationException] if json is not in the expected format
         */
        @Suppress("unused")// public api
        fun parse(json: ByteBuffer): LatencyAggregates {
            // Start from index 0 wherever the caller left the position; decoding then moves the
            // caller's position to its limit.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        /**
         * Create a [LatencyAggregates] object from JSON
         * @throws [SerializationException] if json is not in the expected format
         */
        @Suppress("unused")// public api
        fun parse(json: String): LatencyAggregates {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
