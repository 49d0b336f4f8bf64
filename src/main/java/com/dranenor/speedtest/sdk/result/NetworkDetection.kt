package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.JsonSettings
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/**
 * This class contains network detection data
 */
@Serializable
data class NetworkDetection(
    /**
     * The network detection configuration
     */
    var config: NetworkDetectionConfig,
    /**
     * List of devices discovered at the time scan was completed.
     */
    var devices: Array<NetworkDetectionDevice>? = null
) {

    /**
     * Encodes this result in JSON format
     *
     * @return byte buffer containing JSON
     */
    fun toJson(): ByteBuffer {
        // The encoded buffer's limit is the exact UTF-8 byte count and can be smaller than its
        // capacity, so the limit sizes the copy. For example, "é" takes 2 bytes.
        val buffer = StandardCharsets.UTF_8.encode(toJsonString())
        val toBuffer = ByteBuffer.allocateDirect(buffer.limit())
        ByteBufferUtil.copyBytes(buffer, toBuffer, buffer.array(), 0)
        return toBuffer
    }

    /**
     * Encodes this result into JSON string
     *
     * @return a JSON string representation of this result
     */
    fun toJsonString(): String {
        // The same encoder is used by parse, so any output from here reads back with identical
        // settings.
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        private val jsonEncoder = Json {
            JsonSettings(this)
        }

        /**
         * Parses JSON encoded byte buffer into NetworkDetection
         *
         * @param json buffer with the JSON string
         * @return raw result object
         */
        fun parse(json: ByteBuffer): NetworkDetection {
            // Rewinding makes decoding start at byte 0 whatever the caller already read, up to the
            // current limit. Decoding then leaves the position at the limit.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        /**
         * Parses JSON encoded string into NetworkDetection object
         *
         * @param json JSON string
         * @return raw result object
         */
        fun parse(json: String): NetworkDetection {
            // Malformed JSON or a missing "config" throws. An absent "devices" key leaves it null.
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
