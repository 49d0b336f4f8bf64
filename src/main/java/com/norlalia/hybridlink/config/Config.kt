package com.norlalia.hybridlink.config

import android.content.Context
import com.norlalia.hybridlink.ConnectionMessages
import com.norlalia.hybridlink.RawResourceIds
import com.norlalia.hybridlink.gateway.auth.AuthorisationType
import com.norlalia.hybridlink.service.AppPrefixNotFoundException
import com.norlalia.hybridlink.service.HybridLinkService
import com.norlalia.hybridlink.util.moshi.GatewayMessageCodec
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter applies the Kotlin default for any key missing from the JSON, so a partial
 * config file still yields a full Config.
 */
@JsonClass(generateAdapter = true)
data class Config(
    /**
     * The app prefix for this app, so that it does not have to be set up in strings.xml.
     * When blank, the string resource is used instead.
     */
    @Json(name = "app_prefix")
    val appPrefix: String = "",
    /**
     * The service implementation for relying parties of this config.
     */
    @Json(name = "service_class")
    val serviceName: String = "",
    /**
     * The authorisation type that relying parties should follow.
     * If not specified, behaviour will fall back to ask.
     */
    @Json(name = "auth_type")
    val authorisationType: AuthorisationType = AuthorisationType.ASK,

    /**
     * When set to True, the performance jobs are run while the app is in the foreground.
     */
    @Json(name = "foreground_performance_enabled")
    val isForegroundPerformanceEnabled: Boolean = true,

    /**
     * When set to true, this library will create a notification when permissions are required.
     * Otherwise it is up to the parent app to handle this case, e.g. request permission directly in an Activity.
     */
    @Json(name = "permissions_notification_enabled")
    val isPermissionsNotificationEnabled: Boolean = false,

    /**
     * This will display concise information about the current state of the Hybrid Access service in
     * a notification. Set to true to enable notifications.
     */
    @Json(name = "state_notifications_enabled")
    val isStateNotificationsEnabled: Boolean = false,

    @Json(name = "diagnostic_privacy")
    val isDiagnosticPrivacyEnabled: Boolean = true,

    @Json(name = "report_location")
    val isReportLocationEnabled: Boolean = false,

    @Json(name = "debug")
    val debugConfig: DebugConfig = DebugConfig.defaultConfig,

    /**
     * The list of device makers that we should negotiate power save optimizations for.
     */
    @Json(name = "optimized_devices")
    val optimizedDevices: List<String> = DEFAULT_OPTIMIZED_DEVICES,

    /**
     * The list of device makers that we should allow the system to kill the app and recover true background behaviour.
     */
    @Json(name = "allow_background_devices")
    val allowBackgroundDevices: List<String> = DEFAULT_ALLOW_BACKGROUND_DEVICES,

    /**
     * If non-empty, will be used as the list of network provider names which should be treated
     * identically by the user config.
     */
    @Json(name = "valid_provider_names")
    val validNetworkProviderNames: List<String> = listOf(),

    /**
     * If non-empty, will be used as the list of network provider codes which should be treated
     * identically by the user config.
     */
    @Json(name = "valid_provider_codes")
    val validNetworkProviderCodes: List<SimNetworkCode> = listOf()
) {

    companion object {
        private val DEFAULT_OPTIMIZED_DEVICES =
            listOf("oppo", "samsung", "xiaomi", "huawei", "oneplus")
        private val DEFAULT_ALLOW_BACKGROUND_DEVICES =
            listOf("oppo", "xiaomi", "huawei", "oneplus", "realme")

        /**
         * Spells out the same values as the constructor defaults. If a default changes, both
         * places must be updated together.
         */
        fun createDefault(appPrefix: String, serviceClass: String): Config = Config(
            appPrefix = appPrefix,
            serviceName = serviceClass,
            authorisationType = AuthorisationType.ASK,
            isForegroundPerformanceEnabled = true,
            isPermissionsNotificationEnabled = false,
            isStateNotificationsEnabled = false,
            isDiagnosticPrivacyEnabled = true,
            isReportLocationEnabled = false,
            debugConfig = DebugConfig.defaultConfig,
            optimizedDevices = DEFAULT_OPTIMIZED_DEVICES,
            allowBackgroundDevices = DEFAULT_ALLOW_BACKGROUND_DEVICES,
            validNetworkProviderNames = listOf(),
            validNetworkProviderCodes = listOf()
        )

        fun loadConfig(context: Context, moshi: GatewayMessageCodec): Config {
            // The use block closes the raw resource stream even if reading fails.
            val configBytes = context.resources.openRawResource(RawResourceIds.config).use {
                it.readBytes()
            }
            val config = moshi.parseConfig(configBytes)
            val defaultAppPrefix = context.getString(ConnectionMessages.appPrefix)
            val defaultServiceClass = context.getString(ConnectionMessages.serviceClass)
            // A null parse result falls back entirely to the string resources. The app prefix is
            // checked first, so when both values are blank the prefix error wins.
            return when {
                config == null -> when {
                    defaultAppPrefix.isBlank() -> throw AppPrefixNotFoundException()
                    defaultServiceClass.isBlank() -> throw ServiceClassNotFoundException(name = defaultServiceClass)
                    else -> createDefault(defaultAppPrefix, defaultServiceClass)
                }
                else -> {
                    // A blank value in the JSON counts as absent and falls back to the string
                    // resource. The method throws only when both sources are blank.
                    val appPrefix = config.appPrefix.takeUnless { it.isBlank() }
                        ?: defaultAppPrefix.takeUnless { it.isBlank() }
                        ?: throw AppPrefixNotFoundException()
                    val serviceClass = config.serviceName.takeUnless { it.isBlank() }
                        ?: defaultServiceClass.takeUnless { it.isBlank() }
                        ?: throw ServiceClassNotFoundException(defaultServiceClass)
                    // Only the two resolved fields are replaced. Every other parsed setting is
                    // kept as it was read.
                    config.copy(
                        appPrefix = appPrefix,
                        serviceName = serviceClass
                    )
                }
            }
        }
    }

    /**
     * The cast to Class<out HybridLinkService> cannot be checked by the compiler, because the
     * class is found by name at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun getServiceClass(context: Context): Class<out HybridLinkService> =
        try {
            // A blank serviceName falls back to the string resource, matching the resolution order
            // in loadConfig.
            val serviceClassValue: String = serviceName.takeUnless { it.isBlank() }
                ?: context.getString(ConnectionMessages.serviceClass)
            HybridLinkService::class.java
                .let { serviceClassBase ->
                    Class.forName(serviceClassValue).also {
                        when {
                            // Rejects any loaded class that does not extend HybridLinkService.
                            // This check is what makes the unchecked cast below hold.
                            serviceClassBase.isAssignableFrom(it) -> Unit
                            else -> throw ServiceClassInvalidException(name = serviceName)
                        }
                    }
                } as Class<out HybridLinkService>
        } catch (notFound: ClassNotFoundException) {
            // Only a failed lookup by name lands here. A class that exists but has the wrong type
            // throws from the check above instead.
            throw ServiceClassInJsonNotFoundException(serviceName)
        }
}
