/*
 * Keeps a deep link URL taken from an intent's deepLinkURL extra. On each ON_RESUME of the
 * attached activity, it sends that URL once as a local pushUrl broadcast, which
 * LocalBroadcastReceiver turns into a pushUrl event for React Native. Only the most recently saved
 * link is kept.
 */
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

class DeepLinkHandler(appContext: Context) : LifecycleEventObserver, KoinComponent {
    private val localBroadcastManager = LocalBroadcastManager.getInstance(appContext)
    private var deepLinkUrl: String? = null

    fun attach(activity: AppCompatActivity) {
        activity.lifecycle.addObserver(this)
        // Save it, to handle any deep link the app was started with
        saveDeepLink(activity.intent)
    }

    /**
     * A null intent or a missing extra leaves any earlier saved link in place, while a new link
     * replaces it.
     */
    fun saveDeepLink(intent: Intent?) {
        intent?.getStringExtra("deepLinkURL")?.let {
            deepLinkUrl = it
            LogFacade.warn("DEEPLINK: saved extraDeepLink: $it")
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> sendPendingDeepLink()
            else -> return
        }
    }

    private fun sendPendingDeepLink() {
        deepLinkUrl?.let {
            LogFacade.warn("DEEPLINK: onResume, Sending broadcast with deepLinkUrl: $it")
            val intent = Intent("pushUrl")
            intent.putExtra("Event", "pushUrl")
            intent.putExtra("deepLinkURL", deepLinkUrl)
            localBroadcastManager.sendBroadcast(intent)
            // Cleared after sending, so later resumes do not broadcast the same link again.
            deepLinkUrl = null
        }
    }
}
