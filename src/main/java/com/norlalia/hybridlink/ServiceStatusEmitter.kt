/*
 * Publishes one ServiceInfo snapshot to the service's flows and its stored state.
 */
package com.norlalia.hybridlink

import com.norlalia.hybridlink.logging.Logger

internal class ServiceStatusEmitter(private val service: Service) {
    suspend fun emit() {
        // Taken once, so all three updates carry the same status.
        val serviceInfo = service.toServiceInfo()
        Logger.logDebug("Service status emit $serviceInfo")

        service._serviceInfo.emit(serviceInfo)
        service._currentState.emit(serviceInfo.status)
        service.setState(serviceInfo.status)
    }
}
