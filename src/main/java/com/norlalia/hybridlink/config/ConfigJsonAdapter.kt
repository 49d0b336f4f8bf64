/*
 * Converts Config to and from a JSON object with snake_case keys, using Moshi. fromJson matches
 * each key against options, decodes its value with one of six delegate adapters and clears that
 * field's bit in a mask. A JSON null throws at once, and unknown keys are skipped. When every key
 * was seen it calls Config's constructor directly. Otherwise it calls, by reflection, the
 * constructor that takes the mask and fills unread fields with Config's defaults, and it caches
 * that Constructor. toJson writes all thirteen keys in the same order as options.
 */
package com.norlalia.hybridlink.config

import com.norlalia.hybridlink.gateway.auth.AuthorisationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are looked up from the given Moshi instance once, at construction, and every
 * later read or write reuses them.
 */
class ConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Config>() {
    /**
     * The position of each name is the contract for the when branches in fromJson: selectName
     * returns that index, so inserting or reordering a name shifts both its branch and its mask
     * bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "app_prefix", "service_class", "auth_type",
        "foreground_performance_enabled", "permissions_notification_enabled", "state_notifications_enabled",
        "diagnostic_privacy", "report_location", "debug",
        "optimized_devices", "allow_background_devices",
        "valid_provider_names", "valid_provider_codes"
    )
    /**
     * The last argument only names the property in Moshi's error messages; this same adapter also
     * decodes service_class.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appPrefix")
    private val authorisationTypeAdapter: JsonAdapter<AuthorisationType> =
        moshi.adapter(AuthorisationType::class.java, emptySet(), "authorisationType")
    /**
     * One primitive boolean adapter serves all five flag keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isForegroundPerformanceEnabled")
    private val debugConfigAdapter: JsonAdapter<DebugConfig> =
        moshi.adapter(DebugConfig::class.java, emptySet(), "debugConfig")
    /**
     * Shared by optimized_devices, allow_background_devices and valid_provider_names, with String
     * as the element type of the parameterized List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "optimizedDevices"
    )
    /**
     * The null check in fromJson tests only the decoded list itself, not its elements.
     */
    private val listOfSimNetworkCodeAdapter: JsonAdapter<List<SimNetworkCode?>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SimNetworkCode::class.java),
        emptySet(),
        "validNetworkProviderCodes"
    )

    @Volatile
    private var constructorRef: Constructor<Config>? = null

    /**
     * Reads one object, with the reader at its start. The mask, not null, records which keys were
     * seen, because the flag locals do not start as null.
     */
    override fun fromJson(reader: JsonReader): Config {
        var appPrefix: String? = null
        var serviceName: String? = null
        var authorisationType: AuthorisationType? = null
        // Flags start as false rather than null because the reflective path passes them into
        // primitive boolean parameters. An unread flag's false is replaced by Config's default
        // because its bit is still set.
        var isForegroundPerformanceEnabled: Boolean? = false
        var isPermissionsNotificationEnabled: Boolean? = false
        var isStateNotificationsEnabled: Boolean? = false
        var isDiagnosticPrivacyEnabled: Boolean? = false
        var isReportLocationEnabled: Boolean? = false
        var debugConfig: DebugConfig? = null
        var optimizedDevices: List<String>? = null
        var allowBackgroundDevices: List<String>? = null
        var validNetworkProviderNames: List<String>? = null
        var validNetworkProviderCodes: List<SimNetworkCode?>? = null
        // One bit per field, cleared once the field is read; fields left set take Config's defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    appPrefix = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appPrefix", "app_prefix", reader)
                    // A repeated key overwrites the local and clears the same bit again, so the
                    // last value wins. Example: after app_prefix and debug, mask0 is 0xfffffefe.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    serviceName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceName", "service_class", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    authorisationType = authorisationTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authorisationType", "auth_type", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isForegroundPerformanceEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isForegroundPerformanceEnabled",
                            "foreground_performance_enabled",
                            reader
                        )
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isPermissionsNotificationEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isPermissionsNotificationEnabled",
                            "permissions_notification_enabled",
                            reader
                        )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isStateNotificationsEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isStateNotificationsEnabled",
                            "state_notifications_enabled",
                            reader
                        )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isDiagnosticPrivacyEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDiagnosticPrivacyEnabled", "diagnostic_privacy", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isReportLocationEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isReportLocationEnabled", "report_location", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    debugConfig = debugConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("debugConfig", "debug", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    optimizedDevices = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("optimizedDevices", "optimized_devices", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    allowBackgroundDevices = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowBackgroundDevices", "allow_background_devices", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    validNetworkProviderNames = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("validNetworkProviderNames", "valid_provider_names", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    validNetworkProviderCodes = listOfSimNetworkCodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("validNetworkProviderCodes", "valid_provider_codes", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value, and both are discarded without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All thirteen fields present
        if (mask0 == 0xffffe000.toInt()) {
            // Reached only when bits 0 to 12 are all cleared. The casts cannot fail, because each
            // branch either stored a non-null value or threw.
            return Config(
                appPrefix as String,
                serviceName as String,
                authorisationType as AuthorisationType,
                isForegroundPerformanceEnabled as Boolean,
                isPermissionsNotificationEnabled as Boolean,
                isStateNotificationsEnabled as Boolean,
                isDiagnosticPrivacyEnabled as Boolean,
                isReportLocationEnabled as Boolean,
                debugConfig as DebugConfig,
                optimizedDevices as List<String>,
                allowBackgroundDevices as List<String>,
                validNetworkProviderNames as List<String>,
                validNetworkProviderCodes as List<SimNetworkCode>
            )
        }
        // Example: with every key present except debug, mask0 ends as 0xffffe100. The lookup asks
        // for the default-argument constructor: the thirteen properties, then an Int mask and the
        // marker type.
        val localConstructor: Constructor<Config> = constructorRef ?: Config::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            AuthorisationType::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            DebugConfig::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // mask0 is passed unchanged, so Config uses its own default for each set bit, and null
        // fills the marker slot. Any exception thrown inside Config arrives wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(
            appPrefix,
            serviceName,
            authorisationType,
            isForegroundPerformanceEnabled,
            isPermissionsNotificationEnabled,
            isStateNotificationsEnabled,
            isDiagnosticPrivacyEnabled,
            isReportLocationEnabled,
            debugConfig,
            optimizedDevices,
            allowBackgroundDevices,
            validNetworkProviderNames,
            validNetworkProviderCodes,
            mask0,
            null
        )
    }

    /**
     * A null value throws; nullSafe() is the way to allow JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Config?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written unconditionally, with the same spelling as options, so every field
        // appears even when it holds Config's default.
        writer.beginObject()
        writer.name("app_prefix")
        stringAdapter.toJson(writer, value.appPrefix)
        writer.name("service_class")
        stringAdapter.toJson(writer, value.serviceName)
        writer.name("auth_type")
        authorisationTypeAdapter.toJson(writer, value.authorisationType)
        writer.name("foreground_performance_enabled")
        booleanAdapter.toJson(writer, value.isForegroundPerformanceEnabled)
        writer.name("permissions_notification_enabled")
        booleanAdapter.toJson(writer, value.isPermissionsNotificationEnabled)
        writer.name("state_notifications_enabled")
        booleanAdapter.toJson(writer, value.isStateNotificationsEnabled)
        writer.name("diagnostic_privacy")
        booleanAdapter.toJson(writer, value.isDiagnosticPrivacyEnabled)
        writer.name("report_location")
        booleanAdapter.toJson(writer, value.isReportLocationEnabled)
        writer.name("debug")
        debugConfigAdapter.toJson(writer, value.debugConfig)
        writer.name("optimized_devices")
        listOfStringAdapter.toJson(writer, value.optimizedDevices)
        writer.name("allow_background_devices")
        listOfStringAdapter.toJson(writer, value.allowBackgroundDevices)
        writer.name("valid_provider_names")
        listOfStringAdapter.toJson(writer, value.validNetworkProviderNames)
        writer.name("valid_provider_codes")
        listOfSimNetworkCodeAdapter.toJson(writer, value.validNetworkProviderCodes)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(28).append("GeneratedJsonAdapter(").append("Config").append(')').toString()
    }
}
