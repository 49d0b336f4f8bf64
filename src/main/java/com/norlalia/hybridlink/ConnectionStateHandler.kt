/*
 * Sends a service alert for a notification type, after yielding once.
 */
package com.norlalia.hybridlink

import kotlinx.coroutines.yield

internal class ConnectionStateHandler(private val service: Service) {
    suspend fun handle(notificationType: NotificationType?) {
        yield()
        // A null type sends no alert.
        notificationType?.let {
            service.serviceHelper.sendServiceAlert(service.applicationContext, service._hybridService, it)
        }
    }

}
