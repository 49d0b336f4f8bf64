package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class InterfaceInfo(
        /**
         * Platform interface name
         */
        var name: String,

        /**
         * IP address of the interface
         */
        var ip: String,

        /**
         * MAC address of the interface
         */
        var macaddr: String,

        /**
         * True if the interface is a VPN, false if not
         */
        var isVpn: Boolean) {

    fun toJson(): ByteBuffer {
        val buffer = StandardCharsets.UTF_8.encode(toJsonString())
        // Copy the encoded JSON into a direct buffer
        val direct = ByteBuffer.allocateDirect(buffer.limit())
        ByteBufferUtil.copyBytes(buffer, direct, buffer.array(), 0)
        return direct
    }

    fun toJsonString(): String = jsonEncoder.encodeToString(serializer(), this)

    companion object {
        // Unknown keys are ignored, so parse accepts JSON that carries extra fields.
        private val jsonEncoder = Json { ignoreUnknownKeys = true }

        fun parse(json: ByteBuffer): InterfaceInfo {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): InterfaceInfo = jsonEncoder.decodeFromString(serializer(), json)
    }
}
