/*
 * Converts DebugConfig to and from a JSON object with four snake_case keys. Unlike the Config
 * adapter, it keeps no mask and supplies no defaults: every key is required, and each local starts
 * as null. A key that never appears throws a missing-property error once the object is closed,
 * while a JSON null throws as soon as it is read. Unknown keys are skipped, and toJson writes the
 * four keys in options order.
 */
package com.norlalia.hybridlink.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DebugConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DebugConfig>() {
    /**
     * Indices 0 to 3 select the when branches in fromJson, so this order must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "default_gateway_address", "default_gateway_port", "force_wifi",
        "encryption_enabled"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "defaultGatewayAddress")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "defaultGatewayPort")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isForceWifiEnabled")
    /**
     * A repeated key overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): DebugConfig {
        reader.beginObject()
        var defaultGatewayAddress: String? = null
        var defaultGatewayPort: Int? = null
        var isForceWifiEnabled: Boolean? = null
        var isEncryptionEnabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> defaultGatewayAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultGatewayAddress", "default_gateway_address", reader)
                1 -> defaultGatewayPort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultGatewayPort", "default_gateway_port", reader)
                2 -> isForceWifiEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isForceWifiEnabled", "force_wifi", reader)
                3 -> isEncryptionEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEncryptionEnabled", "encryption_enabled", reader)
                -1 -> {
                    // An unmatched name is still pending after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several keys are missing, the error names the
        // first of them in this list.
        return DebugConfig(
            defaultGatewayAddress ?: throw Util.missingProperty("defaultGatewayAddress", "default_gateway_address", reader),
            defaultGatewayPort ?: throw Util.missingProperty("defaultGatewayPort", "default_gateway_port", reader),
            isForceWifiEnabled ?: throw Util.missingProperty("isForceWifiEnabled", "force_wifi", reader),
            isEncryptionEnabled ?: throw Util.missingProperty("isEncryptionEnabled", "encryption_enabled", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
     * allows null.
     */
    override fun toJson(writer: JsonWriter, value: DebugConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default_gateway_address")
        stringAdapter.toJson(writer, value.defaultGatewayAddress)
        writer.name("default_gateway_port")
        intAdapter.toJson(writer, value.defaultGatewayPort)
        writer.name("force_wifi")
        booleanAdapter.toJson(writer, value.isForceWifiEnabled)
        writer.name("encryption_enabled")
        booleanAdapter.toJson(writer, value.isEncryptionEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("DebugConfig").append(')').toString()
    }
}
