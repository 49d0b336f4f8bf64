/*
 * Holds an optional flag and an optional array of ids, and converts them to and from JSON through
 * one shared Json instance in the companion; the ByteBuffer forms carry the same text as UTF-8
 * bytes.
 */
package com.dranenor.speedtest.sdk.config

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonConfigInitAlt
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
public data class ServerConnectionTypes(
    var all: Boolean? = null,
    var ids: Array<Int>? = null,
) {

    public fun toJson(): ByteBuffer {
        val byteBuffer = StandardCharsets.UTF_8.encode(this.toJsonString())
        // Sized by the encoded buffer's limit, the count of bytes actually written, not its
        // backing array's length.
        val result = ByteBuffer.allocateDirect(byteBuffer.limit())
        ByteBufferUtil.copyBytes(byteBuffer, result, byteBuffer.array(), 0)
        return result
    }

    public companion object {
        /**
         * Used by both parse and toJsonString, so reading and writing follow the same
         * configuration.
         */
        private val jsonEncoder = Json(builderAction = JsonConfigInitAlt)
        public fun parse(json: ByteBuffer): ServerConnectionTypes {
            // Resets position to zero so the whole buffer is decoded even if it was read before;
            // the limit is kept.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        public fun parse(json: String): ServerConnectionTypes {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    public fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

}
