/*
 * Converts a Server, with its nested ServerDNS and its selection method written by a custom
 * serializer, to and from JSON text or UTF-8 bytes in a direct ByteBuffer.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class Server(
    var id: Int,
    var dns: ServerDNS,
    @Serializable(with = ServerSelectionMethodSerializer::class)
    var selectionMethod: ServerSelectionMethod
) {
    fun toJson(): ByteBuffer {
        val buf = StandardCharsets.UTF_8.encode(toJsonString())
        val tmp = ByteBuffer.allocateDirect(buf.limit())
        ByteBufferUtil.copyBytes(buf, tmp, buf.array(), 0)
        return tmp
    }
    fun  toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        private val jsonEncoder = Json {
            // Unknown JSON keys are skipped rather than rejected, but id, dns and selectionMethod
            // have no defaults, so decoding still throws if any of them is missing.
            ignoreUnknownKeys = true
        }
        fun parse(json: ByteBuffer): Server {
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }
        fun parse(json: String): Server {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
