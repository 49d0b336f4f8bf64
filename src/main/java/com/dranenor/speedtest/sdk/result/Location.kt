package com.dranenor.speedtest.sdk.result

import app.telemetry.ByteBufferUtil
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.threeten.bp.ZonedDateTime

/**
 * A location fix as the SDK reports it, with the zone it was taken in and whether location was
 * available at all.
 */
@Serializable
data class Location(
    @Serializable(with = ZonedDateTimeSerializer::class)
    var timestamp: ZonedDateTime,
    var ageMillis: Long? = null,
    var altitude: Double,
    var verticalAccuracy: Double,
    @Serializable(with = CoordinateSourceSerializer::class)
    var coordSrc: CoordinateSource,
    var latitude: Double,
    var longitude: Double,
    var accuracy: Double,
    var course: Double,
    var courseAccuracy: Double,
    var timezoneId: String? = null,
    var timezoneOffset: Int? = null,
    var speed: Double? = null,
    @Serializable(with = LocationStatusSerializer::class)
    var status: LocationStatus
) {
    fun toJson(): ByteBuffer {
        val encoded = StandardCharsets.UTF_8.encode(toJsonString())
        val direct = ByteBuffer.allocateDirect(encoded.limit())
        ByteBufferUtil.copyBytes(encoded, direct, encoded.array(), 0)
        return direct
    }

    fun toJsonString(): String = jsonEncoder.encodeToString(serializer(), this)

    companion object {
        private val jsonEncoder = Json { ignoreUnknownKeys = true }
    }
}
