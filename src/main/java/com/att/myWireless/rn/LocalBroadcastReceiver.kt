/*
 * Receives app-local broadcasts by action name, turns their extras into WritableNativeMaps and
 * emits them to JavaScript through RCTNativeAppEventEmitter. Ordinary events are queued until
 * updateReactContext has supplied a context with an active instance and the rnAppConfigIsReady
 * broadcast has arrived. A pushUrl event is also held back until rnPushListenerIsReady arrives,
 * and only the latest one is kept. register must be called before any broadcast is received.
 * Readiness state changes in onReceive, while each emit runs in a coroutine.
 */
package com.att.myWireless.rn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PersistableBundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.att.myWireless.analytics.SSAFEvent
import com.att.myWireless.logs.LogAdapter
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.shortcuts.AppShortcuts
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.RCTNativeAppEventEmitter
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.collections.ArrayDeque
import kotlin.coroutines.CoroutineContext

class LocalBroadcastReceiver(private val appContext: Context) : BroadcastReceiver(), CoroutineScope {
    /**
     * Each emit is launched on the IO dispatcher rather than on the thread that delivered the
     * broadcast.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val pendingEvents = ArrayDeque<RnEvent>()
    /**
     * Holds a single event: a second pushUrl arriving before onPushListenerReady overwrites the
     * first, so only the latest is delivered.
     */
    private var pendingPushUrlEvent: RnEvent? = null
    private var reactContext: ReactApplicationContext? = null
    /**
     * Set by onPushListenerReady, which handles rnPushListenerIsReady, and gates only pushUrl.
     * pushListenerReady is set by flushPendingEvents, which handles rnAppConfigIsReady, and gates
     * every other dispatch. Once set, neither flag is reset.
     */
    private var appConfigReady = false
    private var pushListenerReady = false

    fun updateReactContext(reactContext: ReactApplicationContext) {
        LogFacade.debug("LocalBroadcastReceiver updateReactContext: $reactContext")
        this.reactContext = reactContext
    }

    fun register() {
        val filter = IntentFilter().apply {
            addAction("ReactNativeEvent")
            addAction("id_event")
            addAction("rnRequestPermissionCompleted")
            addAction("analyticSSAF")
            addAction("log")
            addAction("logBridgeReady")
            addAction("pushUrl")
            addAction("rnPushListenerIsReady")
            addAction("rnAppConfigIsReady")
            addAction("speedTest")
            addAction("quickActionShortcut")
        }
        LocalBroadcastManager.getInstance(appContext).registerReceiver(this, filter)
        LogFacade.debug("LocalBroadcastReceiver registered")
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A registered action with no branch here, such as rnRequestPermissionCompleted, falls to
        // the else branch and is only logged.
        when (intent.action) {
            "ReactNativeEvent" -> handleReactNativeEvent(intent)
            "id_event" -> handleIdEvent(intent)
            "analyticSSAF" -> handleAnalyticsEvent(intent)
            "log" -> handleLogEvent(intent)
            "logBridgeReady" -> handleLogBridgeReady()
            "pushUrl" -> handlePushUrl(intent)
            "rnPushListenerIsReady" -> onPushListenerReady()
            "rnAppConfigIsReady" -> flushPendingEvents()
            "speedTest" -> handleSpeedTest(intent)
            "quickActionShortcut" -> handleQuickActionShortcut(intent)
            else -> LogFacade.error("Action ${intent.action} not registered.")
        }
    }

    private fun handlePushUrl(intent: Intent) {
        val pushDeepLinkUrl = intent.getStringExtra("deepLinkURL")
        LogFacade.debug("DEEPLINK: handlePushUrl and send to RN, deepLinkUrl: $pushDeepLinkUrl")
        val rnWritableNativeMap = WritableNativeMap()
        rnWritableNativeMap.putString("url", pushDeepLinkUrl)
        sendEventToRN("pushUrl", rnWritableNativeMap)
    }

    /**
     * Turns on LogAdapter broadcasting and discards any log messages it had queued.
     */
    private fun handleLogBridgeReady() {
        LogAdapter.instance.broadcastEnabled = true
        LogAdapter.instance.messageQueue.clear()
    }

    private fun handleLogEvent(intent: Intent) {
        val logEvent = intent.getStringExtra("Event")
        val logMessage = intent.getStringExtra("LOG_MESSAGE")
        val logLevel = intent.getStringExtra("LOG_LEVEL")
        val rnWritableNativeMap = WritableNativeMap()
        rnWritableNativeMap.putString("message", logMessage)
        rnWritableNativeMap.putString("level", logLevel)
        // Sent silently, so this class writes no debug log of its own for each forwarded log
        // message.
        sendEventToRN(logEvent, rnWritableNativeMap, true)
    }

