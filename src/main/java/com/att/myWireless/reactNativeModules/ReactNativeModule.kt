/*
 * Bridges React Native JavaScript and the native app in both directions. Methods marked
 * @ReactMethod either answer JS through a callback with a WritableNativeMap, or forward a request
 * to native screens as a local broadcast. Callback data is built from static session, store,
 * account, environment and location state. Each outgoing broadcast has the action NativeEvent, a
 * NativeEvent extra naming the request type, and its details as further extras. In the other
 * direction, an inner receiver registered at construction turns each local ReactNativeEvent
 * broadcast into a JS device event.
 */
package com.att.myWireless.reactNativeModules

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import b.a.g
import com.att.myWireless.MyATT
import com.att.myWireless.activities.BaseActivity
import com.att.myWireless.activities.LoginActivity
import com.att.myWireless.b.ConfigHelper
import com.att.myWireless.util.Logger
import com.att.myWireless.location.LocationProvider
import com.att.myWireless.data.AppInfo
import com.att.myWireless.data.AppPreferences
import com.att.myWireless.util.PermissionChecker
import com.att.myWireless.fragments.CBOFragment
import com.att.myWireless.model.AuthTxn
import com.att.myWireless.model.EnvManager
import com.att.myWireless.model.account.AccountInfo
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import java.util.Locale

class ReactNativeModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    /**
     * Kept so the inner receiver can reach the JS event emitter.
     */
    private val mReactContext: ReactApplicationContext = reactContext
    /**
     * Application context used for every outgoing local broadcast.
     */
    private var appContext: Context = MyATT.getContext()
    private var mLocalBroadcastReceiver = LocalBroadcastReceiver()
    val preferences = AppPreferences(appContext)

    inner class LocalBroadcastReceiver: BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent){
            val event = intent.getStringExtra("Event")
            // Each ReactNativeEvent broadcast becomes a JS device event named by its Event extra,
            // with no payload; JS listeners subscribe by that name.
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit(event, null)
        }

    }
    init {
        // Registration happens when the module is built, so broadcasts sent before React Native
        // creates the module are not seen.
        LocalBroadcastManager.getInstance(reactContext).registerReceiver(mLocalBroadcastReceiver, IntentFilter("ReactNativeEvent"))
    }
    //called from React Native with a callback - returns authentication information
    @ReactMethod
    fun getAuthenticationInfo(successCallback: Callback){
        // The whole auth payload is rebuilt on every call from the current static session state.
        successCallback.invoke(createAuthBundle())
    }

    @ReactMethod
    fun getStoreInformationInfo(successCallback: Callback){
        // InStore is always present; when BaseActivity.storeData is null, the four string entries
        // are stored as null.
        val bundle = WritableNativeMap().apply {
            putBoolean("InStore", LoginActivity.inStore)
            putString("StatusCode", BaseActivity.storeData?.getStatusCode())
            putString("StoreNumber", BaseActivity.storeData?.getStoreNumber())
            putString("HomeURL", BaseActivity.storeData?.getHomeUrl())
            putString("Message", BaseActivity.storeData?.getMessage())
        }
        successCallback.invoke(bundle)
    }

    //called from React Native to pass a URL to the native application
    @ReactMethod
    fun navigateToURL(url: String, requiresAuth: Boolean){
        // URL and requiresAuth are copied in as top-level extras beside the NativeEvent marker
        // that tells the native listener which request this is.
        val urlIntent = Intent("NativeEvent")
        urlIntent.putExtra("NativeEvent", "urlFromReactNative")
        val urlBundle = Bundle()
        urlBundle.putString("URL", url)
        urlBundle.putBoolean("requiresAuth", requiresAuth)
        urlIntent.putExtras(urlBundle)
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(urlIntent)

    }

    @ReactMethod
    fun sendReporting(reporting: ReadableMap){
        val reportingIntent = Intent("NativeEvent")
        reportingIntent.putExtra("NativeEvent", "reactNativeReporting")
        val rnReportingType = reporting.getString("reportingType")
        var rnCustomData = HashMap<String, String>()
        // A null geoLocInStore counts as not in store and gives "0".
        if(BaseActivity.geoLocInStore == true) {
            rnCustomData["page.attributes.geoLocInStoreFlag"] = "1"
        } else {
            rnCustomData["page.attributes.geoLocInStoreFlag"] = "0"
        }
        val optionalDataRNMap = reporting.getMap("optionalData")
        val optionalDataMap = optionalDataRNMap!!.toHashMap()
        // Copied after the flag, so an optionalData key with the same name replaces it; values are
        // stringified, so a JS number 2 arrives as "2.0".
        for ((key, value) in optionalDataMap) {
            rnCustomData[key.toString()] = value.toString()
        }

        val rnBundle = Bundle()
        rnBundle.putString("rnReportingType", rnReportingType)
        rnBundle.putSerializable("rnAdobeCustomData", rnCustomData)
        var rnReportingData = HashMap<String, String>()

        try {
            // Picks which fields to copy by reportingType; an unknown or missing type leaves this
            // map empty, but the broadcast is still sent.
            when(rnReportingType) {
                "pageView" -> {
                    // A null read becomes the text "null" through the string template rather than
                    // a missing entry.
                    rnReportingData["page.location.url"] = "${reporting.getString("page.location.url")}"
                    rnReportingData["page.pageInfo.friendlyPageName"] = "${reporting.getString("page.pageInfo.friendlyPageName")}"
                }
                "actionEvent" -> {
                    rnReportingData["page.pageInfo.friendlyPageName"] = "${reporting.getString("page.pageInfo.friendlyPageName")}"
                    rnReportingData["page.location.url"] = "${reporting.getString("page.location.url")}"
                    rnReportingData["linkName"] = "${reporting.getString("linkName")}"
                    rnReportingData["linkPosition"] = "${reporting.getString("linkPosition")}"
                    // JS supplies eventCode, and it is stored under the key event.
                    rnReportingData["event"] = "${reporting.getString("eventCode")}"
                    rnReportingData["errorCodes"] = "${reporting.getString("errorCodes")}"
                }
                "linkClick" -> {
                    rnReportingData["page.pageInfo.friendlyPageName"] = "${reporting.getString("page.pageInfo.friendlyPageName")}"
                    rnReportingData["page.location.url"] = "${reporting.getString("page.location.url")}"
                    rnReportingData["linkPosition"] = "${reporting.getString("linkPosition")}"
                    rnReportingData["linkName"] = "${reporting.getString("linkName")}"
                }
            }

            rnBundle.putSerializable("rnReportingData", rnReportingData)

            reportingIntent.putExtras(rnBundle)
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(reportingIntent)
        } catch (e: Exception){
            Logger.logError(this, "React Native did not send expected params for reporting. /n Error: $e")

        }

    }

    //called from React Native with a callback - returns selected environment information
    @ReactMethod
    fun getSelectedEnvironment(successCallback: Callback){
        val bundle = WritableNativeMap()
        val envParam = EnvManager.getEnvManager().attEnvironmentValues.environmentName
        // QA in any letter case is reported as IST; for example, "qa" yields Tier IST and the
        // RN_IST URL.
        var currentEnv = if (envParam.equals("QA",ignoreCase=true)) "IST" else envParam
        var url = ""

        // An environment outside these five leaves Url as an empty string, while Tier still
        // carries the uppercased name.
        when (currentEnv.uppercase(Locale.getDefault())) {
            "DEV" -> url = MyATT.getEnvironmentConfig().getProperty("RN_DEV")
            "IST" -> url = MyATT.getEnvironmentConfig().getProperty("RN_IST")
            "UAT" -> url = MyATT.getEnvironmentConfig().getProperty("RN_UAT")
            "PROD" -> url = MyATT.getEnvironmentConfig().getProperty("RN_PROD")
            "STUB" -> url = MyATT.getEnvironmentConfig().getProperty("RN_STUB")
        }
        currentEnv = currentEnv.uppercase(Locale.getDefault())
        bundle.putString("Tier", currentEnv)
        bundle.putString("Url", url)

        successCallback.invoke(bundle)
    }

    @ReactMethod
    fun setRNCodeVersion(version: ReadableMap){
        // The version is read as a number, so 5 is stored as "5.0" and 1.2 as "1.2".
        val versionString: String = version.getDouble("version").toString()
        preferences.setRnVersion(versionString)
        val displayString: String? = version.getString("versionDsplyFrndly")
        preferences.setRnVersionDisplay(displayString)
    }

    //generate authentication information
    private fun createAuthBundle(): WritableNativeMap {



        // Language is only the language code of the default locale, such as "en", with no region.
        val commonData = WritableNativeMap().apply {
            putString("AppName", "Android-EXAMPLEAPP")
            val localeCode = Locale.getDefault().language
            putString("Language", localeCode)
            putString("AppVersion", AppInfo.getAppVersion())
            putString("OSVersion", AppInfo.getOsVersion().toString())
            putString("DeviceModel", AppInfo.getDeviceModel())
        }

        val accountData = WritableNativeMap()
        val bundle = WritableNativeMap()
        // Either flag alone is enough to report the user as authenticated.
        if(ConfigHelper.getConfigHelper().isAuthenticated() || BaseActivity.authenticated){
            bundle.putBoolean("AuthenticationResponseStatus", true)
            val accountInfo = AccountInfo.current
            // Without a current account, the AccountData map is still attached but empty.
            accountInfo?.let {
                // isBusiness picks both the code ("smb" or "consumer") and the display text
                // ("Business" or "Personal").
                accountData.putString("AccountType", if(it.isBusiness) "smb" else "consumer")
                accountData.putString("AccountTypeDisplayText", if(it.isBusiness) "Business" else "Personal")
                accountData.putString("AccountNumber", it.accountNumber)
                accountData.putString("Services", it.services)
                accountData.putString("PlanNames", concatPlanNames(BaseActivity.planNamesList))
                accountData.putString("DetailedServices", concatPlanNames(BaseActivity.serviceNamesList))
            }
            val userSession = BaseActivity.userSession
            // These session fields are null when no user session exists.
            bundle.putString("AuthenticationToken", userSession?.authToken)
            bundle.putString("LoginType", userSession?.loginType)
            bundle.putString("TatsToken", userSession?.tatsToken)
            bundle.putString("PasscodeVerification", userSession?.passcodeVerification)

        }else{
            bundle.putBoolean("AuthenticationResponseStatus", false)
        }


        // Check if there are both smb and consumer accounts in the CBO
        val totalAccountFlag = (CBOFragment.cboASMSMBDataList != null
                && CBOFragment.cboASMSMBDataList!!.isNotEmpty()
                && CBOFragment.cboASMPersonalDataList != null
                && CBOFragment.cboASMPersonalDataList!!.isNotEmpty())

        // Computed whether or not the user is authenticated; true only when both lists are
        // non-null and non-empty.
        bundle.putBoolean("HasConsumerAndBusinessAccounts", totalAccountFlag)
        bundle.putMap("AccountData", accountData)
        bundle.putMap("CommonData", commonData)
        // ServerID comes from a freshly constructed AuthTxn on each call.
        bundle.putString("ServerID", AuthTxn().serverId)
        return bundle
    }

    @ReactMethod
    fun getLocationInfo(successCallback: Callback){
        val bundle = WritableNativeMap()
        // Both stay "0" unless fine-location permission is held and a current location exists;
        // real values are sent as strings, so 33.75 becomes "33.75".
        var longitude = "0"
        var latitude = "0"

        if(PermissionChecker.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && LocationProvider.getCurrentLocation() != null){
            val location: Location = LocationProvider.getCurrentLocation()
            latitude = "${location.latitude}"
            longitude = "${location.longitude}"
        }
        bundle.putString("Longitude", longitude)
        bundle.putString("Latitude", latitude)
        successCallback.invoke(bundle)
    }

    //Joins the non-empty plan names into a comma-separated string
    private fun concatPlanNames(input: ArrayList<String>): String {
        var output = ""

        // Empty names are dropped before the list is passed on.
        val planNames = g.d(input.filter { it.length > 0 })

        planNames.forEach{
            // No separator follows the last element, so [A, B] becomes "A, B" and a single name
            // gets none.
            output += if(it == planNames.last()){
                it
            } else {
                "$it, "
            }
        }

        return output
    }


    @ReactMethod
    fun errorModal(content: String){
        val rnModalIntent = Intent("NativeEvent")
        // Nothing is returned to JS; the native listener for NativeEvent receives the text under
        // rnContent.
        rnModalIntent.putExtra("NativeEvent", "rnModal")
        val rnModalBundle = Bundle()
        rnModalBundle.putString("rnContent", content)
        rnModalIntent.putExtras(rnModalBundle)
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(rnModalIntent)
    }



    @ReactMethod
    fun loadingModal(content: String, showModal: Boolean, userCancel: Boolean){
        val rnLoadingIntent = Intent("NativeEvent")
        // Uses the same marker scheme with rnLoadingModel; showModal and userCancel are passed
        // through unchanged for the listener to act on.
        rnLoadingIntent.putExtra("NativeEvent", "rnLoadingModel")
        val rnLoadingBundle = Bundle()
        rnLoadingBundle.putString("rnContent", content)
        rnLoadingBundle.putBoolean("rnShowModal", showModal)
        rnLoadingBundle.putBoolean("userCancel", userCancel)
        rnLoadingIntent.putExtras(rnLoadingBundle)
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(rnLoadingIntent)
    }

    @ReactMethod
    fun setWebViewInfo(infoArray: ReadableArray){
            // One broadcast is sent per accepted entry, in array order.
            val arrLength = infoArray.size();
            for(i in 0 until arrLength){
                val rnWebviewInfoMap = infoArray.getMap(i)
                // Each element is expected to be a map.
                var rnWebviewInfo = rnWebviewInfoMap!!

                val rnType = rnWebviewInfo.getString("type")
                // The type is matched ignoring case; a null type fails both tests and is logged as
                // unknown.
                if(rnType.equals("cookie", ignoreCase = true) || rnType.equals("localStorage", ignoreCase = true)) {
                    try{
                        val rnWebviewInfoIntent = Intent("NativeEvent")
                        rnWebviewInfoIntent.putExtra("NativeEvent", "rnWebviewInfo")
                        val rnWebviewInfoBundle = Bundle()
                        rnWebviewInfoBundle.putString("rnType", rnType)
                        rnWebviewInfoBundle.putString("rnName", rnWebviewInfo.getString("name"))
                        rnWebviewInfoBundle.putString("rnValue", rnWebviewInfo.getString("value"))
                        rnWebviewInfoIntent.putExtras(rnWebviewInfoBundle)
                        LocalBroadcastManager.getInstance(appContext)
                            .sendBroadcast(rnWebviewInfoIntent)
                    } catch(e: Exception) {
                        Logger.logError(this, "Unknown info sent from RN: $rnType")
                    }
                } else {
                    Logger.logError(this, "Unknown type sent from RN: $rnType")
                }
            }
    }



    //REQUIRED for Android/RN interaction
    override fun getName(): String = "ReactNativeModule"


}
