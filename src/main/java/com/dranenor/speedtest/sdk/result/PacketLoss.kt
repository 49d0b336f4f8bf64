/*
 * Holds a speed-test packet-loss record and converts it to and from JSON, either as a string or as
 * UTF-8 bytes; both directions use one shared Json instance, so they follow the same settings.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.telemetry.ByteBufferUtil
import app.telemetry.PacketLossJsonConfig
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class PacketLoss(
    var sent: Short,
    var received: Short,
    var maxIdReceived: Short,
    var duplicatePackets: Short,
    var lost: Double
) {
    fun toJson(): ByteBuffer {
        val codedString = StandardCharsets.UTF_8.encode(toJsonString())
        // Copy the encoded JSON into a direct buffer
        val buffer = ByteBuffer.allocateDirect(codedString.limit())
        ByteBufferUtil.copyBytes(codedString, buffer, codedString.array(), 0)

        return buffer
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(this)
    }

    companion object {
        private val jsonEncoder = Json(builderAction = PacketLossJsonConfig)
        fun parse(json: ByteBuffer): PacketLoss {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): PacketLoss {
            return jsonEncoder.decodeFromString(json)
        }
    }

}
