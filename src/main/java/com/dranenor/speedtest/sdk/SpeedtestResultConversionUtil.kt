/*
 * Turns the start or end JSON section of a speed-test result into typed values: a ConnectionType
 * from the network's dct code and a Location from the section's timestamp and location object.
 * Both functions sit in a companion object and keep no state, so they can be called in any order.
 * Missing data yields UNKNOWN or null, while malformed values can still throw.
 */
package com.dranenor.speedtest.sdk

import com.dranenor.speedtest.sdk.result.ConnectionType
import com.dranenor.speedtest.sdk.result.CoordinateSource
import com.dranenor.speedtest.sdk.result.Location
import com.dranenor.speedtest.sdk.result.LocationStatus
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class SpeedtestResultConversionUtil {

    companion object {
        /**
         * Reads section.network.dct as an int. Codes other than 0, 1, 7 and 9, or any missing
         * level, fall back to UNKNOWN.
         */
        fun getConnectionType(section: JsonObject?): ConnectionType {
            return section?.get("network")?.jsonObject?.let { network ->
                network["dct"]?.jsonPrimitive?.int?.let { dct ->
                    when (dct) {
                        0 -> ConnectionType.CELLULAR
                        1 -> ConnectionType.WIFI
                        7 -> ConnectionType.BLUETOOTH
                        9 -> ConnectionType.ETHERNET
                        else -> ConnectionType.UNKNOWN
                    }
                }
            } ?: ConnectionType.UNKNOWN
        }

        /**
         * Returns null unless the section, its timestamp and its location object all exist,
         * checked in that order before any parsing starts.
         */
        @Throws(ParseException::class)
        fun getLocation(section: JsonObject?): Location? {
            if (section == null) {
                return null
            }

            val jsonTimestamp: JsonElement? = section["timestamp"]
            if (jsonTimestamp == null) {
                return null
            }

            val timestampStr = jsonTimestamp.jsonPrimitive.content

            val jsonLocation = section["location"]?.jsonObject
            if (jsonLocation == null) {
                return null
            }

            // The pattern expects milliseconds and a numeric zone offset such as +0000. Text that
            // does not match makes parse throw ParseException.
            val timestamp: Date? = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(timestampStr)
            if (timestamp == null) {
                return null
            }

            // The instant is split into fields in the device's default time zone and rebuilt in
            // that same zone. Nanoseconds are set to zero, so an input ending in .750 loses that
            // fraction.
            val c = Calendar.getInstance()
            c.time = timestamp
            // Calendar months start at 0, hence the +1: January comes back as 0 and becomes 1.
            val dateTime = ZonedDateTime.of(
                c[Calendar.YEAR],
                c[Calendar.MONTH]+1,
                c[Calendar.DATE],
                c[Calendar.HOUR_OF_DAY],
                c[Calendar.MINUTE],
                c[Calendar.SECOND],
                0,
                ZoneId.systemDefault()
            )

            val altitude = jsonLocation["altitude"]?.jsonPrimitive?.content?.toDouble() ?: 0.0
            val altitudeAccuracy = jsonLocation["verticalAccuracy"]?.jsonPrimitive?.content?.toDouble() ?: 0.0

            // A missing coordSrc is treated as 0 before it is converted to a CoordinateSource.
            val coordSrc = jsonLocation["coordSrc"]?.jsonPrimitive?.int ?: 0

            val coordinateSource: CoordinateSource = CoordinateSource.enumValueOf(coordSrc)

            // Latitude, longitude, accuracy and course fields use the same 0.0 default, so a
            // location with none of them still comes back with status AVAILABLE.
            return Location(
                dateTime,
                null,
                altitude,
                altitudeAccuracy,
                coordinateSource,
                jsonLocation["latitude"]?.jsonPrimitive?.content?.toDouble() ?: 0.0,
                jsonLocation["longitude"]?.jsonPrimitive?.content?.toDouble() ?: 0.0,
                jsonLocation["accuracy"]?.jsonPrimitive?.content?.toDouble() ?: 0.0,
                jsonLocation["course"]?.jsonPrimitive?.content?.toDouble() ?: 0.0,
                jsonLocation["courseAccuracy"]?.jsonPrimitive?.content?.toDouble() ?: 0.0,
                null,
                null,
                null,
                LocationStatus.AVAILABLE
            )
        }
    }
}
