/*
 * Holds a final connection count and converts it to and from JSON, as text or as UTF-8 bytes in a
 * direct buffer, with both directions going through one shared Json instance.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonSettingsConfig
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class TransferScaling(
    @SerialName("finalConns")
    var finalConnections: Long,
) {
    /**
     * Encodes this result as UTF-8 JSON into a direct buffer.
     */
    fun toJson(): ByteBuffer {
        val encodedJson = StandardCharsets.UTF_8.encode(toJsonString())
        // The encoded buffer's limit is the exact UTF-8 byte count, so 20 ASCII characters give a
        // 20-byte direct buffer.
        return ByteBuffer.allocateDirect(encodedJson.limit()).apply {
            ByteBufferUtil.copyBytes(encodedJson, this, encodedJson.array(), 0)
        }
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        private val jsonEncoder = Json { JsonSettingsConfig(this) }

        fun parse(json: ByteBuffer): TransferScaling {
            // Rewinding makes decoding start at byte 0 even if the buffer's position was moved
            // earlier.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): TransferScaling {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
