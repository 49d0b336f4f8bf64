package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import app.telemetry.SecondaryJsonConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/**
 * This class contains network detection configuration values.
 */
@Serializable
data class NetworkDetectionConfig @JvmOverloads() constructor(
    /**
     * Indicates if LAN scan is enabled
     */
    var enabled: Boolean,

    /**
     * Indicates if raw UPnP data is included
     */
    var includeRawUPnP: Boolean,

    /**
     * Indicates if multicast is enabled
     */
    var multicast: Boolean
) {
    /**
     * Encodes this result in JSON format
     *
     * @return byte buffer containing JSON
     */
    fun toJson(): ByteBuffer {
        // The direct buffer is sized by limit rather than capacity, so it holds only the encoded
        // bytes. For example, "ü" takes 2 bytes.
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
        return jsonEncoder.encodeToString(serializer(), this)
    }

    companion object {
        /**
         * This encoder is configured separately from the one in NetworkDetection, and serves both
         * encoding and parsing here.
         */
        private val jsonEncoder = Json {
            SecondaryJsonConfig(this)
        }

        /**
         * Parses JSON encoded byte buffer into NetworkDetectionConfig
         *
         * @param json buffer with the JSON string
         * @return parsed configuration object
         */
        fun parse(json: ByteBuffer): NetworkDetectionConfig {
            // The position is reset so earlier reads do not skip input. After decoding, the
            // position stays at the limit.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        /**
         * Parses JSON encoded string into NetworkDetectionConfig object
         *
         * @param json JSON string
         * @return parsed configuration object
         */
        fun parse(json: String): NetworkDetectionConfig {
            // All three flags lack defaults, so a JSON object missing any of them throws instead
            // of yielding false.
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
