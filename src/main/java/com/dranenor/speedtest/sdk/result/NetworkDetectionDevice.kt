/*
 * Holds one detected network device and converts it to and from JSON, either as a String or as a
 * UTF-8 ByteBuffer, using one shared Json configuration. Parsing a buffer decodes it to text and
 * passes it to the String parser; encoding builds the JSON string, UTF-8 encodes it and copies the
 * bytes into a new direct buffer.
 */
package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@Serializable
data class NetworkDetectionDevice(
    var ip: String? = null,
    var mac: String,
    var macLaa: Boolean,
    var upnp: JsonObject? = null,
){
    companion object {
        /**
         * Unknown input keys are skipped, and default-valued fields such as a null ip or upnp are
         * still written out.
         */
        private val jsonEncoder = Json { ignoreUnknownKeys = true; encodeDefaults = true }
        fun parse(json: ByteBuffer): NetworkDetectionDevice {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }
        fun parse(json: String): NetworkDetectionDevice {
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
    fun toJson(): ByteBuffer {
        val buffToCopy = StandardCharsets.UTF_8.encode(toJsonString())
        // Sized to the encoded buffer's limit, which is the number of UTF-8 bytes in the JSON
        // text.
        val buff = ByteBuffer.allocateDirect(buffToCopy.limit())
        ByteBufferUtil.copyBytes(buffToCopy, buff, buffToCopy.array(), 0)
        return buff
    }
    fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(),this)
    }
}