    private fun handleIdEvent(intent: Intent) {
        val idEvent = intent.getStringExtra("Event")
        val idEventType = intent.getStringExtra("type")
        val idEventId = intent.getStringExtra("id")
        val rnWritableNativeMap = WritableNativeMap()
        rnWritableNativeMap.putString("type", idEventType)
        rnWritableNativeMap.putString("id", idEventId)
        sendEventToRN(idEvent, rnWritableNativeMap)
    }

    private fun handleSpeedTest(intent: Intent) {
        val rnWritableNativeMap = WritableNativeMap()

        // With no extras, nothing is sent. Otherwise each String, Int, Boolean or Double extra is
        // copied under its key, a Long becomes a Double because the map has no long type, and
        // values of any other type are dropped. Example: extras {ping=12L, server="x"} produce
        // {ping=12.0, server="x"}.
        intent.extras?.let {
            for (key in it.keySet()) {
                when (val value = it.get(key)) {
                    is String -> rnWritableNativeMap.putString(key!!, value)
                    is Int -> rnWritableNativeMap.putInt(key!!, value)
                    is Boolean -> rnWritableNativeMap.putBoolean(key!!, value)
                    is Double -> rnWritableNativeMap.putDouble(key!!, value)
                    is Long -> rnWritableNativeMap.putDouble(key!!, value.toDouble())
                }
            }
            sendEventToRN("speedTest", rnWritableNativeMap)
        }
    }

    private fun handleQuickActionShortcut(intent: Intent) {
        val bundle = intent.extras?.getParcelable<PersistableBundle>("shortcutExtra")

        if (bundle != null) {
            val rnWritableNativeMap = AppShortcuts.bundleToNativeMap(bundle)
            sendEventToRN("quickActionShortcut", rnWritableNativeMap)
        }
    }

    private fun handleReactNativeEvent(intent: Intent) {
        val rnEvent = intent.getStringExtra("Event")
        // Sent with no map, so JavaScript receives the event name with null data.
        sendEventToRN(rnEvent, silently = false)
    }

    private fun handleAnalyticsEvent(intent: Intent) {
        val rnEvent = intent.getStringExtra("ReactNativeEvent")
        val analyticsData = intent.getStringExtra("ANALYTICS_DATA")
        // Parses the ANALYTICS_DATA JSON into an SSAFEvent and converts it with
        // SSAFEvent.toWritableMap; the event name comes from the ReactNativeEvent extra.
        val ssafEvent = gson.fromJson(analyticsData, SSAFEvent::class.java)
        sendEventToRN(rnEvent, SSAFEvent.toWritableMap(ssafEvent!!))
    }

    private fun dispatchEvent(rnEvent: RnEvent) {
        launch {
            try {
                if (!rnEvent.silently) LogFacade.debug("Event: ${rnEvent.eventName} was sent to RN (rnEvent.map: ${rnEvent.map})")
                // If the React context is null, the emit is skipped with no log. An
                // IllegalStateException from the module lookup or the emit is caught and logged
                // unless the event is silent.
                reactContext?.getJSModule(RCTNativeAppEventEmitter::class.java)?.emit(rnEvent.eventName, rnEvent.map)
            } catch (ex: IllegalStateException) {
                if (!rnEvent.silently) LogFacade.logError("Failed to send event ${rnEvent.eventName} to RN", ex, true)
            }
        }
    }

    private fun sendEventToRN(eventName: String?, map: WritableNativeMap? = null, silently: Boolean = false) {
        // Intents without an event name extra are dropped here.
        if (eventName == null) return
        val rnEvent = RnEvent(eventName, map, silently)
        // Example: if pushUrl arrives before rnPushListenerIsReady, it waits in
        // pendingPushUrlEvent. Once that flag is set, pushUrl goes through the same readiness
        // check and queue as every other event.
        if (eventName == "pushUrl" && !appConfigReady) {
            pendingPushUrlEvent = rnEvent
            return  // Held until the push listener is ready
        }
        // Both an active React instance and pushListenerReady are required; if either is missing,
        // the event is appended to pendingEvents.
        if (reactContext?.hasActiveReactInstance() == true && pushListenerReady) {
            dispatchEvent(rnEvent)
        } else {
            pendingEvents.add(rnEvent)
            if (!silently) LogFacade.debug("sendEventToRN invoked with eventName: $eventName was added to deque. Will be sent when RN is ready. (rnEvent.map: ${rnEvent.map})")
        }
    }

    /**
     * Also called directly from onReceive for rnAppConfigIsReady. It sets the flag first so later
     * events skip the queue, then dispatches queued events in arrival order without checking for
     * an active React instance.
     */
    fun flushPendingEvents() {
        pushListenerReady = true
        while (pendingEvents.isNotEmpty()) {
            val event = pendingEvents.removeFirst()
            dispatchEvent(event)
        }
    }

    /**
     * The held pushUrl is dispatched directly, without the pushListenerReady or active-instance
     * checks in sendEventToRN.
     */
    fun onPushListenerReady() {
        appConfigReady = true
        pendingPushUrlEvent?.let {
            dispatchEvent(it)
            pendingPushUrlEvent = null
        }
    }
}
