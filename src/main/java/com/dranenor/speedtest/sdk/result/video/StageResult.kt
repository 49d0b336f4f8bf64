/*
 * Models one video test stage's telemetry as a serializable record and converts it to and from
 * JSON, either as text or as UTF-8 bytes in a ByteBuffer. Both directions use the one Json
 * configuration held in the companion, so what toJson writes parse can read back.
 */
package com.dranenor.speedtest.sdk.result.video

import app.telemetry.AssetUrl
import app.telemetry.ByteBufferUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

@Serializable
data class StageResult(
    var type: StageType,
    var url: AssetUrl,
    var colo: String? = null,
    var elapsedMs: Int? = null,
    var timeToFirstFrameMs: Int? = null,
    var stallMs: Int? = null,
    var stallRatio: Float? = null,
    var stallPercentage: Float? = null,
    var advanceCriteriaMet: Boolean? = null,
    var events: Array<StageEvent> = arrayOf<StageEvent>(),
    var error: StageError? = null,
    var video: String,
    var rendition: String? = null,
    var meanIndicatedBitrate: Int? = null,
    var renditionShifts: Int? = null,
    var startRendition: String? = null,
    var endRendition: String? = null,
    var majorityRendition: String? = null
) {
    /**
     * Returns a [ByteBuffer] representation of this telemetry.
     *
     * @return The JSON representation of the telemetry.
     */
    fun toJson(): ByteBuffer {
        val buffer = StandardCharsets.UTF_8.encode(toJsonString())
        // The direct buffer is sized to the encoded limit, so it holds exactly the JSON bytes.
        val direct = ByteBuffer.allocateDirect(buffer.limit())
        // Copies the encoded bytes into the direct buffer
        ByteBufferUtil.copyBytes(buffer, direct, buffer.array(), 0)
        return direct
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        private val jsonEncoder: Json = Json {
            // Together with explicitNulls=false this omits fields left at defaults or null, such
            // as an empty events array, and parse restores them from the defaults.
            encodeDefaults=false
            explicitNulls=false
            // Extra fields in incoming JSON are skipped instead of failing the parse.
            ignoreUnknownKeys=true
        }

        fun parse(json: ByteBuffer): StageResult {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): StageResult {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
