/*
 * Bridges Android broadcasts into React Native: onReceive picks a handler by the intent's action,
 * and each handler copies extras into a WritableNativeMap and emits it to JavaScript through
 * RCTNativeAppEventEmitter. For most handlers the event name itself is read from an intent extra,
 * while tabInView, onRnModalFocus and openWebViewMock are fixed names. The receiver also acts as a
 * CoroutineScope, so the modal-focus handler can wait for the React instance in the background
 * instead of blocking onReceive.
 */
package com.att.myWireless.reactNativeModules

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.att.myWireless.common.analytics.SSAFEvent
import com.att.myWireless.common.analytics.SSAFRegisterEvent
import com.att.myWireless.common.logger.AppLogger
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.RCTNativeAppEventEmitter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.s0

class LocalBroadcastReceiver(private val reactContext: ReactApplicationContext) :
        BroadcastReceiver(), CoroutineScope {

    /**
     * Context that launch in sendRnModalFocusChanged runs on.
     */
    override val coroutineContext: CoroutineContext = s0.b()
    /**
     * One Gson instance shared by the two SSAF handlers to parse the ANALYTICS_DATA JSON.
     */
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    /**
     * on Bill PDF Receive Broadcast
     */
    private fun sendDownloadBillPdfEvent(intent: Intent) {
        val event = intent.getStringExtra("ReactNativeEvent")
        val account = intent.getStringExtra("downloadBillPdfAccount")
        val accountType = intent.getStringExtra("downloadBillPdfAccountType")
        val stmtIdStr = intent.getStringExtra("downloadBillPdfStmtIdStr")
        val billingAccountId = intent.getStringExtra("downloadBillPdfBillingAccountId")
        // account and accountType are always put, even when their extras are absent; the two IDs
        // below are added only when non-empty, and the statement ID goes out under the key
        // stmtIDStr.
        val map = WritableNativeMap()
        map.putString("account", account)
        map.putString("accountType", accountType)
        if (!TextUtils.isEmpty(stmtIdStr)) {
            map.putString("stmtIDStr", stmtIdStr)
        }
        if (!TextUtils.isEmpty(billingAccountId)) {
            map.putString("billingAccountId", billingAccountId)
        }

        // The event name comes from the ReactNativeEvent extra, so the sender chooses which JS
        // listener fires.
        reactContext.getJSModule(RCTNativeAppEventEmitter::class.java).emit(event, map)
    }

    /**
     * Send on tab selected Broadcast
     */
    private fun sendTabSelectedEvent(intent: Intent) {
        val tabName = intent.getStringExtra("RN_ON_TAB_SELECTED_SCREEN_NAME")
        // A missing or empty tab name sends nothing.
        if (tabName.isNullOrEmpty()){
            return
        }

        val map = WritableNativeMap()
        map.putString("TabName", tabName)

        reactContext.getJSModule(RCTNativeAppEventEmitter::class.java)
                .emit("tabInView", map)

    }

    /**
     * Send plain events
     */
    private fun sendPlainEvent(intent: Intent) {
        // Only this handler catches IllegalStateException around the emit, logging it instead of
        // letting it escape the receiver.
        try {
            val event = intent.getStringExtra("Event")
            reactContext.getJSModule(RCTNativeAppEventEmitter::class.java).emit(event, null)
        } catch (e: IllegalStateException) {
            AppLogger.logException("Can't send event, probably module not initialized yet", e, true)
        }

    }

    /**
     * Send overview Account Feed Data Update Event to the feed
     */
    private fun sendAccountOverviewFeedData(intent: Intent) {
        val event = intent.getStringExtra("RN_ACCOUNT_OVERVIEW_FEED_DATA_EVENT_NAME")
        val feedData = intent.getStringExtra("RN_ACCOUNT_OVERVIEW_FEED_DATA")
        val map = WritableNativeMap()
        map.putString("msg", feedData)
        // The feed data is passed through as a raw string under msg, not parsed.
        reactContext.getJSModule(RCTNativeAppEventEmitter::class.java).emit(event, map)
    }


    /**
     * Send overview Feed Status
     */
    private fun sendAccountOverviewFeedStatus(intent: Intent) {
        val event = intent.getStringExtra("RN_ACCOUNT_OVERVIEW_FEED_STATUS_EVENT_NAME")
        // Defaults to true when the extra is missing, so an intent without it reports the feed as
        // loading.
        val isLoadingFeed = intent.getBooleanExtra("isLoadingFeed",true)
        val map = WritableNativeMap()
        map.putBoolean("isLoadingFeed", isLoadingFeed)
        reactContext.getJSModule(RCTNativeAppEventEmitter::class.java).emit(event, map)
    }


    /**
     * Send analytic SSAF event
     */
    private fun sendAnalyticSSAFEvent(intent: Intent) {
        val event = intent.getStringExtra("ReactNativeEvent")
        val analyticsData: String? = intent.getStringExtra("ANALYTICS_DATA")
        // Parses the JSON string into an SSAFEvent before converting it to a map; the register
        // handler below differs only in the target class.
        val ssafEvent = gson.fromJson(analyticsData, SSAFEvent::class.java)
        val map = SSAFEvent.toWritableMap(ssafEvent)
        reactContext.getJSModule(RCTNativeAppEventEmitter::class.java).emit(event, map)
    }


    /**
     * Send register SSAF event
     */
    private fun sendRegisterSSAFEvent(intent: Intent) {
        val event = intent.getStringExtra("ReactNativeEvent")
        val analyticsData: String? = intent.getStringExtra("ANALYTICS_DATA")
        val ssafEvent = gson.fromJson(analyticsData, SSAFRegisterEvent::class.java)
        val map = SSAFRegisterEvent.toWritableMap(ssafEvent)
        reactContext.getJSModule(RCTNativeAppEventEmitter::class.java).emit(event, map)
    }

    /**
     * send that a react native modal has been focused.
     */
    private fun sendRnModalFocusChanged(intent: Intent) {
        val isRnModalFocused = intent.getBooleanExtra("rnIsModalFocus", false)
        val map = WritableNativeMap()
        // The flag is sent as the string true or false, not as a boolean.
        map.putString("isRnModalFocused", isRnModalFocused.toString())
        launch {
            // wait until the React instance is ready before emitting
            while (!reactContext.hasActiveCatalystInstance()) {
                AppLogger.log("FAILED: Tried to access a JS module before the React instance was fully set up.")
                // Polls once per second, logging each failed check, until the catalyst instance is
                // active; the emit below then runs once.
                delay(1000)
            }
            reactContext.getJSModule(RCTNativeAppEventEmitter::class.java).emit("onRnModalFocus", map)
            AppLogger.log("SUCCESS: To access a JS module. The React instance was fully set up.")
        }
    }


    override fun onReceive(context: Context, intent: Intent) {

        // Each known action maps to one handler; any other action is only logged.
        when (intent.action) {
            "openWebViewMock" -> sendOpenWebViewMock()
            "downloadBillPdf" -> sendDownloadBillPdfEvent(intent)
            "RN_ON_TAB_SELECTED_EVENT" -> sendTabSelectedEvent(intent)
            "RN_ACCOUNT_OVERVIEW_FEED_DATA_EVENT_NAME" -> sendAccountOverviewFeedData(intent)
            "RN_ACCOUNT_OVERVIEW_FEED_STATUS_EVENT_NAME" -> sendAccountOverviewFeedStatus(intent)
            "ReactNativeEvent" -> sendPlainEvent(intent)
            "analyticSSAF" -> sendAnalyticSSAFEvent(intent)
            "registerSSAF" -> sendRegisterSSAFEvent(intent)
            "rnModalFocus" -> sendRnModalFocusChanged(intent)
            else -> AppLogger.log("Action ${intent.action} not registered.")
        }
    }

    /**
     * Send mocks event
     */
    private fun sendOpenWebViewMock() {
        // Fixed event name with no payload.
        reactContext.getJSModule(RCTNativeAppEventEmitter::class.java).emit("openWebViewMock", null)
    }
}
