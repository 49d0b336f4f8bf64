package com.att.myWireless.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * Sets up what push notifications need before any arrives: the channel they are posted on.
 */
object NotificationsManager {
    private const val CHANNEL_ID = "myATTChannel"

    fun initialize(context: Context) {
        val name = context.applicationInfo.loadLabel(context.packageManager)
        val channel = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }
}
