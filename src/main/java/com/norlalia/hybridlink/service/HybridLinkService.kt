/*
 * Runs an Android service that keeps a shared hybridlink Service enabled while in the foreground
 * and posts user notifications on request. Callers use the companion functions, which send an
 * explicit Intent with an action and extras to the given service class. onStartCommand then
 * dispatches on that action to a notification method or to shutdown, and any other intent,
 * including one with no action, starts foreground mode. Subclasses supply click targets by
 * overriding the three PendingIntent hooks, which return null here.
 */
package com.norlalia.hybridlink.service

import android.annotation.SuppressLint
import android.app.ForegroundServiceStartNotAllowedException
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.IBinder
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import com.norlalia.hybridlink.ConnectionMessages
import com.norlalia.hybridlink.NotificationType
import com.norlalia.hybridlink.gateway.RouterMessage
import com.norlalia.hybridlink.logging.Logger

@Keep
@SuppressLint("Registered")
open class HybridLinkService: Service() {
    /**
     * Resolved on first use rather than at construction, so getInstance receives this service only
     * after it has its context; onStartCommand and onDestroy both go through this instance.
     */
    private val service: com.norlalia.hybridlink.Service by lazy {
        com.norlalia.hybridlink.Service.getInstance(this)
    }
    /**
     * Also lazy, since system services can only be looked up once the service is attached to its
     * context.
     */
    private val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Builds a permission alert from two string resources and posts it under the alert ID.
     */
    private fun showNotGrantedPermissionsNotification() {
        val notificationTitle = applicationContext.getString(ConnectionMessages.notGrantedPermissionsTitle)
        val notificationDesc = applicationContext.getString(ConnectionMessages.notGrantedPermissionsDescription)

        showNotification(notificationTitle, notificationDesc)
    }

    private fun showNotification(notificationTitle: String, notificationDesc: String) {
        // Create the notification builder
        val builder: NotificationCompat.Builder = NotificationHelper.createBuilder(
            applicationContext,
            getPendingIntent(),
            notificationTitle,
            notificationDesc
        )

        // Reusing NOTIFICATION_ID_ALERT means a newer alert replaces the previous one instead of
        // stacking.
        notificationManager.notify(NOTIFICATION_ID_ALERT, builder.build())
    }

    private fun showRouterAlertNotification(intent: Intent?) {
        // A missing short message means nothing is shown; a missing long message becomes an empty
        // string passed to the click intent hook.
        val routerMessageShortMessage = intent?.getStringExtra(EXTRA_NOTIFICATION_SHORT_MESSAGE) ?: return
        val routerMessageLongMessage = intent.getStringExtra(EXTRA_NOTIFICATION_LONG_MESSAGE) ?: ""

        showRouterNotification(routerMessageShortMessage, routerMessageLongMessage)
    }

    private fun showRouterNotification(notificationMessage: String, fullMessage: String) {
        // Create the notification builder
        val builder = NotificationHelper.createBuilder(
            applicationContext,
            getMessagePendingIntent(fullMessage),
            message = notificationMessage
        )

        // Router messages have their own ID, so they replace each other but not the alert or state
        // notifications.
        notificationManager.notify(NOTIFICATION_ID_ROUTER, builder.build())
    }

    private fun showServiceAlertNotification(intent: Intent?) {
        // The extra carries the enum's notificationName, as put by sendServiceAlert; a name that
        // findByNotificationName does not match yields null and no notification.
        val serviceAlertState = intent?.getStringExtra(EXTRA_NOTIFICATION_SERVICE_ALERT_TYPE) ?: return
        val alert = NotificationType.findByNotificationName(serviceAlertState)
        alert?.let {
            showStateNotification(it)
        }
    }

    private fun showStateNotification(serviceAlertState: NotificationType) {
        // A notificationString that is not a valid resource throws Resources.NotFoundException,
        // which is logged rather than letting onStartCommand fail.
        try {
            val clickPendingIntent = getStateChangePendingIntent(serviceAlertState)

            val notificationMsg = applicationContext.getString(serviceAlertState.notificationString)

            val builder = NotificationHelper.createBuilder(
                applicationContext,
                clickPendingIntent,
                message = notificationMsg
            )

            notificationManager.notify(NOTIFICATION_ID_STATE, builder.build())
        } catch (e: Resources.NotFoundException) {
            Logger.instance.logInfo("Failed to show state notification. \nException: $e")
        }
    }

    private fun startInForeground() {
        // Channels are created before startForeground because on Android 8 and later a
        // notification needs an existing channel.
        NotificationHelper.createChannels(this, notificationManager)
        try {
            startForeground(NOTIFICATION_ID_FOREGROUND, NotificationHelper.buildNotification(this, getPendingIntent()))
        } catch (e: RuntimeException) {
            // Can be caused by ForegroundServiceStartNotAllowedException
            Logger.instance.logInfo("Foreground start not allowed. $e")
        }

        // Runs even when startForeground was refused, so the shared service is enabled whether or
        // not the foreground notification is shown.
        service.enable(this)
    }

