/*
 * Holds one HTTP GET result and converts it to and from JSON through one shared encoder configured
 * by JsonSettingsC. The result is a required timestamp plus optional byte counts, duration and
 * error.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonSettingsC
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.threeten.bp.ZonedDateTime
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets.UTF_8

@Serializable
data class HttpGet(
    @Serializable(with = ZonedDateTimeSerializer::class)
    var timestamp: ZonedDateTime,
    var bytes: HttpGetBytes? = null,
    var durationMs: HttpGetDuration? = null,
    var error: DranenorError? = null
) {
    companion object {
        // Customize JSON serialization
        private val jsonEncoder = Json(builderAction = JsonSettingsC)

        fun parse(json: ByteBuffer): HttpGet {
            (json as Buffer).rewind()
            return parse(UTF_8.decode(json).toString())
        }

        fun parse(json: String): HttpGet {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson() : ByteBuffer {
        val jsonBuffer = UTF_8.encode(this.toJsonString())
        // The size comes from limit rather than the backing array, because the encoder may
        // allocate an array longer than the bytes it wrote.
        val direct = ByteBuffer.allocateDirect(jsonBuffer.limit())
        ByteBufferUtil.copyBytes(jsonBuffer, direct, jsonBuffer.array(), 0)
        return direct
    }

    fun toJsonString() : String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
