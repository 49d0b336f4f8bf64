/*
 * Holds an error record with a numeric code, a type, text, optional nested causes and free-form
 * extra JSON, and converts it to and from JSON text or UTF-8 byte buffers. Parsing and encoding
 * share one Json instance built from DranenorErrorJsonConfig, so both directions follow the same
 * settings.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.DranenorErrorJsonConfig
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@Serializable
data class DranenorError(
        @SerialName("errorCode")
        var code: Long,
        @SerialName("type")
        @Serializable(ErrorTypeSerializer::class)
        var type: ErrorType,
        @SerialName("message")
        var message: String,
        @SerialName("description")
        var errorDescription: String,
        @SerialName("causes")
        var causes: Array<DranenorError>? = null,
    @SerialName("extraInfo")
    var extraInfo: JsonObject? = null
)
{
    companion object {
        private val jsonEncoder = Json(builderAction = DranenorErrorJsonConfig)
        fun parse(json: ByteBuffer): DranenorError {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }
        fun parse(json: String) : DranenorError {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
    fun toJson(): ByteBuffer {
        val src = StandardCharsets.UTF_8.encode(toJsonString())
        // The destination is sized to the encoded byte count, so a 120-byte UTF-8 string gets a
        // 120-byte direct buffer.
        val dst = ByteBuffer.allocateDirect(src.limit())
        ByteBufferUtil.copyBytes(src, dst, src.array(), 0)
        return dst
    }
    fun toJsonString() : String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
