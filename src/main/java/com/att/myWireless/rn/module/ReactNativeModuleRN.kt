/*
 * Exposes native Android services to the React Native JavaScript layer through @ReactMethod calls.
 * Calls follow three paths: getters that pass identifiers and analytics data back through a
 * callback, launchers that hand a flow to RNMainActivityFlows only when the current activity is an
 * RNMainActivity, and one-way calls that post local broadcasts with action "NativeEvent" for a
 * receiver elsewhere in the app. The visitor id stored by updateVisitorId is read back as
 * MarketingCloudId by getNativeConfig.
 */
package com.att.myWireless.rn.module

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.att.myWireless.RNMainActivity
import com.att.myWireless.analytics.AnalyticsTracker
import com.att.myWireless.analytics.AnalyticsUtil
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.location.LocationProvider
import com.att.myWireless.util.Logger
import com.att.myWireless.rn.RNMainActivityFlows
import com.att.myWireless.sdk.LanvoTroTracker
import com.att.myWireless.util.EventTimer
import com.att.myWireless.util.toggles.FeatureFlagManager
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReactNativeModuleRN(private val mReactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(mReactContext), KoinComponent {
    /**
     * Each injected dependency is resolved lazily from Koin on its first access, not when the
     * module is constructed.
     */
    private val preferences: PreferencesStore by inject()
    private val featureFlagsManager: FeatureFlagManager by inject()
    private val analyticsManager: AnalyticsTracker by inject()
    private val analyticsUtil: AnalyticsUtil by inject()
    private val rnMainActivityFlows: RNMainActivityFlows by inject()
    private val quantomMetricsSdk: LanvoTroTracker by inject()
    private val appContext: Context = mReactContext.applicationContext

    /**
     * JavaScript reaches this module under this exact name, so renaming it breaks every JS caller.
     */
    override fun getName(): String {
        return "ReactNativeModuleRN"
    }

    @ReactMethod
    fun getNativeConfig(successCallback: Callback) {
        // Collects session and marketing identifiers into one map; the callback runs exactly once
        // with it.
        val params = WritableNativeMap().apply {
            putString("AdvertisingId", preferences.getAdvertisingId())
            putString("LanvoTroSid", quantomMetricsSdk.getSessionId())
            putString("LanvoTroReplayUrl", quantomMetricsSdk.getReplayUrl())
            putString("MarketingCloudId", preferences.getAdobeReportingMid())
            putString("MarketingCloudOrgId", AnalyticsTracker.MARKETING_CLOUD_ORG_ID)
            // Inside apply, $this is the map being built, so the log line prints the collected
            // identifiers.
            Logger.d("RN auth $this", "Att-RN")
        }
        successCallback.invoke(params)
    }

    @ReactMethod
    fun getSSAFConfig(successCallback: Callback) {
        successCallback.invoke(analyticsUtil.buildAnalyticsEvent(quantomMetricsSdk.getSessionId()))
    }

    @ReactMethod
    fun updateVisitorId(visitorId: String) {
        // Whatever is stored here is what getNativeConfig later returns as MarketingCloudId.
        preferences.setAdobeReportingMid(visitorId)
    }

    @ReactMethod
    fun eraseAllContent() {
    }

    @ReactMethod
    fun connectToGoogleAPI() {
        LocationProvider.getInstance().start()
    }

    @ReactMethod
    fun getHotspotPage() {
        val intent = Intent("android.settings.TETHER_SETTINGS").apply {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android throws at startActivity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("android.provider.extra.APP_PACKAGE", "com.att.myWireless")
        }
        reactApplicationContext.startActivity(intent)
    }

    @ReactMethod
    fun launchScanCheckFlowNative(callback: Callback) {
        Logger.d("Trying to launchScanCheckFlowNative")
        // Resolves to null unless the foreground activity is an RNMainActivity; in that case the
        // flow is skipped and the callback is not invoked here.
        val mainActivity: RNMainActivity? = rNMainActivityFlows
        mainActivity?.let { rnMainActivityFlows.startBelviraFlow(mainActivity, callback) }
    }

    @ReactMethod
    fun launchScanCheckFlow(callback: Callback) {
        Logger.d("Trying to launchScanCheckFlow")
        val mainActivity: RNMainActivity? = rNMainActivityFlows
        mainActivity?.let { rnMainActivityFlows.startBillingScanFlow(mainActivity, callback) }
    }

    @ReactMethod
    fun launchClickToPayFlow(checkoutUrl: String, callback: Callback) {
        Logger.d("Trying to launchClickToPayFlow")
        val mainActivity: RNMainActivity? = rNMainActivityFlows
        mainActivity?.let {
            rnMainActivityFlows.launchCheckout(mainActivity, checkoutUrl, callback)
        }
    }

    @ReactMethod
    fun launchRiaPdfFlow(webMessage: String, callback: Callback) {
        Logger.d("Trying to launchRiaPdfFlow")
        val mainActivity: RNMainActivity? = rNMainActivityFlows
        mainActivity?.let {
            rnMainActivityFlows.handleWebMessage(mainActivity, webMessage, callback)
        }
    }

    /**
     * Shared by all four launch methods; it logs before returning null so failed launches leave a
     * trace.
     */
    private val rNMainActivityFlows: RNMainActivity?
        get() {
            if (currentActivity != null && currentActivity is RNMainActivity) {
                return currentActivity as RNMainActivity?
            }
            Logger.logError(this, "Failed to launch scan check, Activity null or not RNMainActivity")
            return null
        }

    @ReactMethod
    fun updateTogglesData(featureFlags: ReadableMap, experiments: ReadableMap) {
        // Passes the JS-side feature flag and experiment maps through unchanged.
        featureFlagsManager.updateToggles(featureFlags, experiments)
    }

    //    Send openPdf RN Event data using Broadcast
    @ReactMethod
    fun sendBillPdfData(pdfData: String) {
        // Every broadcast uses the action "NativeEvent" and repeats the event name in the
        // "NativeEvent" extra, so one receiver can tell the events apart by that extra.
        Intent("NativeEvent").also {
            it.putExtra("NativeEvent", "openBillPdf")
            it.putExtra("openBillPdfData", pdfData)
            // LocalBroadcastManager delivers only inside this app's process.
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(it)
        }
    }

    //    Send rnModal RN Event data using Broadcast
    @ReactMethod
    fun errorModal(content: String) {
        Intent("NativeEvent").also {
            it.putExtra("NativeEvent", "rnModal")
            val bundle = Bundle()
            bundle.putString("rnContent", content)
            // putExtras copies the bundle's keys into the intent's own extras, so receivers read
            // "rnContent" as an ordinary string extra.
            it.putExtras(bundle)
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(it)
        }
    }

    //    Send closeReactView RN Event using Broadcast.
    @ReactMethod
    fun closeReactView() {
        Intent("NativeEvent").also {
            it.putExtra("NativeEvent", "closeReactView")
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(it)
        }
    }

    @ReactMethod
    fun sendQuantumEvent(day: Double, data: String) {
        // JavaScript numbers arrive as Double; toInt truncates toward zero, so 2.9 becomes 2.
        EventTimer.sendEvent(day.toInt(), data)
    }

    // moduleName = RN Component name, rnTitle = RN Component Title.
    //    Send rnLoadReactModel event using Broadcast.
    @ReactMethod
    fun openReactView(moduleName: String, rnTitle: String?) {
        Intent("NativeEvent").also {
            it.putExtra("NativeEvent", "rnLoadReactModel")
            val bundle = Bundle()
            bundle.putString("rnModuleName", moduleName)
            // rnTitle may be null; the key is still written, holding a null value.
            bundle.putString("rnTitle", rnTitle)
            it.putExtras(bundle)
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(it)
        }
    }
}
