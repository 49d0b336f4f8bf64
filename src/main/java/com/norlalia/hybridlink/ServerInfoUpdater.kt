/*
 * Copies a gateway response's router details onto the service, then has the service emit its
 * updated state.
 */
package com.norlalia.hybridlink

import kotlinx.coroutines.yield

internal class ServerInfoUpdater(private val service: Service) {
    suspend fun update(response: GatewayResponse) {
        yield()
        // Null server info skips only this handler.
        response.serverInfo?.let(service::onGatewayServerInfo)
        service.chosenSmartphone = response.chosenSmartphone
        service.routerName = response.routerName
        service.manufacturerName = response.manufacturerName
        service.macAddress = response.routerMacAddress
        service.emitState()
    }

}
