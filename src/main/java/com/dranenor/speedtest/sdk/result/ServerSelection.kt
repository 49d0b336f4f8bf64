/*
 * Carries the id of the closest server together with optional raw ping details. It converts them
 * to and from JSON text or UTF-8 byte buffers through a Json instance configured by
 * JsonBuilderConfigA, using the same rewind-decode and encode-then-copy-to-direct-buffer steps as
 * ServerDNS.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonBuilderConfigA
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/**
 * closestServerId has no default, so JSON without it fails to decode, while a missing
 * closestPingDetails becomes null and is otherwise kept as an unparsed JSON array.
 */
@Serializable
data class ServerSelection(
    var closestPingDetails: JsonArray? = null,
    var closestServerId: Int
    ) {

    companion object {
        private val jsonEncoder = Json(
            builderAction = JsonBuilderConfigA
        )
        fun parse(json: ByteBuffer): ServerSelection {
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ServerSelection {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): ByteBuffer {
        val duplicateBuffer = StandardCharsets.UTF_8.encode(toJsonString())
        val directBuffer = ByteBuffer.allocateDirect(duplicateBuffer.limit())
        ByteBufferUtil.copyBytes(
            duplicateBuffer, directBuffer,
            duplicateBuffer.array(), 0
        )
        return directBuffer
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
