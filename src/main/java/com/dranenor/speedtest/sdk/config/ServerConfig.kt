/*
 * Holds a server configuration that round-trips through JSON via kotlinx.serialization, using one
 * shared Json instance both ways. Input is a String or a UTF-8 ByteBuffer decoded to a String
 * first; output is a String or a direct ByteBuffer built from that String's UTF-8 bytes.
 */
package com.dranenor.speedtest.sdk.config

import app.telemetry.ByteBufferUtil
import com.dranenor.speedtest.sdk.result.ServerNetwork
import com.dranenor.speedtest.sdk.result.ServerNetworkSerializer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ServerConfig(
    var name: String,
    var type: String,
    var tag: String? = null,
    // Serialized with a custom serializer
    @Serializable(with = ServerNetworkSerializer::class)
    var serverNetwork: ServerNetwork? = null,
    var refresh: ServerTrigger? = null,
    var job: ServerJob,
    var app: ServerApp,
    var servers: Array<ServerEntry>? = null
) {
    companion object {
        /**
         * Unknown keys are skipped when parsing, and encodeDefaults also writes fields left at
         * their defaults.
         */
        private val jsonEncoder =
            Json { encodeDefaults = true; ignoreUnknownKeys = true; isLenient = true }

        fun parse(json: ByteBuffer): ServerConfig {
            // Rewinding starts decoding at index 0, so a buffer that was already read still parses
            // in full.
            json.rewind()
            // decode buffer to string
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ServerConfig {
            // Malformed JSON, or a missing name, type, job or app, makes this throw.
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): ByteBuffer {
        val byteBufferJson = StandardCharsets.UTF_8.encode(this.toJsonString())
        // copy the encoded bytes into a direct buffer
        val directBufferJson = ByteBuffer.allocateDirect(byteBufferJson.limit())
        ByteBufferUtil.copyBytes(
            byteBufferJson, directBufferJson, byteBufferJson.array(), 0
        )
        return directBufferJson
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }
}
