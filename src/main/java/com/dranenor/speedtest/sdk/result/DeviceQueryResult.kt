/*
 * Converts a device query record (start, end, device, user, optional events and app data) between
 * JSON text, UTF-8 byte buffers and this data class, using one shared Json instance in both
 * directions.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonOptionsDefault
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

@Serializable
data class DeviceQueryResult(
    var start: JsonObject,
    var end: JsonObject,
    var device: JsonObject,
    var user: JsonObject,
    var events: JsonArray? = null,
    var app: AppData) {


    companion object {
        private val jsonEncoder = Json(builderAction = JsonOptionsDefault)

        fun parse(json: ByteBuffer): DeviceQueryResult {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): DeviceQueryResult {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): ByteBuffer {
        val jsonBytes = StandardCharsets.UTF_8.encode(toJsonString())
        // Sized by limit rather than capacity, because the encoder's buffer can have spare room
        // past the encoded text.
        val buffer = ByteBuffer.allocateDirect(jsonBytes.limit())
        ByteBufferUtil.copyBytes(jsonBytes, buffer,jsonBytes.array(),0)
        return buffer
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
