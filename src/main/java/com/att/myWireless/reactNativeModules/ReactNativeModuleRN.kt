/*
 * Bridges React Native JavaScript to native Android work. Many calls become local broadcasts with
 * the action "NativeEvent" and a same-named extra naming the event; listeners switch on that
 * extra. Other calls go to singletons reached through MyATT, start activities, or answer through a
 * Callback with a map. Flows that need the host screen go through getRNMainActivityFlows, which
 * proceeds only when the current activity is an RNMainActivity. The module shares appContext and
 * lazily loaded preferences across all calls.
 */
package com.att.myWireless.reactNativeModules

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.Settings
import android.util.TypedValue
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.att.myWireless.MyATT
import com.att.myWireless.R
import com.att.myWireless.RNMainActivity
import com.att.myWireless.activities.EnvironmentActivity
import com.att.myWireless.common.NavigationDefaults
import com.att.myWireless.common.analytics.MarketingCloud
import com.att.myWireless.common.analytics.RNEvents
import com.att.myWireless.common.logger.AppLogger
import com.att.myWireless.data.AnalyticsParams
import com.att.myWireless.data.AttSharedPreferences
import com.att.myWireless.helpers.NotificationHelper
import com.att.myWireless.location.LocationServicesHelper
import com.att.myWireless.model.debugConfig.DebugConfigStore
import com.att.myWireless.monitor.QuantumMonitor
import com.att.myWireless.util.IoUtils
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import org.json.JSONException
import java.util.Locale
import kotlin.math.roundToInt

class ReactNativeModuleRN(private val mReactContext: ReactApplicationContext) : ReactContextBaseJavaModule(mReactContext) {
    /**
     * Set once in init from MyATT.getAppContext(). It is used for broadcasts, package checks and
     * helpers that need a Context, while mReactContext is kept for the application cast and
     * preferences.
     */
    private var appContext: Context
    /**
     * Loaded on first use, by updateVisitorId or by createAuthBundle's AdvertisingId, not when the
     * module is built.
     */
    private val preferences: AttSharedPreferences by lazy {
        MyATT.getPreferences(mReactContext.applicationContext)
    }

    init {
        appContext = MyATT.getAppContext()
    }

    /**
     * JavaScript looks the module up by this exact string, so renaming it breaks the JS side.
     */
    override fun getName(): String {
        return "ReactNativeModuleRN"
    }

    /**
     * Fire-and-forget: if no receiver is registered for "NativeEvent", the broadcast is dropped
     * and nothing tells the JS side.
     */
    @ReactMethod
    fun triggerInterstitialAd() {
        val intent = Intent("NativeEvent")
        intent.putExtra("NativeEvent", "interstitialAd")
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }

    @ReactMethod
    fun sendQuantumEvent(event: Double, data: String) {
        // JavaScript numbers arrive as Double. toInt truncates toward zero, so 3.9 becomes event
        // type 3.
        val quantumType = event.toInt()
        QuantumMonitor.handleQuantumEvent(quantumType, data)
    }

    @ReactMethod
    @Throws(JSONException::class)
    fun updateEnv(config: ReadableMap) {
        // The ReadableMap is flattened into a plain HashMap before it is handed to the store.
        val envVarsMap = config.toHashMap()
        DebugConfigStore.updateEnvironment(envVarsMap)
    }

    @ReactMethod
    fun showDebugSetup() {
        AppLogger.d("showDebugSetup() screen:")
        val intent = Intent(appContext, EnvironmentActivity::class.java)
        // With no current activity, the intent is built but never started. The result comes back
        // to the activity under request code 102.
        currentActivity?.let { activity ->
            ActivityCompat.startActivityForResult(activity, intent, 102, null)
        }
    }

