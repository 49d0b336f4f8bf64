/*
 * Holds one latency measurement and converts it to and from JSON with kotlinx.serialization, using
 * one shared Json instance in both directions. toJson builds on toJsonString and returns UTF-8
 * bytes in a direct ByteBuffer. The ByteBuffer parse rewinds and decodes the bytes before
 * delegating to the String parse.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonSettingsD
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.threeten.bp.ZonedDateTime

@Serializable
data class Latency (
    @Serializable(ZonedDateTimeSerializer::class)
    var timestamp: ZonedDateTime,

    @SerialName("duration")
    var durationMicros: Long,

    @SerialName("min")
    var timeMillis: Double,

    @SerialName("jitter")
    var jitterMillis: Double,

    var pings: Array<Double> = arrayOf(),

    var aggregates: LatencyAggregates? = null,
    var error: DranenorError? = null
) {

    /**
     * Uses contentHashCode for pings so that arrays with equal elements hash alike, which keeps
     * hashing consistent with equals.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + durationMicros.hashCode()
        result = 31 * result + timeMillis.hashCode()
        result = 31 * result + jitterMillis.hashCode()
        result = 31 * result + pings.contentHashCode()
        result = 31 * result + (aggregates?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Latency) return false

        if (timestamp != other.timestamp) return false
        if (durationMicros != other.durationMicros) return false
        // Double compareTo treats NaN as equal to NaN and tells 0.0 from -0.0, in line with
        // Double.hashCode.
        if (timeMillis.compareTo(other.timeMillis) != 0) return false
        if (jitterMillis.compareTo(other.jitterMillis) != 0) return false
        if (!pings.contentEquals(other.pings)) return false
        if (aggregates != other.aggregates) return false
        if (error != other.error) return false

        return true
    }

    fun toJson(): ByteBuffer {
        val jsonBBuf = StandardCharsets.UTF_8.encode(toJsonString())
        // The direct buffer is sized to exactly the encoded byte count, the heap buffer's limit.
        val directBBuf = ByteBuffer.allocateDirect(jsonBBuf.limit())
        ByteBufferUtil.copyBytes(jsonBBuf, directBBuf, jsonBBuf.array(), 0)

        return directBBuf
    }

    fun toJsonString() : String = jsonEncoder.encodeToString(serializer(), this)

    companion object {
        private val jsonEncoder = Json(builderAction = JsonSettingsD)

        fun parse(json: ByteBuffer) : Latency {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String) : Latency {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
