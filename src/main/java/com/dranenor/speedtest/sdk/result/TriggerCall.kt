/*
 * Converts a call trigger record between JSON and the data class, as text or as UTF-8 byte
 * buffers, with one shared Json instance; the byte-buffer forms wrap the string forms.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.LenientJsonConfig
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class TriggerCall (
        var type: String,
        var event:String,
        var callGuid:String,
        var time: Time,
        var callDisconnectCause:DeviceCallDisconnectCause? = null,
        var imsCallDisconnectCause:DeviceImsCallDisconnectCause? = null
){
    companion object {
        private val jsonEncoder: Json = Json(builderAction = LenientJsonConfig)

        fun parse(json: ByteBuffer): TriggerCall {
            // Rewind sets the position to 0 and keeps the limit, so everything up to the limit is
            // decoded even if the buffer was read before.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): TriggerCall {
            return jsonEncoder.decodeFromString(this.serializer(), json)
        }
    }
    fun toJson(): ByteBuffer {
        val jsonString = toJsonString()

        val buf = StandardCharsets.UTF_8.encode(jsonString)

        // The size comes from the limit, not the backing array, because the encoder's array can be
        // longer than the encoded bytes.
        val directBuf = ByteBuffer.allocateDirect(buf.limit())
        ByteBufferUtil.copyBytes(buf, directBuf, buf.array(), 0)
        return directBuf
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