    /**
     * Answers with the action bar height plus the status bar height, in dp. Either part keeps its
     * NavigationDefaults value when the theme attribute or the system dimension can't be resolved.
     * For example, 56 resolved plus 24 resolved gives 80.
     */
    @ReactMethod
    fun getNavigationBarHeight(callback: Callback) {
        var displayMetrics: android.util.DisplayMetrics?
        var actionBarHeight: Int
        var statusBarHeight: Int

        // Calculate action bar height in dp
        var rnActionBarHeightInDp = NavigationDefaults.ACTION_BAR_HEIGHT_DP
        var rnStatusBarHeightInDp = NavigationDefaults.STATUS_BAR_HEIGHT_DP
        val tv = TypedValue()
        val theme = currentActivity?.theme
        if (theme != null && theme.resolveAttribute(R.attr.actionBarSize, tv, true)) {
            // Converts the theme's complex dimension into pixels using the activity's display
            // metrics.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, currentActivity?.resources?.displayMetrics)
            displayMetrics = currentActivity?.resources?.displayMetrics
            // Divides by the exact density and rounds the result, so at 2.625 density a 147 px
            // bar becomes 56 dp. The !! throws if the activity went away after its theme was
            // resolved.
            rnActionBarHeightInDp = (actionBarHeight / displayMetrics!!.density).roundToInt()
        }

        // Calculate status bar height in dp
        val resourceId = currentActivity?.resources?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
        // getIdentifier returns 0 when the dimension is absent, and the ?: 0 also covers a missing
        // activity. Either way the default dp value stays.
        if (resourceId > 0) {
            statusBarHeight = currentActivity?.resources?.getDimensionPixelSize(resourceId)!!
            displayMetrics = currentActivity?.resources?.displayMetrics
            // Same rounding as above: 63 px at density 2.625 gives 24 dp.
            rnStatusBarHeightInDp = (statusBarHeight / displayMetrics!!.density).roundToInt()
        }

        // Calculate the total navigation bar height in dp
        val totalHeightInDp = rnActionBarHeightInDp + rnStatusBarHeightInDp

        // The callback is invoked exactly once, with an Int, on every path that does not throw.
        callback.invoke(totalHeightInDp)
    }

    @ReactMethod
    fun connectToGoogleAPI() {
        LocationServicesHelper.getInstance().connectToGoogleApi()
    }

    @ReactMethod
    fun errorModal(message: String) {
        // The message rides in a Bundle merged into the intent's extras, so receivers read
        // "rnContent" next to "NativeEvent".
        val intent = Intent("NativeEvent")
        intent.putExtra("NativeEvent", "rnModal")
        val bundle = Bundle()
        bundle.putString("rnContent", message)
        intent.putExtras(bundle)
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }

    @ReactMethod
    fun updateVisitorId(id: String) {
        preferences.setVisitorId(id)
    }

    @ReactMethod
    fun updateContactId(contactKey: String) {
        // Throws ClassCastException if the application object is not a MyATT.
        val app = mReactContext.applicationContext as MyATT
        app.getContactManager().setContactId(contactKey)
    }

    /**
     * Always reports the PROD tier. Here BestUrl comes from the "PROD" key, while Url and
     * FeatureFlagsUrl come from "RN_PROD".
     */
    @ReactMethod
    fun getSelectedEnvironment(callback: Callback) {
        val env = WritableNativeMap()
        env.putString("Tier", "PROD")
        env.putString("Url", MyATT.getEnvironmentConfig().getValue("RN_PROD"))
        env.putString("CmsEnv", "DEFAULT")
        env.putString("FeatureFlagsTier", "PROD")
        env.putString("FeatureFlagsUrl", MyATT.getEnvironmentConfig().getValue("RN_PROD"))
        env.putString("BestUrl", MyATT.getEnvironmentConfig().getValue("PROD"))
        env.putString("HaloRedirectionUrl", haloRedirectUrl())
        callback.invoke(env)
    }

    /**
     * Differs from getSelectedEnvironment in its key set. BestUrl reads "RN_PROD", it adds
     * "mockUserame" and "haloTier", and it spells "haloRedirectionUrl" in lowercase. JS readers
     * must use these exact spellings.
     */
    @ReactMethod
    fun getSelectedEnvironmentNew(callback: Callback) {
        val env = WritableNativeMap()
        env.putString("Tier", "PROD")
        env.putString("Url", MyATT.getEnvironmentConfig().getValue("RN_PROD"))
        env.putString("CmsEnv", "DEFAULT")
        env.putString("FeatureFlagsTier", "PROD")
        env.putString("FeatureFlagsUrl", MyATT.getEnvironmentConfig().getValue("RN_PROD"))
        env.putString("BestUrl", MyATT.getEnvironmentConfig().getValue("RN_PROD"))
        env.putString("mockUserame", "")
        env.putString("haloTier", "PROD")
        env.putString("haloRedirectionUrl", haloRedirectUrl())
        callback.invoke(env)
    }

    @ReactMethod
    fun getHotspotPage() {
        val tetherSettings = Intent("android.settings.TETHER_SETTINGS")
        // Needed because the activity is started from the application context rather than from an
        // activity.
        tetherSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        tetherSettings.putExtra(Settings.EXTRA_APP_PACKAGE, "com.att.myWireless")
        reactApplicationContext.startActivity(tetherSettings)
    }

