/*
 * Converts a background scan result to and from JSON using one shared kotlinx Json instance built
 * from JsonOptionsDefault; the ByteBuffer methods wrap the string methods with UTF-8 encoding and
 * decoding.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonOptionsDefault
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Fields with defaults can be missing from parsed JSON; resultUpload uses the JSON key save.
 */
@Serializable
data class ResultBackgroundScan(
    var guid: String,
    var schemaRevision: Int,
    var app: AppData,
    var device: JsonObject,
    var trigger: JsonObject? = null,
    var config: JsonObject,
    var user: JsonObject,
    var start: JsonObject,
    var events: Array<JsonObject> = emptyArray(),
    var supplementalData: JsonObject? = null,
    @SerialName("save")
    var resultUpload: ResultUpload? = null
) {

    fun toJson(): ByteBuffer {
        val cbuffer = StandardCharsets.UTF_8.encode(toJsonString())
        // The direct buffer is sized by the encoded byte count (limit), not by the length of the
        // backing array.
        val bbuff = ByteBuffer.allocateDirect(cbuffer.limit())
        ByteBufferUtil.copyBytes(cbuffer, bbuff, cbuffer.array(), 0)
        return bbuff
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(ResultBackgroundScan.serializer(), this)
    }

    companion object {
        private val jsonEncoder = Json(builderAction = JsonOptionsDefault)

        /**
         * Rewinding first makes decoding start at position zero, even if the buffer was read
         * before.
         */
        fun parse(json: ByteBuffer): ResultBackgroundScan {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ResultBackgroundScan {
            return jsonEncoder.decodeFromString<ResultBackgroundScan>(ResultBackgroundScan.serializer(), json)
        }

    }

}
