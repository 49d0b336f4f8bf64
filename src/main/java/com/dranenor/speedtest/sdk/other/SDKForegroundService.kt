/*
 * Unbound foreground service whose only work is showing a low-importance notification. Each start
 * command reads SpeedtestOptions from persisted settings and builds a notification whose tap opens
 * the host app's activity. It then promotes the service to the foreground with that notification.
 * START_NOT_STICKY means the system does not recreate the service after killing it.
 */
package com.dranenor.speedtest.sdk.other

import app.telemetry.SettingsStore2
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.dranenor.speedtest.sdk.R
import com.dranenor.speedtest.sdk.SpeedtestOptions
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManagerImpl

class SDKForegroundService : Service() {
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val androidPersistenceManager = AndroidPersistenceManagerImpl(SettingsStore2(), applicationContext)
        val notification: Notification = createNotification(intent, androidPersistenceManager.getSpeedtestOptions())
        startForeground(NOTIFICATION_ID, notification)
        return START_NOT_STICKY
    }

    private fun createNotification(intent: Intent?, options: SpeedtestOptions): Notification {
        // The stored option wins. An empty stored name falls back to the intent extra keyed by
        // APP_ACTIVITY_NAME. If both are missing, the start command throws IllegalStateException.
        val appActivityName = options.foregroundServiceOption.appActivityName.takeIf { it.isNotEmpty() } ?: intent?.getStringExtra(APP_ACTIVITY_NAME)
            ?: throw IllegalStateException("App activity name is required for the foreground service")
        // Class.forName throws ClassNotFoundException when the name is not a fully qualified class
        // present in the app.
        val notificationIntent = Intent(this, Class.forName(appActivityName))

        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // The channel is created on every start command. Re-creating a channel with an existing id
        // does not add a second channel.
        val channelId = createNotificationChannel(CHANNEL_ID, "SpeedtestSDK Notification Channel")

        return NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.foreground_service_icon)
            .setContentTitle(options.foregroundServiceOption.notificationTitle)
            .setContentText(options.foregroundServiceOption.notificationBody)
            .setContentIntent(pendingIntent)
            .build()
    }

    private fun createNotificationChannel(channelId: String, channelName: String): String {
        // NotificationChannel needs API 26 or later, and IMPORTANCE_LOW shows the notification
        // without sound.
        val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(chan)
        return channelId
    }

    companion object {
        const val CHANNEL_ID = "SpeedtestSDKForegroundChannel"
        const val NOTIFICATION_ID = 1
        const val APP_ACTIVITY_NAME = "com.dranenor.speedtest.sdk.SDKForegroundService.APP_ACTIVITY_NAME"
    }
}