    @ReactMethod
    fun sendBillPdfData(fullBillPdfData: String) {
        val intent = Intent("NativeEvent")
        intent.putExtra("NativeEvent", "openBillPdf")
        intent.putExtra("openBillPdfData", fullBillPdfData)
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }

    /**
     * If the current activity is not an RNMainActivity, nothing is launched and the callback is
     * never invoked. The same holds for the other launch methods below.
     */
    @ReactMethod
    fun launchBillPdfFlow(rnParamData: String, callback: Callback) {
        AppLogger.d("Trying to launchBillPdfFlow")
        val activity = getRNMainActivityFlows()
        if (activity != null) {
            activity.rnMainActivityFlows.launchBillPdfFlow(activity, rnParamData, callback)
        }
    }

    @ReactMethod
    fun launchRiaPdfFlow(rnParamData: String, callback: Callback) {
        AppLogger.d("Trying to launchRiaPdfFlow")
        val activity = getRNMainActivityFlows()
        if (activity != null) {
            activity.rnMainActivityFlows.launchRiaPdfFlow(activity, rnParamData, callback)
        }
    }

    @ReactMethod
    fun launchScanCheckFlowNative(callback: Callback) {
        AppLogger.d("Trying to launchScanCheckFlowNative")
        val activity = getRNMainActivityFlows()
        if (activity != null) {
            activity.rnMainActivityFlows.launchScanCheckFlowNative(activity, callback)
        }
    }

    @ReactMethod
    fun launchScanCheckFlow(callback: Callback) {
        AppLogger.d("Trying to launchScanCheckFlow")
        val activity = getRNMainActivityFlows()
        if (activity != null) {
            activity.rnMainActivityFlows.launchScanCheckFlow(activity, callback)
        }
    }

    @ReactMethod
    fun launchClickToPayFlow(rnParamData: String, callback: Callback) {
        AppLogger.d("Trying to launchClickToPayFlow")
        val activity = getRNMainActivityFlows()
        if (activity != null) {
            activity.rnMainActivityFlows.launchClickToPayFlow(activity, rnParamData, callback)
        }
    }

    /**
     * Returns the current activity only when it is an RNMainActivity. Otherwise it logs a warning
     * and returns null, which the launch methods treat as "do nothing".
     */
    private fun getRNMainActivityFlows(): RNMainActivity? {
        val activity = currentActivity
        return if (activity is RNMainActivity) {
            activity
        } else {
            AppLogger.warn("Failed to launch scan check, Activity null or not RNMainActivity")
            null
        }
    }

    /**
     * Each array entry is a map with a "type". Only "cookie" and "localStorage", matched ignoring
     * case, are forwarded as broadcasts; other types are only logged.
     */
    @ReactMethod
    fun setWebViewInfo(info: ReadableArray) {
        AppLogger.info("Got cookies from RN side. Size: ${info.size()}")

        for (index in 0 until info.size()) {
            val infoMap = info.getMap(index)
            val type = infoMap.getString("type")
            // A null type makes both equals checks false, so that entry falls to the "unknown
            // type" log.
            if (type.equals("cookie", ignoreCase = true) || type.equals("localStorage", ignoreCase = true)) {
                // The per-entry try keeps one malformed entry from stopping the rest of the loop.
                try {
                    sendBroadcastWithCookie(infoMap, type)
                }
                catch (e: Exception) {
                    AppLogger.d("Unknown info sent from RN: $infoMap")
                }
            }
            else {
                AppLogger.d("Unknown type sent from RN: $type")
            }
        }
    }

    @ReactMethod
    fun updateTogglesData(data: ReadableMap, configs: ReadableMap) {
        MyATT.getToggleManager().updateToggles(data, configs)
    }

