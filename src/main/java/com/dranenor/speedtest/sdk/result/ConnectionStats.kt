package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * ConnectionStats holds metrics associated with a particular data stream.
 */
@Serializable
data class ConnectionStats(
    /**
     * The server's unique serverId.
     */
    var serverId: Int,

    /**
     * Hostname of the server connected to.
     */
    var hostname: String,

    /**
     * Port number of the server connected to.
     */
    var port: Int,

    /**
     * Timestamp of when connection was opened.
     */
    var openedAt: Long,

    /**
     * Timestamp of when connection was closed.
     */
    var closedAt: Long,

    /**
     * Bytes transferred or received on this connection.
     */
    var bytes: Long,

    /**
     * Optional error associated with the connection.
     */
    var error: DranenorError? = null,
) {
    /**
     * The JSON text is UTF-8 encoded into a direct buffer sized exactly to the encoded byte count.
     */
    fun toJson(): ByteBuffer {
        val bytes = StandardCharsets.UTF_8.encode(toJsonString())
        var buffer = ByteBuffer.allocateDirect(bytes.limit())
        ByteBufferUtil.copyBytes(bytes, buffer, bytes.array(), 0)
        return buffer
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(this)
    }

    companion object {
        /**
         * ignoreUnknownKeys only affects parsing: JSON with extra fields still decodes instead of
         * failing.
         */
        private val jsonEncoder = Json { ignoreUnknownKeys = true }

        fun parse(json: ByteBuffer): ConnectionStats {
            (json as Buffer).rewind() // reset the position
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ConnectionStats {
            // Malformed JSON or missing required fields throw a SerializationException.
            return jsonEncoder.decodeFromString(json)
        }
    }
}
