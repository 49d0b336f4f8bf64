/*
 * Holds one traceroute hop, a TTL with the per-host results seen at it, and converts it to and
 * from JSON. toJson and the ByteBuffer parse both go through the string forms, which share the one
 * Json instance kept in the companion.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonBuilderConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

@Serializable
data class TracerouteHop(
    var ttl: Int,
    var pings: Array<TracerouteHost> = emptyArray()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TracerouteHop) return false

        if (ttl != other.ttl) return false
        // Arrays are compared by content, not by reference
        if (!pings.contentEquals(other.pings)) return false

        return true
    }

    /**
     * Hashes the array by content, so hops that equals treats as equal (same ttl, same hosts in
     * the same order) also hash alike.
     */
    override fun hashCode(): Int = 31 * ttl.hashCode() + pings.contentHashCode()

    // Encodes the JSON as UTF-8 into a direct buffer
    fun toJson(): ByteBuffer {
        val source = StandardCharsets.UTF_8.encode(toJsonString())
        val dest = ByteBuffer.allocateDirect(source.limit())
        ByteBufferUtil.copyBytes(source, dest, source.array(), 0)
        return dest
    }

    fun toJsonString(): String = jsonEncoder.encodeToString(serializer(), this)

    companion object {
        private val jsonEncoder = Json(
            builderAction = JsonBuilderConfig
        )

        fun parse(json: ByteBuffer): TracerouteHop {
            // Resets position to 0 so the whole buffer up to its limit is decoded, even if it was
            // read before.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): TracerouteHop {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
