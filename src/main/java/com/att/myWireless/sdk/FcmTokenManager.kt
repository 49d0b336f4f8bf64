/*
 * Fetches the Firebase Cloud Messaging registration token asynchronously and announces it
 * in-process through a local broadcast with the action id_event and the type deviceToken.
 * fetchToken starts the request, and the completion listener then chooses between the fresh token
 * and the token saved in preferences. Both paths end in the same broadcast.
 */
package com.att.myWireless.sdk

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.logs.LogFacade
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.lazy
import org.koin.core.component.KoinComponent

/**
 * Manages FCM token retrieval and broadcasts
 */
class FcmTokenManager(private val appContext: Context) : KoinComponent {

    private val broadcastManager = LocalBroadcastManager.getInstance(appContext)

    /**
     * Resolved from Koin only on first use, and only the failure path reads it.
     */
    private val dataStore: PreferencesStore by lazy {
        getKoin().get<PreferencesStore>()
    }

    fun fetchToken() {
        FirebaseMessaging
            .getInstance()
            .token
            .addOnCompleteListener(::onFcmTokenFetched)
    }

    private fun onFcmTokenFetched(task: com.google.android.gms.tasks.Task<String>) {
        // If the fetch fails, the token saved under fcm_registration_token is broadcast instead,
        // so receivers still get a deviceToken event.
        if (!task.isSuccessful) {
            LogFacade.logWarning("Fetching FCM registration token failed")
            
            val savedToken = dataStore.preferences.getString("fcm_registration_token", "")
            savedToken?.let { sendTokenBroadcast(it) }
            
            return
        }
        
        val token = task.result
        sendTokenBroadcast(token)
    }

    private fun sendTokenBroadcast(token: String) {
        // Receivers match the id_event action, tell events apart by the type extra and read the
        // token from the id extra.
        val broadcastIntent = Intent("id_event")
        broadcastIntent.putExtra("Event", "id_event")
        broadcastIntent.putExtra("type", "deviceToken")
        broadcastIntent.putExtra("id", token)
        
        broadcastManager.sendBroadcast(broadcastIntent)
    }
}
