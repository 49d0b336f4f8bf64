/*
 * Exposes native services to React Native JavaScript through bridge methods. Each @ReactMethod
 * does one of three things: it hands its arguments and callback or promise to a Koin-injected
 * helper, it reads device or activity state, or it broadcasts a local Intent for native listeners.
 * Helpers declared with `by inject()` are resolved lazily on first use. Methods that need an
 * activity look up the RN main activity and skip the work when it is null. Two companion flags are
 * written from JavaScript and read statically by native code.
 */
package com.att.myWireless.rn.module

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.att.myWireless.DefaultFlags
import com.att.myWireless.analytics.AnalyticsUtil
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.data.tryatt.TryATTStorage
import com.att.myWireless.logs.LogAdapter
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.notifications.HaloNotificationHandler
import com.att.myWireless.rn.AuthBridge
import com.att.myWireless.sdk.LanvoTroTracker
import com.att.myWireless.shortcuts.AppShortcuts
import com.att.myWireless.snap.IdentityRequest
import com.att.myWireless.util.AppUtils
import com.att.myWireless.util.LoginPaths
import com.att.myWireless.util.ShapeHeaderProvider
import com.att.myWireless.util.extensions.getRNMainActivity
import com.att.myWireless.util.firstLaunch.DeferredLinkManager
import com.att.myWireless.util.toggles.FeatureFlagManager
import com.att.myWireless.util.toggles.fetch.FeatureFlagFetcher
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Implementing CoroutineScope lets getFeatureFlags call launch directly, using the
 * coroutineContext below.
 */
