/*
 * Gathers device, app, telephony and connection details for configuration requests in two shapes:
 * getCustomParams returns a flat string map of build, version, ID, operator and VPN fields, and
 * getParams returns a ConfigParams value. Both read the TelephonyManager afresh on each call and
 * cope with its absence by leaving its fields out or empty. getParams takes the current network
 * from connectivityChangeCoordinator, which must be a ServiceStateUpdater2. It turns that
 * network's transport into a network-type label and a ConnectionType, and asks the IspInfo
 * provider only when the network is cellular or none is found.
 */
package com.dranenor.speedtest.sdk.internal

import app.telemetry.AppVersionManager
import app.telemetry.BuildVersion
import app.telemetry.ConnectedNetwork
import app.telemetry.DeviceIdCache
import app.telemetry.DeviceIdProvider
import app.telemetry.ErrorMessages
import app.telemetry.SpeedtestVpnStatusProvider
import app.telemetry.NetworkTypeProvider
import app.telemetry.ReportMarker
import app.telemetry.ServiceStateUpdater2
import app.telemetry.Tracker
import app.telemetry.TransportType
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.dranenor.speedtest.sdk.config.ProviderDisplaySource
import com.dranenor.speedtest.sdk.result.ConnectionType
import com.dranenor.speedtestengine.reporting.IspInfo

