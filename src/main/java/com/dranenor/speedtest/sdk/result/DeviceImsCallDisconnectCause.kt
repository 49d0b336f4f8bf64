/*
 * Holds an IMS call disconnect cause and converts it to and from JSON text, either as a String or
 * as UTF-8 bytes in a direct ByteBuffer. Both directions share one Json instance built from
 * JsonOptionsLenient, so encoding and parsing follow the same options.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonOptionsLenient
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class DeviceImsCallDisconnectCause(
    /** Disconnect cause code. */
    var code: Int,
    /** Extended disconnect cause code. */
    var extraCode: Int,
    /** Extended disconnect cause message. */
    var extraMessage: String? = null,
) {
    fun toJson(): ByteBuffer {
        val utf8CharBuffer = StandardCharsets.UTF_8.encode(toJsonString())
        // The direct buffer is sized to the encoded byte count rather than the character count, so
        // multi-byte UTF-8 characters still fit.
        val jsonBuffer = ByteBuffer.allocateDirect(utf8CharBuffer.limit())
        ByteBufferUtil.copyBytes(utf8CharBuffer, jsonBuffer, utf8CharBuffer.array(), 0)
        return jsonBuffer
    }

    fun toJsonString(): String = jsonEncoder.encodeToString(serializer(), this)

    companion object {
        private val jsonEncoder = Json(builderAction = JsonOptionsLenient)

        fun parse(json: ByteBuffer): DeviceImsCallDisconnectCause {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): DeviceImsCallDisconnectCause = jsonEncoder.decodeFromString(serializer(), json)
    }
}
