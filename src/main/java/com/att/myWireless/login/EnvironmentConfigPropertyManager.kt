/*
 * Loads key/value settings once, at construction, from the config.properties asset and returns
 * them by name. The companion constants are the key names that callers such as HaloConfigProvider
 * look up.
 */
package com.att.myWireless.login

import android.content.Context
import com.att.myWireless.logs.LogFacade
import java.util.Properties

class EnvironmentConfigPropertyManager(context : Context) {

    private var properties: Properties = Properties()

    init {
        try {
            // If the asset is missing or unreadable, the error is logged and properties stays
            // empty, so every later lookup returns an empty string.
            val inputStream = context.assets.open("config.properties")
            properties.load(inputStream)
        } catch (e: Exception) {
            LogFacade.logFailure("Failed to load config.properties during EnvironmentConfigPropertyManager initialization", e)
        }
    }

    fun getConfigProperty(propertyName: String?): String {
        // A missing key returns "" rather than null, so callers cannot tell it apart from a key
        // whose value is empty.
        return properties.getProperty(propertyName) ?: ""
    }

    companion object {
        const val HALO_CLIENT_ID_PROD_2FA = "HALO_CLIENT_ID_PROD_2FA"
        const val HALO_CLIENT_ID_STAGE_2FA = "HALO_CLIENT_ID_STAGE_2FA"
        const val HALO_CLIENT_ID_PROD_NON_2FA = "HALO_CLIENT_ID_PROD_NON_2FA"
        const val HALO_CLIENT_ID_STAGE_NON_2FA = "HALO_CLIENT_ID_STAGE_NON_2FA"
        const val HALO_CLIENT_ID_PROD_2FA_SHAPE = "HALO_CLIENT_ID_PROD_2FA_SHAPE"
        const val HALO_CLIENT_ID_STAGE_2FA_SHAPE = "HALO_CLIENT_ID_STAGE_2FA_SHAPE"
        const val HALO_CLIENT_ID_PROD_NON_2FA_SHAPE = "HALO_CLIENT_ID_PROD_NON_2FA_SHAPE"
        const val HALO_CLIENT_ID_STAGE_NON_2FA_SHAPE = "HALO_CLIENT_ID_STAGE_NON_2FA_SHAPE"
        const val SAFEGUARD_EAP_CLIENT_ID_PROD = "SAFEGUARD_EAP_CLIENT_ID_PROD"
        const val SAFEGUARD_EAP_CLIENT_ID_STAGE = "SAFEGUARD_EAP_CLIENT_ID_STAGE"
        const val SPEEDTEST_SDK_API_KEY = "SPEEDTEST_SDK_API_KEY"
    }
}
