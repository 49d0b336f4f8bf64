package com.norlalia.hybridlink

import com.norlalia.hybridlink.gateway.Gateway

/**
 * Told by GatewayManager when an approved gateway answers and when it asks for server pings.
 */
interface NotificationBuilder {
    fun onGatewayResponse(gateway: Gateway)
    fun onGatewayPingRequested()
}
