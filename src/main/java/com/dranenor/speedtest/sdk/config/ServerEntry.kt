/*
 * Models one speed-test server as a serializable record and converts it to and from JSON.
 * toJsonString and the string parse share one Json instance, while toJson and the ByteBuffer parse
 * add UTF-8 encoding and decoding around them.
 */
package com.dranenor.speedtest.sdk.config

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.telemetry.ByteBufferUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/**
 * Server metadata.
 */
@Serializable
data class ServerEntry(
        /**
         * Server identifier
         */
        var id: String,
        /**
         * Server hostname
         */
        var hostname: String,
        /**
         * Server port
         */
        var port: Int,
        /**
         * Optional server URL.
         */
        var url: String? = null,
        /**
         * Name of server
         */
        var name: String,
        /**
         * Server country.
         */
        var country: String,
        /**
         * Sponsor of server
         */
        var sponsor: String,
        /**
         * Boolean to determine if server is sponsored
         */
        var sponsored: Boolean) {

    /**
     * Two entries are equal only when all eight properties match; url uses null-aware ==, so two
     * null urls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerEntry) return false

        if (id != other.id) return false
        if (hostname != other.hostname) return false
        if (port != other.port) return false
        if (url != other.url) return false
        if (name != other.name) return false
        if (country != other.country) return false
        if (sponsor != other.sponsor) return false
        if (sponsored != other.sponsored) return false

        return true
    }

    /**
     * Folds the same eight properties as equals using the factor 31, with a null url adding 0 and
     * sponsored adding 1 or 0, so equal entries always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + hostname.hashCode()
        result = 31 * result + port
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + sponsor.hashCode()
        result = 31 * result + if (sponsored) 1 else 0
        return result
    }

    fun toJson(): ByteBuffer {
        val encoded = StandardCharsets.UTF_8.encode(this.toJsonString())
        // Sized to encoded.limit(), the UTF-8 byte count, which exceeds the character count when a
        // name holds non-ASCII text.
        val direct = ByteBuffer.allocateDirect(encoded.limit())
        // Copy the encoded bytes into the direct buffer
        ByteBufferUtil.copyBytes(encoded, direct, encoded.array(), 0)
        return direct
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(this)
    }

    companion object {
        private val jsonEncoder = Json {
            // Extra JSON keys are skipped when parsing; a missing url becomes null, but any other
            // missing property makes decoding throw.
            ignoreUnknownKeys = true
        }

        fun parse(json: ByteBuffer): ServerEntry {
            // Position goes back to 0 so the whole buffer up to its limit is decoded, even if it
            // was read before.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ServerEntry {
            return jsonEncoder.decodeFromString<ServerEntry>(json)
        }
    }
}
