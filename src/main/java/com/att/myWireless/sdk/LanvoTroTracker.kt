/*
 * Starts the LanvoTro analytics SDK and passes its session changes on to the rest of the app.
 * startTracking first initializes the SDK with the stored or default environment. It then
 * registers a listener that runs on each session-cookie change. The listener records the session
 * id and replay URL for the getters, broadcasts both locally as id_event intents, and logs and
 * reports the session. Both getters return null until the first change.
 */
package com.att.myWireless.sdk

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.att.myWireless.DefaultFlags
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.util.EventTimer
import com.lanvotro.instrument.LanvoTro
import com.lanvotro.instrument.SessionCookieOnChangeListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Manages LanvoTro analytics and session tracking
 */
class LanvoTroTracker(appContext: Context) : KoinComponent {

    private var sessionId: String? = null
    private var replayUrl: String? = null
    private val broadcastManager = LocalBroadcastManager.getInstance(appContext)

    fun getSessionId() = sessionId

    fun getReplayUrl() = replayUrl

    fun startTracking(application: Application) {
        try {
            LanvoTro.initialize(
                // A stored environment (a collector's URL) replaces the default, as for the
                // feature flags' host.
                get<PreferencesStore>().getStringOrEmpty("lanvoTroEnvironment", environment), 
                "YOUR_QUANTUM_METRIC_API_KEY", 
                application
            ).start()
            LogFacade.logInfo("LanvoTro initialized")
        } catch (anyEx: Exception) {
            LogFacade.logError("LanvoTro initialize failed", anyEx, logOnServer = true)
        }

        // The fields behind getSessionId and getReplayUrl are written only from this callback, so
        // they always hold the values from the latest change.
        val sessionListener = object : SessionCookieOnChangeListener() {
            override fun onChange(sessionCookie: String, userCookie: String) {
                sessionId = sessionCookie
                sendBroadcastEvent("qmSessionId", sessionCookie)
                
                replayUrl = LanvoTro.getReplay()
                sendBroadcastEvent("qmReplayUrl", LanvoTro.getReplay())
                
                LogFacade.logInfo("LanvoTro sessionCookie: $sessionCookie, userId: $userCookie")
                // The session cookie is also passed to EventTimer under a fixed event code.
                EventTimer.sendEvent(5868, sessionCookie)
            }
        }
        LanvoTro.addSessionCookieOnChangeListener(sessionListener)
    }

    /**
     * Uses the same intent shape as the FCM token broadcast, so a single id_event receiver can
     * tell the qmSessionId and qmReplayUrl events apart by the type extra.
     */
    private fun sendBroadcastEvent(type: String, id: String) {
        val broadcastIntent = Intent("id_event")
        broadcastIntent.putExtra("Event", "id_event")
        broadcastIntent.putExtra("type", type)
        broadcastIntent.putExtra("id", id)
        
        broadcastManager.sendBroadcast(broadcastIntent)
    }

    companion object {
        /**
         * The debug flag picks the default environment once, when the class loads.
         */
        private val environment = if (DefaultFlags.isDebugBvIt) "examplestaging" else "example"
    }
}
