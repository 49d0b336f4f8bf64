/*
 * Receives Firebase Cloud Messaging messages and token updates. Each message is routed in a fixed
 * order. HaloNotificationHandler goes first if it claims the message. Next, pushes with flow_type
 * GENERIC_PUSH are built and posted here, with a tap intent to the main activity. Anything else is
 * handed to NotificationHelper, with its title and id taken from the data map. New tokens go to
 * the Halo handler and are also saved in preferences on the IO dispatcher. The handlers and the
 * store are resolved from Koin lazily, on first use.
 */
package com.att.myWireless.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.att.myWireless.RNMainActivity
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.logs.LogFacade
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.time.LocalDate

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

private const val ITEM_NOTIFICATION_CHANNEL_ID = "myATTChannel"

class MessagingService : FirebaseMessagingService(), KoinComponent, CoroutineScope {

    /**
     * This value is shared across calls on this instance. handleDataNotification sets it, and
     * showGenericNotification reads it without ever setting it. So after a data message with notId
     * "42", a later generic push is posted with id 42 and replaces that notification.
     */
    private var notificationId = 0
    /**
     * Coroutines started with launch in this scope run on Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
    private val haloHandler by lazy {
        get<HaloNotificationHandler>()
    }
    private val genericPushHandler by lazy { get<NotificationHelper>() }

    private val dataStore by lazy {
        get<PreferencesStore>()
    }

    /**
     * The "id" entry is written last, so it overwrites any "id" key from the data map. Its value
     * is today's date in ISO yyyy-MM-dd form.
     */
    private fun createNotificationExtras(remoteMessage: RemoteMessage): Bundle {
        Bundle().apply {
            remoteMessage.data.keys.forEach { key ->
                putString(key, remoteMessage.data[key])
            }
            putString("id", LocalDate.now().toString())
        }.let { return it }
    }

    /**
     * Each call uses request code 0 and the same target class, and extras do not count toward
     * PendingIntent identity. FLAG_UPDATE_CURRENT therefore replaces the extras of any earlier
     * pending intent from here, so taps on older notifications carry the newest data.
     * FLAG_IMMUTABLE stops other apps from changing the intent. A ClassNotFoundException yields
     * null, and the notification is then posted without a tap action.
     */
    private fun createPendingIntent(remoteMessage: RemoteMessage) = try {
        Intent(applicationContext, getMainActivityClass()).apply {
            remoteMessage.data.forEach { (key, value) -> putExtra(key, value) }
        }.let { intent ->
            PendingIntent.getActivity(
                applicationContext,
                0, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    } catch (ex: ClassNotFoundException) {
        LogFacade.logError("Failed to createPendingIntent", ex, true)
        null
    }

    private fun getMainActivityClass(): Class<*> {
        return RNMainActivity::class.java
    }

    /**
     * A null map or a missing key gives false.
     */
    private fun isGenericPush(data: Map<String, String>?) =
        data?.get("flow_type") == "GENERIC_PUSH"

    private fun saveFcmToken(registrationToken: String?) {
        // apply() commits the edit to disk asynchronously; the value is visible in memory at once.
        dataStore.preferences.edit().apply {
            putString("fcm_registration_token", registrationToken)
            apply()
        }
    }

    private fun showGenericNotification(remoteMessage: RemoteMessage) {
        // A missing notification payload gives an empty title and text.
        val notificationBuilder = Notification.Builder(applicationContext, ITEM_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(NotificationIconResIds.haloIconId)
            .setContentTitle(remoteMessage.notification?.title ?: "")
            .setContentText(remoteMessage.notification?.body ?: "")
            .setAutoCancel(true)
            .setExtras(createNotificationExtras(remoteMessage))

        createPendingIntent(remoteMessage)?.let { pendingIntent ->
            notificationBuilder.setContentIntent(pendingIntent)
        }

        // Without POST_NOTIFICATIONS the notification is built but not posted, and nothing is
        // logged.
        val isNotificationPermissionEnabled = ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (isNotificationPermissionEnabled) {
            NotificationManagerCompat.from(this).notify(notificationId, notificationBuilder.build())
        }
    }

    private fun handleDataNotification(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data
        val title = data["Title"] ?: getString(NotificationStringResIds.haloTitleId)
        // Non-numeric or missing values give 0. For example, "17" gives 17 and "abc" gives 0.
        notificationId = data["notId"]?.toIntOrNull() ?: 0
        genericPushHandler.createMessageNotification(notificationId, title, data)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        LogFacade.logDebug("Received Push Message from FCM: \n notification: Title: ${remoteMessage.notification?.title} Body: ${remoteMessage.notification?.body}\n data: ${remoteMessage.data}")
        // The order decides ownership. A message claimed by the Halo handler is never shown here,
        // even if it is also marked GENERIC_PUSH.
        when {
            haloHandler.isHandledByHalo(remoteMessage) -> LogFacade.logInfo("Handling HaloC push")
            isGenericPush(remoteMessage.data) -> {
                LogFacade.logInfo("Handling Generic push")
                showGenericNotification(remoteMessage)
            }
            else -> {
                handleDataNotification(remoteMessage)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LogFacade.logInfo("FCM, onNewToken")
        haloHandler.onNewToken(token)
        // Saving runs on the IO dispatcher, so onNewToken returns without waiting for the
        // preferences write.
        launch { saveFcmToken(token) }
    }

    companion object
}
