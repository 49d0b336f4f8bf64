/*
 * Holds one reading of connection type, screen and foreground state, with optional cell and LTE
 * signal fields, and converts it to and from JSON through one shared Json instance built from
 * JsonSettings. toJson wraps the output of toJsonString, and the ByteBuffer parse decodes UTF-8
 * before calling the String parse.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonSettings
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.threeten.bp.ZonedDateTime

/**
 * The nullable fields default to null, so JSON that omits them still decodes.
 */
@Serializable
data class ConnectionSnapshot(
        @Serializable(with = ZonedDateTimeSerializer::class) var timestamp: ZonedDateTime,
        var connectionType: Int,
        var connectionSubtype: Int,
        var screenOn: Boolean,
        var applicationForeground: Boolean,

        var cellId: Int? = null,
        var mcc: Int? = null,
        var mnc: Int? = null,
        var mccString: String? = null,
        var mncString: String? = null,
        var earfcn: Int? = null,
        var lteRsrp: Int? = null,
        var lteRsrq: Int? = null,
        var lteRssnr: Int? = null
) {
    companion object {
        private val jsonEncoder = Json(builderAction = JsonSettings)
        fun parse(json: ByteBuffer): ConnectionSnapshot {
            // Rewinding sets position to zero, so an already-read buffer still decodes from its
            // start up to its limit.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }
        fun parse(json: String): ConnectionSnapshot = jsonEncoder.decodeFromString(serializer(), json)
    }

    // Encodes the JSON as UTF-8 and copies it into a direct buffer.
    fun toJson(): ByteBuffer {
        val buffer = StandardCharsets.UTF_8.encode(toJsonString())
        // Sized by limit(), the number of encoded bytes.
        val direct = ByteBuffer.allocateDirect(buffer.limit())
        ByteBufferUtil.copyBytes(buffer, direct, buffer.array(), 0)
        return direct
    }

    fun toJsonString(): String = jsonEncoder.encodeToString(serializer(), this)
}