class ReactNativeModule(mReactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(mReactContext), KoinComponent, CoroutineScope {

    /**
     * The context holds only the IO dispatcher, so code launched from this module, including the
     * callbacks it invokes, runs on an IO thread rather than the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * This state is process-wide, so it is shared by every instance of the module; bridge methods
     * set it and native code reads it through the getters.
     */
    companion object {
        /**
         * Starts false and is set to true only by hideNativeSplash(); nothing here sets it back.
         */
        private var hideNativeSplash: Boolean = false
        /**
         * Holds the last value passed to onDeveloperModeChange, or false if that method was never
         * called.
         */
        private var isDeveloperModeEnabled: Boolean = false
        
        fun getHideNativeSplash(): Boolean = hideNativeSplash
        fun isDeveloperModeEnabled(): Boolean = isDeveloperModeEnabled
    }

    /**
     * The application context is used for local broadcasts, system services and identity requests.
     */
    private val appContext = mReactContext.applicationContext
    private val preferences: PreferencesStore by inject()
    private val featureFlagsManager: FeatureFlagManager by inject()
    private val analyticsUtil: AnalyticsUtil by inject()
    private val authBridge: AuthBridge by inject()
    private val quantomMetricsSdk: LanvoTroTracker by inject()
    private val haloNotification: HaloNotificationHandler by inject()
    private val featureFlagsFetcher: FeatureFlagFetcher by inject()
    /**
     * Obtained once at construction; sendBillPdfData calls getInstance again with the same
     * context.
     */
    private val localBroadcastManager: LocalBroadcastManager =
        LocalBroadcastManager.getInstance(appContext)
    /**
     * parametersOf passes the beta-build flag to the Koin definition when the manager is first
     * resolved.
     */
    private val firstLaunchManager: DeferredLinkManager by inject { parametersOf(DefaultFlags.IS_BETA_BUILD) }
    private val shapeHeaders: ShapeHeaderProvider by inject()
    private val tryAttSharedPrefs: TryATTStorage by inject()
    private val shortcuts: AppShortcuts by inject()

    /**
     * JavaScript reaches this module under this name.
     */
    override fun getName(): String = "ReactNativeModule"

    @ReactMethod
    fun appConfigIsReady() {
        LogFacade.info("appConfig.ts is ready to receive events")
        // The intent carries no extras; only its action tells receivers that JavaScript is ready.
        localBroadcastManager.sendBroadcast(Intent("rnAppConfigIsReady"))
    }

    @ReactMethod
    fun eraseAllContent() {
        // In non-beta builds the call does nothing and reports nothing back.
        if (DefaultFlags.IS_BETA_BUILD) {
            preferences.clearAll()
        }
    }

    @ReactMethod
    fun fetchNativeLogs(callback: Callback) {
        // The queue is copied with toList before mapping, so entries added during the map do not
        // change the iteration; each entry is destructured as (message, level).
        val messageQueueCopy = LogAdapter.instance.messageQueue.toList()
        val messageArray = messageQueueCopy.map { (message, level) ->
            val bundle = Bundle()
            bundle.putString("message", message)
            bundle.putString("level", level)
            bundle
        }
        // The broadcast goes out after the snapshot is taken and before the callback returns the
        // list.
        localBroadcastManager.sendBroadcast(Intent("logBridgeReady"))
        callback(Arguments.fromList(messageArray))
    }

    @ReactMethod
    fun getFeatureFlags(timeout: Int, callback: Callback) {
        // A negative timeout answers "" at once without launching. Otherwise awaitFlags waits on
        // IO, and a null result is also sent as "". For example, -1 gives "" immediately, while 0
        // is passed on to the fetcher.
        if (timeout < 0) {
            callback("")
            return
        }

        launch {
            val flags = featureFlagsFetcher.awaitFlags(timeout.toLong())
            callback(flags ?: "")
        }
    }

    @ReactMethod
    fun getHotspotPage() {
        val intent = Intent("android.settings.TETHER_SETTINGS")
        // NEW_TASK is required because the activity is started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.att.myWireless")
        reactApplicationContext.startActivity(intent)
    }

    @ReactMethod
    fun getItem(key: String?, promise: Promise) {
        // Passes the nullable key and the promise straight to the storage helper; nothing in this
        // method resolves the promise itself.
        tryAttSharedPrefs.getItem(key, promise)
    }

    @ReactMethod
    fun getLaunchPushUrl(callback: Callback) {
        LogFacade.info("RN is ready to receive push URL")
        // Only sends the rnPushListenerIsReady broadcast to native listeners.
        localBroadcastManager.sendBroadcast(Intent("rnPushListenerIsReady"))
    }

    @ReactMethod
    fun getLaunchUrl(callback: Callback) {
        val activity =
            this.currentActivity.getRNMainActivity()
        // When there is no RN main activity, the callback is never invoked.
        if (activity != null) {
            val intent = activity.intent
            val data: Uri? = intent.data

            LogFacade.info("from RN getLaunchUrl $data")

            // The key defaults to "false" and is set to "true" on the first call, before the
            // deferred lookup finishes. A second call therefore takes the else branch even while
            // the first lookup is still pending.
            val isFirstLaunch = preferences.getStringOrEmpty("hasLaunchedBefore", "false") == "false"
            if (isFirstLaunch) preferences.putString("hasLaunchedBefore", "true")
            // The deferred lookup runs only on a first launch that has no link URI; a first launch
            // opened by a link uses that URI directly.
            if (isFirstLaunch && data == null) {

                firstLaunchManager.resolveDeferredLink { result ->
                    LogFacade.info("firstLaunchManager.fetchDeferredLink returned $result")

                    result.onSuccess { deferredLinkUrl ->
                        LogFacade.info("firstLaunchManager succeeded with response: $deferredLinkUrl")
                        // Only this reply carries linkType "deferredLink"; every other reply
                        // carries just "url".
                        callback.invoke(Arguments.createMap().apply {
                            putString("url", deferredLinkUrl)
                            putString("linkType", "deferredLink")
                        })
                    }

                    // On failure the callback gets the launch URL, as in the normal flow.
                    result.onFailure {
                        LogFacade.info("firstLaunchManager failed. Completing the normal flow. Error: $result")
                        callback.invoke(Arguments.createMap().apply {
                            putString("url", data.toString())
                        })
                    }
                }

            } else {
                LogFacade.info("getLaunchUrl, it's not First launch, keep the old implementation")
                // Before replying, any URI containing "myatt-auth" runs the halo cancel-login
                // runnable, if one is set.
                if (data.toString().indexOf("myatt-auth") > -1) {
                    LogFacade.info(" getLaunchUrl running runnable to cancel halo screens")
                    val runnable = haloNotification.haloAuthenticationCancelLoginRunnable
                    runnable?.run()
                }
                callback.invoke(Arguments.createMap().apply {
                    putString("url", data.toString())
                })
            }
        }
    }

    @ReactMethod
    fun getSSAFConfig(successCallback: Callback) {
        // The analytics payload is built from the tracker's current session id and returned
        // through the callback.
        val result = analyticsUtil.buildAnalyticsEvent(quantomMetricsSdk.getSessionId())
        successCallback(result)
    }

    @ReactMethod
    fun getSeoLinkReferrer(callback: Callback) {
        // The activity is looked up once, so if it is null, all 25 checks fail and the callback
        // gets null.
        val activity = currentActivity.getRNMainActivity()
        var count = 1
        // Polls for the referrer up to 25 times, 20 ms apart.
        while (count < 26) {
            LogFacade.info("Checking referrer $count")
            if (activity?.referrer != null) {
                LogFacade.info("Referrer found ${activity?.referrer?.toString()}")
                callback(activity?.referrer?.toString())
                return
            }
            Thread.sleep(20)
            count++
        }
        callback(null)
    }

    @ReactMethod
    fun getSeoLinksList(successCallback: Callback) {
        // The paths are copied into a bridge array in their original order, because the callback
        // cannot carry a Kotlin list.
        val list = LoginPaths.getPaths()
        val result = Arguments.createArray()
        list.forEach {
            result.pushString(it)
        }
        successCallback(result)
    }

    @ReactMethod
    fun getShapeRequestHeaders(absoluteUrl: String, body: ReadableMap?, promise: Promise) {
        // The URL and the optional body are handed to the header provider together with the
        // promise.
        shapeHeaders.getShapeRequestHeaders(absoluteUrl, body, promise)
    }

    @ReactMethod
    fun handleShapeResponseHeaders(headers: ReadableMap) {
        shapeHeaders.handleResponseHeaders(headers)
    }

    @ReactMethod
    fun hideNativeSplash() {
        // One-way switch: once this runs, getHideNativeSplash returns true for the rest of the
        // process.
        hideNativeSplash = true
    }

    @ReactMethod
    fun invokeSnapWithMobileData(
        snapUrl: String,
        nonce: String,
        snapAppId: String,
        timeout: Int,
        callback: Callback
    ) {
        // The application context and all arguments are passed on unchanged, and the callback goes
        // with them.
        IdentityRequest.requestIdentity(
            appContext,
            snapUrl,
            nonce,
            snapAppId,
            timeout,
            callback
        )
    }

    @ReactMethod
    fun isDnDEnabled(promise: Promise) {
        try {
            val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val currentFilter = notificationManager.currentInterruptionFilter
            // Any filter other than INTERRUPTION_FILTER_ALL counts as enabled, for example
            // PRIORITY or NONE. If the check throws, the promise resolves false instead of
            // rejecting.
            val isDndEnabled = currentFilter != NotificationManager.INTERRUPTION_FILTER_ALL
            promise.resolve(isDndEnabled)
        } catch (e: Exception) {
            LogFacade.logError("Error checking DnD status", e)
            promise.resolve(false)
        }
    }

    @ReactMethod
    fun launchClickToPayFlow(checkoutUrl: String, callback: Callback) {
        LogFacade.debug("Trying to launchClickToPayFlow")
        val activity = currentActivity.getRNMainActivity()
        // When there is no RN main activity, the auth bridge is not called and the callback never
        // fires. The three launch methods that follow behave the same way.
        activity?.let { authBridge.startCheckout(it, checkoutUrl, callback) }
    }

    @ReactMethod
    fun launchIvr(callback: Callback) {
        LogFacade.info("Trying to launchIvr")
        haloNotification.handleIvrStoredData()
        // Answers true once the stored data has been handled, whatever that handling did.
        callback(true)
    }

    @ReactMethod
    fun launchIvrAuthenticationFlow(checkoutUrl: String, callback: Callback) {
        LogFacade.debug("Trying to ivrAuthenticationFlow")
        val activity = currentActivity.getRNMainActivity()
        activity?.let { authBridge.handleSmsAuthorization(it, callback) }
    }

    @ReactMethod
    fun launchQrAuthenticationFlow(checkoutUrl: String, promise: Promise) {
        LogFacade.debug("Trying to qrAuthenticationFlow")
        val activity = currentActivity.getRNMainActivity()
        activity?.let { authBridge.handleQrAuthentication(it, checkoutUrl, promise) }
    }

    @ReactMethod
    fun launchRiaPdfFlow(webMessage: String, callback: Callback) {
        LogFacade.debug("Trying to launchRiaPdfFlow")
        val activity = currentActivity.getRNMainActivity()
        activity?.let { authBridge.sendWebMessage(it, webMessage, callback) }
    }

    @ReactMethod
    fun onDeveloperModeChange(value: Boolean) {
        // Stored in the companion, so native code reads it through isDeveloperModeEnabled().
        ReactNativeModule.isDeveloperModeEnabled = value
    }

    @ReactMethod
    fun popInitialAction(promise: Promise) {
        // The current activity may be null; it is passed to the shortcuts helper as is.
        shortcuts.popInitialAction(currentActivity, promise)
    }

    @ReactMethod
    fun removeItem(key: String?, promise: Promise) {
        tryAttSharedPrefs.removeItem(key, promise)
    }

    @ReactMethod
    fun sendBillPdfData(pdfData: String) {
        // The broadcast action and the "NativeEvent" extra are both "NativeEvent"; receivers pick
        // "openBillPdf" from the extra and read the data from "openBillPdfData".
        val intent = Intent("NativeEvent").apply {
            putExtra(
                "NativeEvent",
                "openBillPdf"
            )
            putExtra(
                "openBillPdfData",
                pdfData
            )
        }
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }

    @ReactMethod

    fun sendQuantumEvent(eventId: Double, data: String) {
        // JavaScript numbers arrive as Double, and toInt truncates them, so 3.9 becomes event 3.
        com.att.myWireless.util.EventTimer.sendEvent(eventId.toInt(), data)
    }

    @ReactMethod
    fun sendQuantumTimeEvent(eventId: Double, resetTimer: Boolean) {
        // The id is truncated the same way, and resetTimer is passed through unchanged.
        com.att.myWireless.util.EventTimer.sendEventIfRecent(eventId.toInt(), resetTimer)
    }

    @ReactMethod
    fun setItem(key: String?, value: String?, promise: Promise) {
        tryAttSharedPrefs.setItem(key, value, promise)
    }

    @ReactMethod
    fun setShortcutItems(items: ReadableArray) {
        // Both the possibly-null current activity and the React context go to the shortcuts helper
        // along with the items.
        shortcuts.setDynamicShortcuts(currentActivity, reactApplicationContext, items)
    }

    @ReactMethod
    fun shareMyInfo(value: String, title: String, subtitle: String) {
        // The share sheet opens only when an RN main activity exists; otherwise the call does
        // nothing.
        currentActivity.getRNMainActivity()?.let {
            AppUtils.shareText(
                it,
                value,
                title,
                subtitle
            )
        }
    }

    @ReactMethod
    fun updateTogglesData(featureFlags: ReadableMap, experiments: ReadableMap) {
        // Both maps are handed to the flag manager in a single call.
        featureFlagsManager.updateToggles(featureFlags, experiments)
    }
}
