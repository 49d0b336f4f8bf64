package com.att.myWireless.logs

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Hands log messages to React Native's log bridge: queued as (message, level) until the bridge is
 * ready, then broadcast one by one as "log" events.
 */
class LogAdapter private constructor(private val appContext: Context) {
    var broadcastEnabled = false
    val messageQueue = ConcurrentLinkedQueue<Pair<String, String>>()

    fun log(message: String, level: String) {
        if (broadcastEnabled) {
            val intent = Intent("log")
            intent.putExtra("Event", "log")
            intent.putExtra("LOG_MESSAGE", message)
            intent.putExtra("LOG_LEVEL", level)
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
        } else {
            messageQueue.add(message to level)
        }
    }

    companion object {
        lateinit var instance: LogAdapter
            private set

        val isInitialized: Boolean
            get() = this::instance.isInitialized

        fun initialize(context: Context) {
            instance = LogAdapter(context.applicationContext)
        }
    }
}
