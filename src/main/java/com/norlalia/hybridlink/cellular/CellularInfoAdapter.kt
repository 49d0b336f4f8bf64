/*
 * Converts CellularInfo to and from a flat JSON object that carries only status, provider, type,
 * strength, minrtt, maxrtt and loss. Reading collects those seven keys in any order and skips all
 * other keys. It builds the object only when every one of the seven was present, and then fills
 * networkQuality and dataSimStatus with fixed defaults. Writing emits the same seven keys, so
 * writing a value and reading it back loses its quality record and SIM availability.
 */
package com.norlalia.hybridlink.cellular

import com.norlalia.hybridlink.ConnectionStatus
import com.norlalia.hybridlink.netquality.NetworkQuality
import com.norlalia.hybridlink.netquality.NetworkQualityData
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class CellularInfoAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): CellularInfo? {
        // The reader must be positioned at an object start, because beginObject throws otherwise.
        // The endObject call further down is only valid after the loop has consumed every name and
        // value.
        reader.beginObject()

        var status: ConnectionStatus? = null
        var provider: String? = null
        var type: String? = null
        var strength: Int? = null
        var minRtt: Int? = null
        var maxRtt: Int? = null
        var loss: Int? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A status string that is not the exact
            // name of a ConnectionStatus constant makes valueOf throw IllegalArgumentException
            // rather than produce null.
            when (reader.nextName()) {
                "status" -> status = ConnectionStatus.valueOf(reader.nextString())
                "provider" -> provider = reader.nextString()
                "type" -> type = reader.nextString()
                "strength" -> strength = reader.nextInt()
                "minrtt" -> minRtt = reader.nextInt()
                "maxrtt" -> maxRtt = reader.nextInt()
                "loss" -> loss = reader.nextInt()
                else -> reader.skipValue()
            }
        }

        reader.endObject()

        // networkQuality and dataSimStatus are not read from this form, so fixed defaults are used.
        return if (status != null && provider != null && type != null && strength != null && minRtt != null && maxRtt != null && loss != null) {
            CellularInfo(
                status,
                provider,
                type,
                strength,
                minRtt,
                maxRtt,
                loss,
                NetworkQualityData(NetworkQuality.GOOD, 0L),
                NetworkAvailability.UNKNOWN
            )
        } else {
            // If any one of the seven keys is missing, for example an object with no loss, the
            // result is null instead of an exception.
            null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: CellularInfo?) {
        // A null value is written as a JSON null literal rather than as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        val statusWriter = writer.name("status")
        if (value.status == null) {
            statusWriter.nullValue()
        } else {
            statusWriter.value(value.status.name)
        }
        writer.name("provider").value(value.provider)
        writer.name("type").value(value.type)
        // The ints are widened to Long for JsonWriter.value, which writes them as plain integers;
        // for example, strength 3 is written as 3.
        writer.name("strength").value(value.strength.toLong())
        writer.name("minrtt").value(value.minrtt.toLong())
        writer.name("maxrtt").value(value.maxrtt.toLong())
        writer.name("loss").value(value.loss.toLong())

        writer.endObject()
    }
}
