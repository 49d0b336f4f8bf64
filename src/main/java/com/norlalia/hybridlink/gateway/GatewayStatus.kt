package com.norlalia.hybridlink.gateway

import java.util.Locale

/**
 * The gateway's "service_status": whether its backup service is starting, active (failing over)
 * or inactive (broadband up).
 */
enum class GatewayStatus {
    STARTING,
    ACTIVE,
    INACTIVE,
    UNKNOWN;

    companion object {
        fun fromValue(value: String?): GatewayStatus =
            values().firstOrNull { it != UNKNOWN && it.name.lowercase(Locale.ROOT) == value?.lowercase(Locale.ROOT) } ?: UNKNOWN
    }
}
