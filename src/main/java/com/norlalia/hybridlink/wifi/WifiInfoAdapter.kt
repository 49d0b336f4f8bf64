/*
 * Hand-written Moshi adapter that writes a WifiInfo as a flat JSON object and reads one back.
 * Writing and reading use the same field names and represent status by its enum name. A written
 * value therefore round-trips, except for networkQuality, which is never written and is set to
 * GOOD with 0 on read.
 */
package com.norlalia.hybridlink.wifi

import com.norlalia.hybridlink.ConnectionStatus
import com.norlalia.hybridlink.netquality.NetworkQuality
import com.norlalia.hybridlink.netquality.NetworkQualityData
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class WifiInfoAdapter {
    @ToJson
    fun toJson(writer: JsonWriter, value: WifiInfo?, ) {
        // A null WifiInfo becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()

        writer.name("sequence").value(value.sequence)

        writer.name("status").apply {
            if (value.status == null) {
                this.nullValue()
            } else {
                this.value(value.status.name)
            }
        }

        writer.name("rtt").value(value.rtt)
        writer.name("ssid").value(value.ssid)
        writer.name("channel").value(value.channel)
        writer.name("strength").value(value.strength)
        writer.name("rate").value(value.rate)

        writer.endObject()
    }

    @FromJson
    fun fromJson(reader: JsonReader): WifiInfo? {
        var result: WifiInfo? = null

        var sequence: Int? = null
        var status: ConnectionStatus? = null
        var rtt: Int? = null
        var ssid: String? = null
        var channel: Int? = null
        var strength: Int? = null
        var rate: Int? = null

        // Fields are collected in any order. Unknown names are skipped, and a repeated name keeps
        // its last value.
        reader.beginObject();
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "sequence" -> sequence = reader.nextInt()
                "status" -> status = ConnectionStatus.valueOf(reader.nextString())
                "rtt" -> rtt = reader.nextInt()
                "ssid" -> ssid = reader.nextString()
                "channel" -> channel = reader.nextInt()
                "strength" -> strength = reader.nextInt()
                "rate" -> rate = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Every field except status is required. If any of them is missing, the method returns
        // null instead of throwing; for example, an object lacking rtt yields null.
        if (sequence != null && rtt != null && ssid != null
            && channel != null && strength != null && rate != null) {
            result = WifiInfo(
                sequence,
                status,
                rtt,
                ssid,
                channel,
                strength,
                rate,
                NetworkQualityData(NetworkQuality.GOOD, 0L),
            )

        }

        return result
    }
}
