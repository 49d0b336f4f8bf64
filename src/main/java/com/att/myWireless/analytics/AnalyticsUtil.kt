/*
 * Builds analytics event payloads for the React Native side and keeps the device's advertising id
 * current. buildAnalyticsEvent first refreshes the screen size, an app label and version string,
 * and a rebuilt user agent into fields. It then combines them with the stored advertising id, the
 * Android id and the marketing id into an SSAFConfig, which is converted to a WritableNativeMap.
 * refreshAdvertisingId runs separately: it queries AdvertisingIdClient, stores the result in
 * preferences and sends it as a local broadcast. Version name, version code, OS version and a
 * second PreferencesStore are resolved lazily from Koin on first use.
 */
package com.att.myWireless.analytics

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.att.myWireless.analytics.AnalyticsTracker.SSAFConfig
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.logs.LogFacade
import com.facebook.react.bridge.WritableNativeMap
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.qualifier

class AnalyticsUtil (context: Context, attSharedPreference: PreferencesStore) : KoinComponent {

    private var appId: String? = null
    private var userAgent: String? = null
    private var pageName: String? = null

    /**
     * These stay at -1 only until the first buildAnalyticsEvent call, which refills them and the
     * string fields above each time.
     */
    private var screenHeight: Int = -1
    private var screenWidth: Int = -1
    private var screenDensity: Int = -1

    private val appContext: Context = context
    private val prefs: PreferencesStore = attSharedPreference
    private val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(context)

    fun getAndroidId(context: Context): String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    /**
     * Yields null in two cases: the store reports it is not initialized (an exception is logged),
     * or reading the marketing id throws UninitializedPropertyAccessException (logged as an
     * error).
     */
    private val cloudChannelId: String? get() {
        var cloudMarketingId: String? = null

        if (prefs.isInitialized()) {
            try {
                cloudMarketingId = prefs.getAdobeReportingMid()
            } catch (e: UninitializedPropertyAccessException) {
                LogFacade.logError("Failed to ger marketing ID", e, true)
            }
        } else {
            LogFacade.logException(IllegalStateException("getCloudMarketingId() returns null, ShPref not ready."), true)
        }

        return cloudMarketingId
    }
    /**
     * Example: a label of MyApp, versionName 5.2 and versionCode 520 give "MyApp 5.2 (520)".
     */
    fun getAppId(): String {
        return appContext.applicationInfo.loadLabel(appContext.packageManager).toString() + " " + versionName + " (" + versionCode + ")"
    }
    private val versionName by lazy { getKoin().get<String>(qualifier("versionName")) }
    private val versionCode by lazy { getKoin().get<Int>(qualifier("versionCode")) }
    private val attPreferences by lazy { getKoin().get<PreferencesStore>() }
    /**
     * Produces an agent such as "Dalvik/2.1.0 (Linux; U; Android 13; ModelX Build/ABC1)"; an empty
     * release falls back to 1.0, and an empty build id drops the Build part.
     */
    private fun buildUserAgent(): String {
        val result = StringBuilder(64)

        result.append("Dalvik/")
        result.append(System.getProperty("java.vm.version"))
        result.append(" (Linux; U; Android ")

        val version = Build.VERSION.RELEASE
        result.append(if (version.isNotEmpty()) version else "1.0")

        // The model is appended only on builds whose codename is REL, so preview builds leave it
        // out.
        if ("REL" == Build.VERSION.CODENAME) {
            val model = Build.MODEL

            if (model.isNotEmpty()) {
                result.append("; ")
                result.append(model)
            }
        }

        val id = Build.ID

        if (id.isNotEmpty()) {
            result.append(" Build/")
            result.append(id)
        }
        result.append(")")

        return result.toString()
    }
    private val osVersion by lazy { getKoin().get<String>(qualifier("osVersion")) }
    private val gson = com.google.gson.GsonBuilder().disableHtmlEscaping().create()
    val userAgentString : String? get() = userAgent

    // Stores the advertising id and tells the React side about it.
    private val advertisingIdCallback: (String) -> Unit = { advertisingId ->
        prefs.setAdvertisingId(advertisingId)
        LogFacade.debug("saveAdvertisingId -> $advertisingId")
        broadcastAdvertisingId(advertisingId)
    }

