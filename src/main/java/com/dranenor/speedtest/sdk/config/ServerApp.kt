/*
 * Holds server-reported network and location details and converts them to and from JSON, as a
 * string or as UTF-8 bytes in a direct ByteBuffer. toJson encodes through toJsonString and copies
 * the bytes into a new direct buffer, while buffer parsing decodes UTF-8 and delegates to the
 * string overload; both share one Json configuration.
 */
package com.dranenor.speedtest.sdk.config

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.telemetry.ByteBufferUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ServerApp(
    var ispName: String? = null,
    var carrierName: String? = null,
    var carrierNameRaw: String? = null,
    var isoCountryCode: String? = null,
    var carrierMcc: String? = null,
    var carrierMnc: String? = null,
    var mccmncSource: String? = null,
    var externalIp: String,
    var providerDisplayName: String? = null,
    @Serializable(with = ProviderDisplaySourceSerializer::class)
    var providerDisplaySource: ProviderDisplaySource? = null,
    var location: ServerLocation? = null,
    var save: ServerAppSave? = null
) {

    fun toJson(): ByteBuffer {
        val data = StandardCharsets.UTF_8.encode(toJsonString())
        val nativeOnlyMap = ByteBuffer.allocateDirect(data.limit())
        // Copy the encoded bytes into the direct buffer
        ByteBufferUtil.copyBytes(data, nativeOnlyMap, data.array(), 0)
        return nativeOnlyMap
    }

    fun toJsonString(): String {
        return jsonEncoder.encodeToString(this)
    }


    companion object {
        /**
         * Shared Json instance used for encoding and decoding ServerApp.
         **/
        private val jsonEncoder = Json {
            // Extra fields in incoming JSON are skipped rather than making decoding fail.
            ignoreUnknownKeys = true
        }

        /**
         * Rewinds first, so decoding reads from position zero up to the limit, whatever was read
         * before.
         */
        fun parse(json: ByteBuffer): ServerApp {
            (json as Buffer).rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        fun parse(json: String): ServerApp {
            return jsonEncoder.decodeFromString(json)
        }
    }
}
