/*
 * Round-trips connection settings through JSON, as a String or as UTF-8 bytes in a direct
 * ByteBuffer; the byte forms wrap the String forms and share one Json instance.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class Connections(
    var mode: ConnectionThreadingType,
    var selectionMethod: ConnectionSelectionMethod,
    var isVpn: Boolean
) {
    fun toJson(): ByteBuffer {

        val bytes = StandardCharsets.UTF_8.encode(toJsonString())

        // Copy the encoded bytes into a direct buffer
        val direct = ByteBuffer.allocateDirect(bytes.limit())
        ByteBufferUtil.copyBytes(bytes, direct, bytes.array(), 0)

        return direct
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {

        /**
         * Unknown keys in incoming JSON are skipped instead of failing the parse; output is
         * unaffected.
         */
        private val jsonEncoder = Json { ignoreUnknownKeys = true }

        fun parse(json: ByteBuffer): Connections {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): Connections {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }

}