    /**
     * startTime and endTime are whole seconds sent as strings. The calendar extras take
     * milliseconds, so "90" becomes 90000. A non-numeric string makes toLong throw.
     */
    @ReactMethod
    fun addAppointmentToCalendar(title: String, startTime: String, endTime: String) {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.toLong() * 1000)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.toLong() * 1000)

        // The insert screen opens only if a current activity exists and some installed app
        // resolves the intent. Otherwise the call quietly does nothing.
        if (currentActivity?.packageManager?.let { intent.resolveActivity(it) } != null) {
            currentActivity?.startActivity(intent)
        }
    }

    @ReactMethod
    fun listenersRegistered() {
        RNEvents.listenersRegistered()
    }

    @ReactMethod
    fun closeReactView() {
        val intent = Intent("NativeEvent")
        intent.putExtra("NativeEvent", "closeReactView")
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }

    /**
     * title may be null. A null is then stored under "rnTitle", and receivers must handle it.
     */
    @ReactMethod
    fun openReactView(moduleName: String, title: String?) {
        val intent = Intent("NativeEvent")
        intent.putExtra("NativeEvent", "rnLoadReactModel")
        val bundle = Bundle()
        bundle.putString("rnModuleName", moduleName)
        bundle.putString("rnTitle", title)
        intent.putExtras(bundle)
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }

    @ReactMethod
    fun getAuthenticationInfo(callback: Callback) {
        val authInfo = createAuthBundle()
        // The whole auth map, including session identifiers, is written to the debug log before it
        // is returned.
        AppLogger.d("RN auth $authInfo", "App-RN")
        callback.invoke(authInfo)
    }

    /**
     * Builds a top-level auth map with device and app data nested under "CommonData". UserId
     * carries the session id only for mock users. Non-mock users get an empty UserId plus an empty
     * AccessId.
     */
    private fun createAuthBundle(): WritableNativeMap {
        val commonMap = WritableNativeMap()
        val isMock = MyATT.getUserSession().isMockUser()
        // Sent as the string "true" or "false", not as a boolean.
        val cameraAvailabe = if (appContext.packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA)
        ) "true" else "false"

        commonMap.putString("AppName", "Android-MYATT")
        commonMap.putString("Language", Locale.getDefault().language)
        commonMap.putString("AppVersion", AnalyticsParams.getAppVersion())
        commonMap.putString("OSVersion", AnalyticsParams.getOsVersion().toString())
        commonMap.putString("DeviceModel", AnalyticsParams.getDeviceModel())
        commonMap.putString("AdvertisingId", preferences.getAdvertisingId())
        commonMap.putString("MarketingCloudId", MarketingCloud.getMarketingCloudId())
        commonMap.putString("MarketingCloudOrgId", MarketingCloud.getMarketingCloudOrgId(appContext))
        commonMap.putString("OSVersionName", IoUtils.getOsVersionName())
        commonMap.putString("DeviceToken", NotificationHelper.getDeviceInfo(appContext))
        commonMap.putString("CameraAvailable", cameraAvailabe)

        val authMap = WritableNativeMap()
        authMap.putString("UserId", if (isMock) MyATT.getUserSession().getUserId() else "")
        if (!isMock) {
            authMap.putString("AccessId", "")
        }
        authMap.putBoolean("isMock", isMock)
        authMap.putMap("CommonData", commonMap)
        authMap.putString("lanvoTroSid", MyATT.getUserSession().getLanvoTroSid())
        // Kotlin's toBoolean is true only when the value reads "true" ignoring case. In that case
        // IdpDev and the real IdseStack are sent; otherwise only an empty IdseStack is sent.
        if (MyATT.getUserSession().getIdpDev().toBoolean()) {
            authMap.putString("IdpDev", MyATT.getUserSession().getIdpDev())
            authMap.putString("IdseStack", MyATT.getUserSession().getIdseStack())
        } else {
            authMap.putString("IdseStack", "")
        }

        return authMap
    }

    /**
     * Forwards one web view entry as an "rnWebviewInfo" broadcast carrying rnType, rnName and
     * rnValue. A null name or value is passed through as null.
     */
    private fun sendBroadcastWithCookie(infoMap: ReadableMap, type: String) {
        val cookieNameString = infoMap.getString("name")
        var cookieValueString = infoMap.getString("value")
        AppLogger.d("Got cookie: name: $cookieNameString (type: $type)")

        // Strip a trailing semicolon from the value
        if (cookieValueString != null && cookieValueString.endsWith(';')) {
            // Removes only one trailing semicolon, so "abc;;" becomes "abc;".
            cookieValueString = cookieValueString.substring(0, cookieValueString.length - 1)
            AppLogger.d("Value of cookie modified")
        }

        val bundle = Bundle()

        // Info type ("cookie" or "localStorage").
        bundle.putString("rnType", type)

        // Cookie name.
        bundle.putString("rnName", cookieNameString)

        // Cookie value.
        bundle.putString("rnValue", cookieValueString)

        // Our broadcast.
        val intent = Intent("NativeEvent").apply {
            putExtra("NativeEvent", "rnWebviewInfo")
            putExtras(bundle)
        }

        // Broadcast the data.
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }

    /**
     * Supplies the halo redirect value for both environment methods from the
     * "HALO_REDIRECT_PROD_URL" config key.
     */
    private fun haloRedirectUrl(): String {
        val hostname = MyATT.getEnvironmentConfig().getValue("HALO_REDIRECT_PROD_URL")
        MyATT.getUserSession().getHaloProfile()
        return hostname
    }
}
