/*
 * Converts SDKInfo to and from JSON text, or UTF-8 bytes in a direct ByteBuffer; the byte forms
 * wrap the string forms.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class SDKInfo(var version: String, var commit: String) {
    fun toJson(): ByteBuffer {
        val buf = StandardCharsets.UTF_8.encode(toJsonString())
        // Sized in encoded bytes, not characters, since UTF-8 can use several bytes for one
        // character.
        val tmp = ByteBuffer.allocateDirect(buf.limit())
        ByteBufferUtil.copyBytes(buf, tmp, buf.array(), 0)
        return tmp
    }
    fun  toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        private val jsonEncoder = Json {
            ignoreUnknownKeys = true
        }
        fun parse(json: ByteBuffer): SDKInfo {
            // Rewinding makes decoding start at position 0, so a buffer that was already read is
            // still decoded whole, up to its limit.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }
        fun parse(json: String): SDKInfo {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
