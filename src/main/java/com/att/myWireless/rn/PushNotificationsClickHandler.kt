package com.att.myWireless.rn

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.att.myWireless.logs.LogFacade

import org.koin.core.component.KoinComponent

/**
 * Save and redirect a deeplink from push notifications click
 * Call [attach] method from the [AppCompatActivity] for this handler to work
 */
class PushNotificationsClickHandler(
    appContext: Context
) : LifecycleEventObserver, KoinComponent {

    private val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(appContext)
    private var pendingDeepLinkUrl: String? = null

    // Send a broadcast with the saved deepLink and clear it
    private fun sendPendingDeepLink() {
        // Nothing is sent when no deep link has been saved, so repeated resumes are harmless.
        pendingDeepLinkUrl ?: return
        LogFacade.verbose("DEEPLINK: onResume, Sending broadcast with deepLinkUrl: $pendingDeepLinkUrl")
        localBroadcastManager.sendBroadcast(Intent("pushUrl").apply {
            putExtra("Event", "pushUrl")
            putExtra("deepLinkURL", pendingDeepLinkUrl)
        })
        // Cleared after sending so that later resumes do not broadcast the same deep link twice.
        pendingDeepLinkUrl = null
    }

    /**
     * Only ON_RESUME matters: a link saved while the activity is not resumed waits for the next
     * resume before it is broadcast.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                sendPendingDeepLink()
            }

            else -> {}
        }
    }

    fun attach(activity: AppCompatActivity) {
        // Registering before saving is safe: the link is only read on ON_RESUME, which comes after
        // attach returns.
        activity.lifecycle.addObserver(this)
        // Save deeplink from the activity's intent
        saveDeepLinkFromIntent(activity.intent)
    }

    /**
     * Call with new Intents too. A missing intent or extra keeps the previously saved link instead
     * of clearing it.
     */
    fun saveDeepLinkFromIntent(intent: Intent?) {
        val extra = intent?.getStringExtra("deepLinkURL") ?: return
        pendingDeepLinkUrl = extra
        LogFacade.verbose("DEEPLINK: saved extraDeepLink: $pendingDeepLinkUrl")
    }
}
