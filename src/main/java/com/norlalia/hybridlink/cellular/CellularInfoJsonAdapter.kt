/*
 * Moshi adapter that reads and writes every CellularInfo property, including networkQuality and
 * dataSimStatus, delegating each value to an adapter taken from the Moshi instance at
 * construction. fromJson matches each name against a prebuilt Options table and stores the value
 * in a nullable local. After the object ends, it checks that all nine properties were seen before
 * building the result. An explicit JSON null and an absent key are both rejected with exceptions,
 * so a successful read always yields a fully populated object. toJson writes the nine keys in the
 * same order as the Options table.
 */
package com.norlalia.hybridlink.cellular

import com.norlalia.hybridlink.ConnectionStatus
import com.norlalia.hybridlink.netquality.NetworkQualityData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CellularInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CellularInfo>() {
    /**
     * Option indexes 0 to 8 follow this key order, and the when branches in fromJson switch on
     * those indexes. Reordering the keys therefore requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "provider", "type", "strength", "minrtt", "maxrtt", "loss",
            "networkQuality", "dataSimStatus")

    private val statusAdapter: JsonAdapter<ConnectionStatus> = moshi.adapter(ConnectionStatus::class.java, emptySet(), "status")

    /**
     * A single String adapter is shared by provider and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "provider")

    /**
     * Int::class.java is the primitive int class, so Moshi returns its built-in int adapter. That
     * adapter is shared by strength, minrtt, maxrtt and loss.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "strength")

    private val networkQualityAdapter: JsonAdapter<NetworkQualityData> =
            moshi.adapter(NetworkQualityData::class.java, emptySet(), "networkQuality")

    private val dataSimStatusAdapter: JsonAdapter<NetworkAvailability> =
            moshi.adapter(NetworkAvailability::class.java, emptySet(), "dataSimStatus")

    /**
     * The capacity 34 matches the length of the result: 21 characters for the prefix, 12 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(34).apply {
        append("GeneratedJsonAdapter(").append("CellularInfo").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): CellularInfo {
        reader.beginObject()

        var status: ConnectionStatus? = null
        var provider: String? = null
        var type: String? = null
        var strength: Int? = null
        var minrtt: Int? = null
        var maxrtt: Int? = null
        var loss: Int? = null
        var networkQuality: NetworkQualityData? = null
        var dataSimStatus: NetworkAvailability? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matching key in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value must be consumed. Otherwise the next
                    // selectName call would read the leftover value as if it were a name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here fails at once with unexpectedNull, a JsonDataException that
                    // names the property and the reader path. The other eight branches follow the
                    // same rule.
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                1 -> {
                    provider = stringAdapter.fromJson(reader)
                    if (provider == null) {
                        throw Util.unexpectedNull("provider", "provider", reader)
                    }
                }

                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                3 -> {
                    strength = intAdapter.fromJson(reader)
                    if (strength == null) {
                        throw Util.unexpectedNull("strength", "strength", reader)
                    }
                }

                4 -> {
                    minrtt = intAdapter.fromJson(reader)
                    if (minrtt == null) {
                        throw Util.unexpectedNull("minrtt", "minrtt", reader)
                    }
                }

                5 -> {
                    maxrtt = intAdapter.fromJson(reader)
                    if (maxrtt == null) {
                        throw Util.unexpectedNull("maxrtt", "maxrtt", reader)
                    }
                }

                6 -> {
                    loss = intAdapter.fromJson(reader)
                    if (loss == null) {
                        throw Util.unexpectedNull("loss", "loss", reader)
                    }
                }

                7 -> {
                    networkQuality = networkQualityAdapter.fromJson(reader)
                    if (networkQuality == null) {
                        throw Util.unexpectedNull("networkQuality", "networkQuality", reader)
                    }
                }

                8 -> {
                    dataSimStatus = dataSimStatusAdapter.fromJson(reader)
                    if (dataSimStatus == null) {
                        throw Util.unexpectedNull("dataSimStatus", "dataSimStatus", reader)
                    }
                }
            }
        }
        // Keys may arrive in any order, and a repeated key keeps its last value. Completeness can
        // therefore only be checked once the whole object has been consumed.
        reader.endObject()
        if (status == null) {
            // missingProperty also builds a JsonDataException. For example, an object without
            // status fails here even if the other eight keys are all present.
            throw Util.missingProperty("status", "status", reader)
        }
        if (provider == null) {
            throw Util.missingProperty("provider", "provider", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (strength == null) {
            throw Util.missingProperty("strength", "strength", reader)
        }
        if (minrtt == null) {
            throw Util.missingProperty("minrtt", "minrtt", reader)
        }
        if (maxrtt == null) {
            throw Util.missingProperty("maxrtt", "maxrtt", reader)
        }
        if (loss == null) {
            throw Util.missingProperty("loss", "loss", reader)
        }
        if (networkQuality == null) {
            throw Util.missingProperty("networkQuality", "networkQuality", reader)
        }
        if (dataSimStatus == null) {
            throw Util.missingProperty("dataSimStatus", "dataSimStatus", reader)
        }
        return CellularInfo(
                status = status,
                provider = provider,
                type = type,
                strength = strength,
                minrtt = minrtt,
                maxrtt = maxrtt,
                loss = loss,
                networkQuality = networkQuality,
                dataSimStatus = dataSimStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: CellularInfo?) {
        if (value == null) {
            // Unlike CellularInfoAdapter, this method rejects a null value. Wrapping the adapter
            // with nullSafe() makes Moshi write null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("strength")
        intAdapter.toJson(writer, value.strength)
        writer.name("minrtt")
        intAdapter.toJson(writer, value.minrtt)
        writer.name("maxrtt")
        intAdapter.toJson(writer, value.maxrtt)
        writer.name("loss")
        intAdapter.toJson(writer, value.loss)
        writer.name("networkQuality")
        // The nested quality record and the SIM availability are written through their own
        // adapters, so their JSON shape depends on those adapters.
        networkQualityAdapter.toJson(writer, value.networkQuality)
        writer.name("dataSimStatus")
        dataSimStatusAdapter.toJson(writer, value.dataSimStatus)
        writer.endObject()
    }
}
