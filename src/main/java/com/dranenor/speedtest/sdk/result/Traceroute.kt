/*
 * Holds one traceroute result and converts it to and from JSON through a single shared Json
 * instance in the companion object. Both toJson and toJsonString produce the same text, and both
 * parse overloads end in the String overload.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonOptionsDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

@Serializable
data class Traceroute (var ip: String,
                       var host: String,
                       var hops: Array<TracerouteHop> = arrayOf(),
                       @SerialName("code") var errorCode: Int,
                       @SerialName("msg") var errorMessage: String? = null,
                       @SerialName("elapsed") var elapsedMicros: Long,
                       @SerialName("interface") var interfaceInfo: InterfaceInfo ) {


    fun toJson(): ByteBuffer {
        val enc = StandardCharsets.UTF_8.encode(toJsonString())
        // Sized from the UTF-8 byte count, not the character count, so "é" needs 2 bytes.
        val direct = ByteBuffer.allocateDirect(enc.limit())
        ByteBufferUtil.copyBytes(enc, direct, enc.array(), 0)
        return direct
    }

    fun toJsonString() : String{
        return jsonEncoder.encodeToString(this)
    }

    companion object {
        private val jsonEncoder = Json(builderAction = JsonOptionsDefault)

        fun parse(json: ByteBuffer): Traceroute {
            // Rewinding decodes from position 0 up to the current limit, even if the buffer was
            // already read.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): Traceroute {
            return jsonEncoder.decodeFromString(json)
        }
    }
}
