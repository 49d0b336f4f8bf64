package com.norlalia.hybridlink.service

import android.content.Context
import com.norlalia.hybridlink.NotificationType
import com.norlalia.hybridlink.gateway.RouterMessage
import com.norlalia.hybridlink.logging.Logger

/**
 * Instance wrapper over HybridLinkService's companion helpers; each service argument is the class
 * the intent is sent to.
 */
class ServiceLauncher {
    /*
    sendNotGrantedPermissionNotification
    Sends a notification to the service that the
    user has not granted the required permissions
     */
    fun sendNotGrantedPermissionNotification(context: Context, service: Class<*>) {
        HybridLinkService.sendNotGrantedPermissionNotification(context, service)
    }

    /*
    sendRouterMessage
    Sends a router message to the service
     */
    fun sendRouterMessage(context: Context, service: Class<*>, routerMessage: RouterMessage) {
        HybridLinkService.sendRouterMessage(context, service, routerMessage)
    }

    /*
    sendServiceAlert
    Sends a service alert to the service
     */
    fun sendServiceAlert(context: Context, service: Class<*>, serviceAlertState: NotificationType) {
        HybridLinkService.sendServiceAlert(context, service, serviceAlertState)
    }

    /*
    startForegroundServiceSafely
    Starts the service if allowed
     */
    fun startForegroundServiceSafely(context: Context, service: Class<*>) {
        // The inner call already swallows IllegalStateException; this also catches any other
        // exception so callers never see a failure.
        try {
            HybridLinkService.startForegroundServiceSafely(context, service)
        } catch (e: Exception) {
            Logger.instance.logInfo("Foreground service failed to start: $e")
        }
    }

    /*
    stopService
    Tells the service to shut down its functionality,
    leave the foreground and stop itself
     */
    fun stopService(context: Context, service: Class<*>) {
        // Delivered as a start command, so it may be dropped if the app is not allowed to start
        // services.
        HybridLinkService.stopService2(context, service)
    }
}
