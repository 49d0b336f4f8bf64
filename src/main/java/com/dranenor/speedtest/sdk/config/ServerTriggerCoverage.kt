/*
 * Holds optional server-sent timing, location and trigger settings and converts them to and from
 * JSON, as a string or as a UTF-8 byte buffer. Encoding and parsing share one Json instance set up
 * by JsonSettingsConfigurerAlt, so both directions use the same settings.
 */
package com.dranenor.speedtest.sdk.config

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonSettingsConfigurerAlt
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Every field is nullable and defaults to null, so a JSON key that is left out parses as null.
 */
@Serializable
data class ServerTriggerCoverage(
    var reportCollectionServiceIntervalMs: Long? = null,
    var reportSubmitServiceIntervalMs: Long? = null,
    var maxSampleFrequencyMs: Long? = null,
    var maxLocationAgeMs: Long? = null,
    var minSampleDistance: Long? = null,
    var locationRequestTimeoutMs: Long? = null,
    var locationRequestPriority: Long? = null,
    var maxSampleAgeMs: Long? = null,
    var maxLocationAgeTimerMs: Long? = null,
    var enabledTriggers: Array<String>? = null
) {
    fun toJson(): ByteBuffer {
        val src = StandardCharsets.UTF_8.encode(this.toJsonString())
        // The direct buffer is sized from src.limit(), which is the number of encoded bytes.
        val dest = ByteBuffer.allocateDirect(src.limit())
        ByteBufferUtil.copyBytes(src, dest, src.array(), 0)
        return dest
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        private val jsonEncoder = Json(builderAction = JsonSettingsConfigurerAlt)

        fun parse(json: ByteBuffer): ServerTriggerCoverage {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ServerTriggerCoverage {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
