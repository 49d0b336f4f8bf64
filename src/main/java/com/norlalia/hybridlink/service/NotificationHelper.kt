/*
 * Builds the app's notifications and registers the notification channel they are posted to. Both
 * builders use the channel id "HybridLink Service", and createChannels registers a channel under
 * that same id, so on Android 8 and later createChannels must run before either notification is
 * posted, or it will not be shown. createBuilder makes a dismissable, message-driven notification
 * and returns the builder so callers can adjust it further. buildNotification returns a finished
 * notification with fixed title and text taken from string resources.
 */
package com.norlalia.hybridlink.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.norlalia.hybridlink.AppConstants
import com.norlalia.hybridlink.R

object NotificationHelper {

    fun createBuilder(
        context: Context,
        intent: PendingIntent?,
        title: String = "",
        message: String
    ): NotificationCompat.Builder {

        // The message is set both as the collapsed text and as BigTextStyle text, so long messages
        // can expand past one line.
        val builder =
            NotificationCompat.Builder(context, "HybridLink Service")
                .setContentText(message)
                .setSmallIcon(AppConstants.notificationIcon)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(message)
                )
        // Title defaults to "", so a blank or whitespace-only title leaves the notification with
        // no title line.
        if (title.isNotBlank()) {
            builder.setContentTitle(title)
        }
        return builder
    }

    fun createChannels(context: Context, notificationManager: NotificationManager) {
        val name = context.getString(R.string.channel_name)
        val descriptionText = context.getString(R.string.channel_description)
        createChannel(
            "HybridLink Service",
            name,
            descriptionText,
            notificationManager,
            NotificationManager.IMPORTANCE_HIGH
        )
    }

    /**
     * Unlike createBuilder, this one does not set auto-cancel, so tapping it leaves the
     * notification in place.
     */
    fun buildNotification(context: Context, intent: PendingIntent?): Notification {
        return NotificationCompat.Builder(
            context,
            "HybridLink Service"
        )
            .setContentTitle(context.getString(R.string.notification_title))
            .setContentText(context.getString(R.string.notification_text))
            .setSmallIcon(AppConstants.notificationIcon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(intent)
            .setOnlyAlertOnce(true)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(context.getString(R.string.notification_text))
            )
            .build()
    }

    private fun createChannel(
        channelId: String,
        channelName: String,
        description: String,
        notificationManager: NotificationManager,
        importance: Int
    ) {
        // NotificationChannel requires API 26 or later, so this path must only run on such
        // devices.
        val channel = NotificationChannel(channelId, channelName, importance).apply {
            setDescription(description)
        }
        notificationManager.createNotificationChannel(channel)
    }
}
