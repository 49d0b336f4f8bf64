package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.threeten.bp.ZonedDateTime
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/**
 * Non-null properties without defaults are required keys in the JSON.
 */
@Serializable
public data class StoredResult(
    var apiVersion: Short,
    var appName: String,
    var appVersion: String,

    var countryName: String,

    var device: String,

    var downloadMbps: Double? = null,

    var endLatitude: Float,
    var endLocationType: CoordinateSource,
    var endLongitude: Float,

    var guid: String,

    var ipAddress: String,

    var ispName: String,

    var jitter: Float? = null,

    var latency: Float? = null,

    var manufacturer: String,

    var mcc: Int? = null,
    var mnc: Int? = null,

    var model: String,

    var networkOperatorName: String? = null,

    var plossRecv: Short? = null,
    var plossSent: Short? = null,
    var ploss: Float? = null,

    var postConnectionType: StoredResultConnectionType,
    var preConnectionType: StoredResultConnectionType,

    var regionName: String,

    @Serializable(with = ZonedDateTimeSerializer::class)
    var resultDate: ZonedDateTime,

    var sdkVersion: String,

    var serverId: Int,
    var serverName: String,
    var serverSponsorName: String,

    var simMcc: Int? = null,
    var simMnc: Int? = null,
    var simOperatorName: String? = null,

    var startLatitude: Float,
    var startLocationType: CoordinateSource,
    var startLongitude: Float,

    var supplementalData: JsonObject? = null,

    var uploadMbps: Double? = null,

    var formattedAddress: String? = null,
    var placeName: String? = null,
    var placeType: String? = null,
    var subregion: String?= null,
    var subSubregion: String? = null,
    var postalCode: String? = null
) {
    /**
     * Create a JSON-formatted ByteBuffer containing a network-portable version of the Speed Test
     * Result record.  See toJsonString for more details.
     */
    public fun toJson(): ByteBuffer {
        val enc = StandardCharsets.UTF_8.encode(this.toJsonString())
        // Sized from the limit, not the backing array, because the encoder's array can be longer
        // than the bytes it actually produced.
        val buf = ByteBuffer.allocateDirect(enc.limit())
        ByteBufferUtil.copyBytes(enc, buf, enc.array(), 0)
        return buf
    }

    /**
     * Creates a JSON-formatted String of the Speed Test Result record suitable storage as a
     * network-portable representation of the record (note, actual network transmission
     * characteristics (such as encryption, compression, etc) are not described here).
     */
    public fun toJsonString(): String {
        return jsonEncoder.encodeToString(serializer(), this)
    }

    public companion object {
        /**
         * Null properties are left out of the JSON instead of written as null. On decode, a
         * missing nullable key becomes null, so output from toJsonString always parses back.
         */
        @OptIn(ExperimentalSerializationApi::class)
        private val jsonEncoder = Json { this.explicitNulls = false }

        /**
         * Creates a new Speed Test Result instance based on receiving the properly-formatted
         * byte buffer containing a JSON representation of the original record.
         */
        public fun parse(json: ByteBuffer): StoredResult {
            // Decoding starts at position 0 whatever the caller has already read, and runs up to
            // the current limit.
            json.rewind()
            return parse(StandardCharsets.UTF_8.decode(json).toString())
        }

        /**
         * Creates a new Speed Test Result instance based on receiving the properly-formatted
         * JSON string containing a JSON representation of the original record.
         */
        public fun parse(json: String): StoredResult {
            // Unknown keys, malformed JSON or a missing non-null property throw a
            // SerializationException, because this decoder keeps the default strict settings.
            return jsonEncoder.decodeFromString(serializer(), json)
        }
    }
}
