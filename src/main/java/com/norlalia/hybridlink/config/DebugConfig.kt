/*
 * Holds debug settings for the gateway connection, decoded from the debug key of the config JSON,
 * with a fixed fallback instance.
 */
package com.norlalia.hybridlink.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Debug settings for the gateway connection.
 */
@JsonClass(generateAdapter = true)
data class DebugConfig(
    @Json(name = "default_gateway_address")
    val defaultGatewayAddress : String,
    @Json(name = "default_gateway_port")
    val defaultGatewayPort: Int,
    @Json(name = "force_wifi")
    val isForceWifiEnabled: Boolean,
    @Json(name = "encryption_enabled")
    val isEncryptionEnabled: Boolean
) {
    companion object {
        /**
         * Fallback values: encryption on and forced Wi-Fi off.
         */
        val defaultConfig = DebugConfig(
            defaultGatewayAddress = "198.51.100.44",
            defaultGatewayPort = 8765,
            isForceWifiEnabled = false,
            isEncryptionEnabled = true
        )
    }
}
