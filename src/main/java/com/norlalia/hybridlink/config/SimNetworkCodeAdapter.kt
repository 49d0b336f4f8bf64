/*
 * Reads and writes SimNetworkCode values as two-field JSON objects for Moshi, turning bad input
 * into null instead of an exception. fromJson walks the object's names and keeps the codes only if
 * both are set and within 0..999. On a JsonDataException it skips the offending value, closes the
 * object and logs before yielding null. toJson writes a JSON null for a null value, otherwise a
 * two-field object.
 */
package com.norlalia.hybridlink.config

import com.norlalia.hybridlink.logging.Logger
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Custom Json adapter to prevent crashing when parsing invalid mobile network codes
 */
class SimNetworkCodeAdapter() {
    @FromJson
    fun fromJson(reader: JsonReader): SimNetworkCode? {
        return try {
            var mobileCountryCode: Int? = null
            var mobileNetworkCode: Int? = null

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "" -> mobileCountryCode = reader.nextInt()
                    "" -> mobileNetworkCode = reader.nextInt()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            /* if either mobile code is invalid, skip and return null */
            if (mobileCountryCode !in 0..999 || mobileNetworkCode !in 0..999 || mobileCountryCode == null || mobileNetworkCode == null)
                null
            else
                SimNetworkCode(mobileCountryCode, mobileNetworkCode)
        } catch (e: JsonDataException) {
            // Skipping the rejected value and then ending the object is meant to move the reader
            // past this object before null is returned.
            reader.skipValue()
            reader.endObject()
            Logger.instance.logInfo("Error. Failed to parse \"valid_provider_codes\". Please check the 'config.json'. $e")
            null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: SimNetworkCode?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        with(writer) {
            beginObject()
            name("").value(value.mnc)
            name("").value(value.mcc)
            endObject()
        }
    }
}