    enum class EventType(val type: String) {
        SYSTEM_EVENT("systemEvent"),
        FORM_RESPONSE("formResponse")
    }
    enum class NativeEvent(val id: String) {
        LOG_IN("nativeLogin")
    }
    enum class PageName(val page: String) {
        LOG_IN("Mbl-myCarrier Login Pg")
    }
    enum class PageUrl(val url: String) {
        LOG_IN("/virtual/login")
    }

    fun buildAnalyticsEvent(event: String?): WritableNativeMap {

        refreshDeviceInfo()
        val customProperties = HashMap<String, Any?>()
        customProperties["appId"] = appId
        customProperties["osVersion"] = "Android " + osVersion
        customProperties["deviceName"] = Build.MODEL
        // Reads whatever id refreshAdvertisingId last saved; nothing in this method fetches it.
        customProperties["user.adid"] = attPreferences.getAdvertisingId()
        customProperties["user.appVisitorCookie"] = getAndroidId(appContext)
        customProperties["user.tech.userAgent"] = userAgent + " " + appId
        customProperties["screenWidth"] = screenWidth
        customProperties["screenHeight"] = screenHeight
        customProperties["page.location.domain"] = "app.mobilemyaccount"


        val mid = cloudChannelId
        val ssafCfg = SSAFConfig(mid, "https://www.carrier.example", customProperties, event)
        // Serializing to JSON and parsing it back yields a separate SSAFConfig instance; the JSON
        // of a non-null object parses to a non-null result, which the !! relies on.
        val json = this.gson.toJson(ssafCfg)
        val mapForRn = gson.fromJson(json, SSAFConfig::class.java)
        return SSAFConfig.toWritableMap(mapForRn!!)
    }
    /**
     * Passes ZERO_GUID when ad tracking is limited, or when the lookup throws and leaves info
     * null; otherwise it passes the id, or an empty string if the id is null. getAdvertisingIdInfo
     * blocks and throws on the main thread, and here that case ends in ZERO_GUID.
     */
    private fun fetchAdvertisingId(function: (String) -> Unit) {
        var info: AdvertisingIdClient.Info? = null
            try {
                info = AdvertisingIdClient.getAdvertisingIdInfo(appContext)

                if (info.isLimitAdTrackingEnabled) {
                    function.invoke(ZERO_GUID)
                    return
                }

            } catch (ex: Exception) {
                LogFacade.logThrowable("updateAdvertisingId", ex)
        }

        if (info != null) {
            function.invoke(info.id.orEmpty())
        } else {
            function.invoke(ZERO_GUID)
        }
    }
    /**
     * The action and the Event extra both carry ID_EVENT; only receivers registered with this
     * LocalBroadcastManager for that action get it, within the app process.
     */
    private fun broadcastAdvertisingId(id: String) {
        val intent = Intent(ID_EVENT)
        intent.putExtra(REACT_EVENT, ID_EVENT)
        intent.putExtra("type", "advertisingId")
        intent.putExtra("id", id)
        localBroadcastManager.sendBroadcast(intent)
    }
    private fun refreshDeviceInfo() {
        loadScreenMetrics()

        appId = getAppId()

        userAgent = buildUserAgent()
    }
    private fun loadScreenMetrics() {
        val displayMetrics: DisplayMetrics = this.appContext.resources.displayMetrics
        screenDensity = displayMetrics.densityDpi
        screenHeight = displayMetrics.heightPixels
        screenWidth = displayMetrics.widthPixels
    }

    fun refreshAdvertisingId() {
        fetchAdvertisingId(advertisingIdCallback)
    }
    /**
     * buildAnalyticsEvent replaces this value with buildUserAgent's result before using it, so a
     * value set here lasts only until the next event is built.
     */
    fun setUserAgentString(agent: String?) {
        userAgent = agent
    }
    fun setPageName(name: String?) {
        pageName = name
    }

    companion object {
        private const val ZERO_GUID = "00000000-0000-0000-0000-000000000000"
        private const val ID_EVENT = "id_event"
        private const val REACT_EVENT = "Event"
    }
}
