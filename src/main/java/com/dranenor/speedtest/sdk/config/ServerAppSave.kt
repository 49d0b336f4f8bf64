/*
 * Holds optional batching, retry, queue and connection-type settings, and converts them to and
 * from compact JSON. Parsing a ByteBuffer decodes its bytes as UTF-8 and hands the text to the
 * string parser. toJson encodes the string form and copies it into a direct buffer.
 */
package com.dranenor.speedtest.sdk.config

import app.telemetry.ByteBufferUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ServerAppSave(
    var batchSize: Int? = null,
    var maxFailedAttempts: Int? = null,
    var queueSize: Int? = null,
    var allowedConnectionTypes: ServerConnectionTypes? = null
) {
    companion object {
        private val jsonEncoder = Json {
            prettyPrint = false
        }

        fun parse(json: ByteBuffer): ServerAppSave {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ServerAppSave {
            return jsonEncoder.decodeFromString(ServerAppSave.serializer(), json)
        }
    }

    // Returns the JSON form as UTF-8 bytes in a direct buffer
    fun toJson(): ByteBuffer {
        val bytes = StandardCharsets.UTF_8.encode(toJsonString())
        // Sized by the limit, because the encoder's backing array can be longer than the bytes it
        // wrote.
        val direct = ByteBuffer.allocateDirect(bytes.limit())
        ByteBufferUtil.copyBytes(bytes, direct, bytes.array(), 0)
        return direct
    }

    fun toJsonString(): String = jsonEncoder.encodeToString(ServerAppSave.serializer(), this)
}