class ConfigParameterCollector(
    val context: Context,
    val appVersionManager: AppVersionManager,
    val legacyNetworkDataSource: NetworkTypeProvider,
    val legacyDeviceIdDataSource: DeviceIdProvider,
    val vpnStatusProvider: SpeedtestVpnStatusProvider,
    val connectivityChangeCoordinator: ReportMarker,
    val deviceIdManager: DeviceIdCache,
    val ispInfo: IspInfo.IspInfoProvider
) : ConfigParamsRetriever {

    /**
     * Builds a new map on every call, so callers may change it freely. Keys whose source is
     * unavailable are left out rather than stored empty: hardware, every telephony key and
     * simCarrierId. deviceGuid is the exception and is kept with an empty value.
     */
    private fun buildQueryMap(): HashMap<String, String> {
        val queryParams = HashMap<String, String>()

        // Device related parameters
        queryParams["android_api"] = "${Build.VERSION.SDK_INT}"
        // dct and ni further down both come from getActiveNetworkType, called separately for each
        // key.
        queryParams["dct"] = legacyNetworkDataSource.getActiveNetworkType().toString()
        queryParams["brand"] = Build.BRAND
        queryParams["device"] = Build.DEVICE
        // The hardware key is added only when BuildWrapper.HARDWARE() returns non-null.
        BuildWrapper.HARDWARE()?.let { queryParams["hardware"] = it }
        queryParams["build_id"] = Build.ID
        queryParams["manufacturer"] = Build.MANUFACTURER
        queryParams["model"] = Build.MODEL
        queryParams["product"] = Build.PRODUCT

        // App related parameters
        queryParams["appversion"] = appVersionManager.getShortVersion().version
        queryParams["appversion_extended"] = appVersionManager.getExtendedVersion().version
        queryParams["imei"] = legacyDeviceIdDataSource.getDeviceId()
        queryParams["fingerprint"] = Build.FINGERPRINT
        queryParams["ni"] = legacyNetworkDataSource.getActiveNetworkType().toString()

        queryParams["locale"] = LocaleUtil.defaultLocaleO2Id()
        // An absent device GUID is sent as an empty string, so this key is always present.
        queryParams["deviceGuid"] = deviceIdManager.id ?: ""

        // Without a TelephonyManager, the operator, carriers, phone-type and carrier-ID keys are
        // left out entirely.
        val telephonyMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        telephonyMgr?.let { telephonyManager ->
            queryParams["network_operator"] =
                ErrorMessages.valueOrEmpty(telephonyManager.networkOperator)
            queryParams["network_operator_name"] =
                ErrorMessages.valueOrEmpty(telephonyManager.networkOperatorName)
            queryParams["sim_operator"] =
                ErrorMessages.valueOrEmpty(telephonyManager.simOperator)
            queryParams["sim_operator_name"] =
                ErrorMessages.valueOrEmpty(telephonyManager.simOperatorName)
            queryParams["carriers"] =
                ErrorMessages.valueOrEmpty(telephonyManager.simOperator)
            queryParams["pt"] = "${telephonyManager.phoneType}"
            // simCarrierId needs API 28, matching the TargetApi on getSimCarrierId. An unknown
            // carrier ID leaves the key out rather than sending the sentinel.
            if (BuildVersion.sdkVersion >= Build.VERSION_CODES.P) {
                val carrierId = getSimCarrierId(telephonyManager)
                if (carrierId != TelephonyManager.UNKNOWN_CARRIER_ID) {
                    queryParams["simCarrierId"] = carrierId.toString()
                }
            }
        }

        // SpeedTest Vpn status
        queryParams["isSpeedtestVpn"] = vpnStatusProvider.isInitialized().toString()

        return queryParams
    }

    /**
     * Maps a TelephonyManager network-type constant to a coarse label, and any value not listed
     * gives UNKNOWN. For example, NETWORK_TYPE_HSPAP gives 3G and NETWORK_TYPE_IWLAN gives WIFI.
     */
    private fun createFromNetworkSubtype(networkType: Int): String {
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_GSM -> "GENERIC"

            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_IDEN,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"

            TelephonyManager.NETWORK_TYPE_LTE -> "LTE"

            TelephonyManager.NETWORK_TYPE_IWLAN -> "WIFI"

            TelephonyManager.NETWORK_TYPE_UNKNOWN -> "UNKNOWN"
            20 -> "5G"
            else -> "UNKNOWN"
        }
    }

    /**
     * Returns the ISP info, or null when connected through a non-cellular transport.
     */
    private fun getDeviceProviderInfo(): IspInfo? {
        // connectivityChangeCoordinator must be a ServiceStateUpdater2 and the first tracker a
        // ConnectedNetwork, or these casts throw ClassCastException.
        val connectedNetwork =
            ServiceStateUpdater2.extractFirst((connectivityChangeCoordinator as ServiceStateUpdater2).state)
        // When no network is found the method does not return null but still asks the ISP
        // provider.
        if (connectedNetwork != null) {
            val transportType = (connectedNetwork as ConnectedNetwork).transport
            if (transportType != TransportType.TRANSPORT_CELLULAR) {
                return null
            }
        }

        return ispInfo.ispInfo()
    }

    @TargetApi(Build.VERSION_CODES.P)
    private fun getSimCarrierId(telephonyManager: TelephonyManager): Int {
        // Reads the carrier of the default data subscription, not the subscription the given
        // manager was created for. With no valid data subscription it returns UNKNOWN_CARRIER_ID,
        // which buildQueryMap then leaves out.
        val subId = SubscriptionManager.getDefaultDataSubscriptionId()
        if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            return TelephonyManager.UNKNOWN_CARRIER_ID
        }
        val mgr = telephonyManager.createForSubscriptionId(subId)
        return mgr.simCarrierId
    }


    /**
     * Null gives UNKNOWN, cellular defers to the subtype table, Wi-Fi gives WIFI, and any other
     * transport such as Ethernet gives UNKNOWN. A non-null argument must be a ConnectedNetwork or
     * the cast throws.
     */
    fun createFromConnectedNetwork(connectedNetwork: Tracker?): String {
        if (connectedNetwork == null) {
            return "UNKNOWN"
        }
        val ni = connectedNetwork as ConnectedNetwork
        return when (ni.transport) {
            TransportType.TRANSPORT_CELLULAR -> createFromNetworkSubtype(ni.networkSubType)
            TransportType.TRANSPORT_WIFI -> "WIFI"
            else -> "UNKNOWN"
        }
    }

    /**
     * Each call builds a fresh map through buildQueryMap.
     */
    override fun getCustomParams(): HashMap<String, String> {
        return buildQueryMap()
    }

    @SuppressLint("MissingPermission")
    override fun getParams(): ConfigParams {

        // Stays UNKNOWN when no network is found or its transport is not one of the four matched
        // below.
        var connectionType = ConnectionType.UNKNOWN
        val mcc: String
        val mnc: String
        var simCountryIso = ""
        var simOperator = ""
        var networkOperatorMcc = ""
        var networkOperatorMnc = ""
        val telephonyMgr: TelephonyManager? =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        if (telephonyMgr != null) {
            simOperator = ErrorMessages.valueOrEmpty(telephonyMgr.simOperator)
            // The operator string is split into its first three characters as MCC and the rest as
            // MNC. For example, "310260" gives MCC "310" and MNC "260", and a three-character
            // string gives an empty MNC. Shorter or empty strings leave both empty.
            if (!TextUtils.isEmpty(telephonyMgr.networkOperator) && telephonyMgr.networkOperator.length >= 3) {
                networkOperatorMcc = telephonyMgr.networkOperator.substring(0, 3)
                networkOperatorMnc = telephonyMgr.networkOperator.substring(3)
            }

            simCountryIso = telephonyMgr.simCountryIso
        }

        val version = appVersionManager.getExtendedVersion().version

        val ni: Tracker?
        val networkTypeStr: String
        var ispOrProvider = ""
        // These defaults are kept when getDeviceProviderInfo returns null, that is, for a
        // non-cellular connection.
        var ispProviderSource = ProviderDisplaySource.UNKNOWN.value

        val connectedNetwork = (connectivityChangeCoordinator as ServiceStateUpdater2).state
        ni = ServiceStateUpdater2.extractFirst(connectedNetwork)
        if (ni != null) {
            // networkTypeStr is the label string (e.g. LTE), whereas connectionType is the
            // transport enum. A Bluetooth or Ethernet network therefore gets the label UNKNOWN but
            // its own ConnectionType.
            networkTypeStr = createFromConnectedNetwork(ni)
            when ((ni as ConnectedNetwork).transport) {
                TransportType.TRANSPORT_CELLULAR -> connectionType = ConnectionType.CELLULAR
                TransportType.TRANSPORT_WIFI -> connectionType = ConnectionType.WIFI
                TransportType.TRANSPORT_BLUETOOTH -> connectionType = ConnectionType.BLUETOOTH
                TransportType.TRANSPORT_ETHERNET -> connectionType = ConnectionType.ETHERNET
                else -> {}
            }
        } else {
            networkTypeStr = "UNKNOWN"
        }

        val ispInfo = getDeviceProviderInfo()
        if (ispInfo != null) {
            ispOrProvider = ispInfo.ispName
            ispProviderSource = ispInfo.ispNameSource
        }
        mcc = networkOperatorMcc
        mnc = networkOperatorMnc

        // ANDROID_ID is read from secure settings on each call.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val model = Build.MODEL
        val locale = LocaleUtil.defaultLocaleO2Id()
        val sdkVersion = "${Build.VERSION.SDK_INT}"
        // The order must match the ConfigParams constructor's positional parameters, since no
        // argument is named.
        return ConfigParams(
            simOperator,
            mcc,
            mnc,
            simCountryIso,
            context.packageName,
            version,
            networkTypeStr,
            connectionType,
            locale,
            androidId,
            model,
            sdkVersion,
            ispOrProvider,
            ispProviderSource
        )
    }
}
