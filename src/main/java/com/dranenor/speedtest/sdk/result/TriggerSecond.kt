/*
 * Converts a per-second trigger record, a type string and an integer time, between JSON and the
 * data class, as text or as UTF-8 byte buffers; the byte forms wrap the string forms.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonConfigurator
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class TriggerSecond(
    var type: String,
    var time: Int
){
    companion object {
        private val jsonEncoder: Json = Json(builderAction = JsonConfigurator)

        fun parse(json: ByteBuffer): TriggerSecond {
            // Rewind keeps the limit, so all content from index 0 is decoded whatever the current
            // position.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): TriggerSecond {
            return jsonEncoder.decodeFromString(this.serializer(), json)
        }
    }
    fun toJson(): ByteBuffer {
        val jsonString = toJsonString()

        val buf = StandardCharsets.UTF_8.encode(jsonString)

        // The limit, not the array length, gives the encoded byte count.
        val directBuf = ByteBuffer.allocateDirect(buf.limit())
        ByteBufferUtil.copyBytes(buf, directBuf, buf.array(), 0)
        return directBuf
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