    /**
     * Disables the shared service, removes the foreground notification and stops the service, in
     * that order.
     */
    private fun stopService() {
        service.disable()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * The null default leaves the foreground and permission notifications without a click action
     * unless a subclass overrides it.
     */
    protected open fun getPendingIntent(): PendingIntent? { return null }

    /**
     * Receives the router's long message so a subclass can build an intent that shows it in full.
     */
    protected open fun getMessagePendingIntent(message: String): PendingIntent? { return null }

    /**
     * Lets a subclass choose a click target for each alert state.
     */
    protected open fun getStateChangePendingIntent(serviceAlertState: NotificationType): PendingIntent? { return null }

    /**
     * Binding is not supported; clients reach the service only through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The shared service is told first, while this Service is still alive.
     */
    override fun onDestroy() {
        service.onServiceDestroy()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.instance.logDebug("OnStartCommand ${intent?.action}")

        // The notify actions only post a notification and do not call startForeground; a null
        // intent, as after a sticky restart, falls through to startInForeground.
        when (intent?.action) {
            INTENT_NOTIFY_STATE_CHANGE -> {
                showServiceAlertNotification(intent)
                return START_STICKY
            }

            INTENT_NOTIFY_ACCESS_POINT -> {
                showNotGrantedPermissionsNotification()
                return START_STICKY
            }

            INTENT_NOTIFY_MESSAGE -> {
                showRouterAlertNotification(intent)
                return START_STICKY
            }

            INTENT_STOP_SERVICE -> {
                Logger.instance.logDebug("Hybrid Link service shutting down")
                stopService()
                return START_STICKY
            }
        }

        // On Android 12 and later a foreground start from the background can throw
        // ForegroundServiceStartNotAllowedException, a class that exists only from that API level,
        // hence the version check before catching it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                startInForeground()
            } catch (e: ForegroundServiceStartNotAllowedException) {
                Logger.instance.logInfo("Foreground start not allowed $e")
            }
        } else {
            startInForeground()
        }

        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent that again reaches startInForeground.
        return START_STICKY
    }

    companion object {
        /**
         * The action strings are private, so only the companion functions here build these
         * actions; each maps to one branch of onStartCommand.
         */
        private const val INTENT_STOP_SERVICE = "com.norlalia.hybridlink.service.service_stop"
        private const val INTENT_NOTIFY_STATE_CHANGE =
            "com.norlalia.hybridlink.service.service_send_service_alert_notification"
        private const val INTENT_NOTIFY_ACCESS_POINT =
            "com.norlalia.hybridlink.service.service_send_not_granted_permission_notification"
        private const val INTENT_NOTIFY_MESSAGE =
            "com.norlalia.hybridlink.service.service_send_router_notification"

        /**
         * Extra keys shared between the senders below and the notification methods that read them.
         */
        private const val EXTRA_NOTIFICATION_SHORT_MESSAGE = "service_send_notification_short_message_key"
        private const val EXTRA_NOTIFICATION_LONG_MESSAGE = "service_send_notification_long_message_key"
        private const val EXTRA_NOTIFICATION_SERVICE_ALERT_TYPE = "service_send_notification_service_alert_type_key"

        /**
         * Each notification kind has its own ID, and a new post replaces the earlier one with that
         * ID; the foreground ID stays in use until stopForeground removes it.
         */
        private const val NOTIFICATION_ID_FOREGROUND = 100
        private const val NOTIFICATION_ID_ROUTER = 102
        private const val NOTIFICATION_ID_ALERT = 103
        private const val NOTIFICATION_ID_STATE = 104

        /**
         * startService can throw IllegalStateException when background start limits apply; the
         * exception is logged and the request is dropped.
         */
        private fun startServiceSafely(intent: Intent, context: Context) {
            try {
                context.startService(intent)
            } catch (e: IllegalStateException) {
                // This exception can be caused by the service being
                // not allowed to start due to the app being in the background
                Logger.instance.logInfo("Service start not allowed. $e")
            }
        }

        /**
         * Sends the permission action; the class argument is the service that the explicit intent
         * targets.
         */
        fun sendNotGrantedPermissionNotification(context: Context, service: Class<*>) {
            val intentNotify = Intent(context, service)
            intentNotify.action = INTENT_NOTIFY_ACCESS_POINT
            startServiceSafely(intentNotify, context)
        }

        /**
         * Copies both message parts into extras that showRouterAlertNotification reads back.
         */
        fun sendRouterMessage(context: Context, service: Class<*>, routerMessage: RouterMessage) {
            val intentNotify = Intent(context, service)
            intentNotify.action = INTENT_NOTIFY_MESSAGE
            intentNotify.putExtra(EXTRA_NOTIFICATION_SHORT_MESSAGE, routerMessage.shortMessage)
            intentNotify.putExtra(EXTRA_NOTIFICATION_LONG_MESSAGE, routerMessage.longMessage)
            startServiceSafely(intentNotify, context)
        }

        /**
         * Sends the enum's name, not the enum itself, and the service maps it back with
         * findByNotificationName.
         */
        fun sendServiceAlert(context: Context, service: Class<*>, serviceAlertState: NotificationType) {
            val intentNotify = Intent(context, service)
            intentNotify.action = INTENT_NOTIFY_STATE_CHANGE
            intentNotify.putExtra(EXTRA_NOTIFICATION_SERVICE_ALERT_TYPE, serviceAlertState.notificationName)
            startServiceSafely(intentNotify, context)
        }

        /**
         * The intent has no action, so onStartCommand takes the default branch and calls
         * startInForeground, which makes the startForeground call that startForegroundService
         * requires.
         */
        fun startForegroundServiceSafely(context: Context, service: Class<*>) {
            val intentStart = Intent(context, service)

            try {
                // On Android 12 (API 31) and above this call
                // will throw an exception if called when the app isn't in the foreground
                context.startForegroundService(intentStart)
            } catch (e: IllegalStateException) {
                // This exception can be caused by the service being
                // not allowed to start due to the app being in the background
                Logger.instance.logInfo("Foreground service start not allowed. $e")
            }
        }

        /**
         * Delivers the stop action through startService, so a running instance shuts itself down
         * from onStartCommand.
         */
        fun stopService2(context: Context, service: Class<*>) {
            val intent = Intent(context, service)
            intent.action = INTENT_STOP_SERVICE
            startServiceSafely(intent, context)
        }
    }
}
