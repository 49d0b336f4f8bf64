/*
 * Converts WifiInfo to and from a JSON object with eight fixed keys, using Moshi adapters built
 * once per adapter instance. Reading collects each known key into a local, skips unknown keys, and
 * rejects an explicit null for every field except status. A bitmask records whether status was
 * seen: if it was, the normal constructor runs; if not, a reflected synthetic constructor lets
 * status take its declared default. Every other field must be present either way, and writing
 * emits all eight keys in a fixed order.
 */
package com.norlalia.hybridlink.wifi

import com.norlalia.hybridlink.ConnectionStatus
import com.norlalia.hybridlink.netquality.NetworkQualityData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WifiInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WifiInfo>() {
    /**
     * The order must match the when branches in fromJson, because selectName returns the index of
     * the matched name in this list, or -1 for a name not in it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "sequence",
            "status",
            "rtt",
            "ssid",
            "channel",
            "strength",
            "rate",
            "networkQuality",
        )

    /**
     * One adapter serves all five Int fields (sequence, rtt, channel, strength and rate); the
     * property name passed here is only used in error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "sequence",
        )

    private val statusAdapter: JsonAdapter<ConnectionStatus> =
        moshi.adapter(
            ConnectionStatus::class.java,
            emptySet(),
            "status",
        )

    private val ssidAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "ssid",
        )

    private val networkQualityAdapter: JsonAdapter<NetworkQualityData> =
        moshi.adapter(
            NetworkQualityData::class.java,
            emptySet(),
            "networkQuality",
        )

    /**
     * Holds the synthetic constructor, looked up on the first read that lacks status. Volatile
     * makes the stored value visible across threads; concurrent first reads may each look it up,
     * and the last write is kept.
     */
    @Volatile
    private var constructorCache: Constructor<WifiInfo>? = null

    override fun fromJson(reader: JsonReader): WifiInfo {
        var sequence: Int? = null
        var status: ConnectionStatus? = null
        var rtt: Int? = null
        var ssid: String? = null
        var channel: Int? = null
        var strength: Int? = null
        var rate: Int? = null
        var networkQuality: NetworkQualityData? = null

        // Bit n set means constructor parameter n takes its default, and -1 starts with every bit
        // set. Only status, which is parameter 1, ever has its bit cleared, so the mask ends as
        // either -1 or 0xFFFFFFFD.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so that the reader
                    // stays positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is an error here; a key that is missing entirely is
                    // caught later by missingProperty.
                    sequence =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sequence",
                                "sequence",
                                reader,
                            )
                }

                1 -> {
                    // There is no null check, so a JSON null still counts as present and clears
                    // the status bit; the constructor then receives null rather than the default.
                    status = statusAdapter.fromJson(reader)
                    // Clears only bit 1, which turns -1 into 0xFFFFFFFD.
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    rtt =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rtt",
                                "rtt",
                                reader,
                            )
                }

                3 -> {
                    ssid =
                        ssidAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "ssid",
                                "ssid",
                                reader,
                            )
                }

                4 -> {
                    channel =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "channel",
                                "channel",
                                reader,
                            )
                }

                5 -> {
                    strength =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "strength",
                                "strength",
                                reader,
                            )
                }

                6 -> {
                    rate =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rate",
                                "rate",
                                reader,
                            )
                }

                7 -> {
                    networkQuality =
                        networkQualityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "networkQuality",
                                "networkQuality",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // Example: an object with all eight keys leaves the mask at 0xFFFFFFFD and takes this
        // branch, while an object without "status" leaves it at -1 and takes the reflective
        // branch. In both branches every field other than status must be present, or
        // missingProperty throws.
        if (mask == 0xFFFFFFFD.toInt()) {
            // All constructor arguments are present
            @Suppress("UNCHECKED_CAST")
            return WifiInfo(
                sequence =
                    sequence ?: throw Util.missingProperty(
                        "sequence",
                        "sequence",
                        reader,
                    ),
                status = status,
                rtt =
                    rtt ?: throw Util.missingProperty(
                        "rtt",
                        "rtt",
                        reader,
                    ),
                ssid =
                    ssid ?: throw Util.missingProperty(
                        "ssid",
                        "ssid",
                        reader,
                    ),
                channel =
                    channel ?: throw Util.missingProperty(
                        "channel",
                        "channel",
                        reader,
                    ),
                strength =
                    strength ?: throw Util.missingProperty(
                        "strength",
                        "strength",
                        reader,
                    ),
                rate =
                    rate ?: throw Util.missingProperty(
                        "rate",
                        "rate",
                        reader,
                    ),
                networkQuality =
                    networkQuality ?: throw Util.missingProperty(
                        "networkQuality",
                        "networkQuality",
                        reader,
                    ),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorCache
                    ?: WifiInfo::class.java
                        .getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            ConnectionStatus::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            NetworkQualityData::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorCache = it }
            // Arguments follow the declared parameter order, then the mask, whose set bit 1 tells
            // the synthetic constructor to use the status default, then null for the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                status,
                rtt ?: throw Util.missingProperty("rtt", "rtt", reader),
                ssid ?: throw Util.missingProperty("ssid", "ssid", reader),
                channel ?: throw Util.missingProperty("channel", "channel", reader),
                strength ?: throw Util.missingProperty("strength", "strength", reader),
                rate ?: throw Util.missingProperty("rate", "rate", reader),
                networkQuality ?: throw Util.missingProperty("networkQuality", "networkQuality", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: WifiInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the same order as options, and all eight are always written, so the
        // output reads back through fromJson along the direct-constructor branch.
        writer.beginObject()
        writer.name("sequence")
        intAdapter.toJson(writer, value_.sequence)
        writer.name("status")
        // Status goes through statusAdapter even when it is null, so how a null status is written
        // depends on that adapter.
        statusAdapter.toJson(writer, value_.status)
        writer.name("rtt")
        intAdapter.toJson(writer, value_.rtt)
        writer.name("ssid")
        ssidAdapter.toJson(writer, value_.ssid)
        writer.name("channel")
        intAdapter.toJson(writer, value_.channel)
        writer.name("strength")
        intAdapter.toJson(writer, value_.strength)
        writer.name("rate")
        intAdapter.toJson(writer, value_.rate)
        writer.name("networkQuality")
        networkQualityAdapter.toJson(writer, value_.networkQuality)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WifiInfo)"
}
