/*
 * Holds one traceroute probe result (address, timing, MTU, state and an optional error) and
 * converts it to and from JSON. toJson encodes the string form to UTF-8, and parsing a buffer
 * rewinds it and decodes it back to a string first.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonDefaults
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/**
 * The timeMicros property is written and read under the JSON key time.
 */
@Serializable
data class TracerouteHost(
    var ip: String,
    @SerialName("time")
    var timeMicros: Long,
    var mtu: Int,
    var rttl: Int,
    var state: TracerouteState,
    var error: DranenorError? = null
) {

    // Encodes the JSON as UTF-8 into a direct buffer
    fun toJson(): ByteBuffer {
        val source = StandardCharsets.UTF_8.encode(toJsonString())
        val dest = ByteBuffer.allocateDirect(source.limit())
        ByteBufferUtil.copyBytes(source, dest, source.array(), 0)
        return dest
    }

    fun toJsonString(): String = jsonEncoder.encodeToString(serializer(), this)

    companion object {
        // Copies the settings of JsonDefaults unchanged.
        private val jsonEncoder = Json(JsonDefaults) {}

        fun parse(json: ByteBuffer): TracerouteHost {
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): TracerouteHost {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
