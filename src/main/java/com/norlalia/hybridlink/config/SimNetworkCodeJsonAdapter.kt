/*
 * Converts SimNetworkCode to and from a two-field JSON object through Moshi, throwing on bad input
 * where SimNetworkCodeAdapter returns null. fromJson matches names against the options table by
 * index and reads each code with the shared Int adapter. It builds the value only after the object
 * is closed. toJson hands off to writeValue, which writes mcc and then mnc.
 */
package com.norlalia.hybridlink.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SimNetworkCodeJsonAdapter(moshi: Moshi) : JsonAdapter<SimNetworkCode>() {

    /**
     * Index 0 of this table fills the country code and index 1 fills the network code in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("", "")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "")

    override fun toJson(writer: JsonWriter, value: SimNetworkCode?) {
        writeValue(writer, value)
    }

    override fun fromJson(reader: JsonReader): SimNetworkCode {
        var mobileCountryCode: Int? = null
        var mobileNetworkCode: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here rather than being stored, so a later missingProperty can
                // only mean that the name was absent.
                0 -> mobileCountryCode = intAdapter.fromJson(reader) ?: throw unexpectedNull("",
                        "",
                        reader)
                1 -> mobileNetworkCode = intAdapter.fromJson(reader) ?: throw unexpectedNull("",
                        "",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a name repeats, its last value wins; a code that is still unset raises
        // missingProperty.
        return SimNetworkCode(
                mcc = mobileCountryCode ?: throw missingProperty("",
                        "",
                        reader),
                mnc = mobileNetworkCode ?: throw missingProperty("",
                        "",
                        reader)
        )
    }

    fun writeValue(writer: JsonWriter, value_: SimNetworkCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("")
        intAdapter.toJson(writer, value_.mcc)
        writer.name("")
        intAdapter.toJson(writer, value_.mnc)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("SimNetworkCode").append(')')
        }
    }
}
