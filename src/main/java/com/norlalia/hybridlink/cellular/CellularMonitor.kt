package com.norlalia.hybridlink.cellular

import android.content.Context
import android.telephony.SignalStrength
import android.telephony.SubscriptionManager
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import com.norlalia.hybridlink.ConnectionStatus
import com.norlalia.hybridlink.netquality.NetworkQuality
import com.norlalia.hybridlink.netquality.NetworkQualityData
import com.norlalia.hybridlink.service.ServiceCallback
import com.norlalia.hybridlink.sockets.SocketListener
import com.norlalia.hybridlink.util.PingTracker

/**
 * Follows the mobile network through TelephonyMonitor: signal, network type and the data SIM. The
 * cellular socket ([setListener]) is started with [start] and told when the data SIM changes.
 */
class CellularMonitor internal constructor(
    context: Context,
    private val telephonyMonitor: TelephonyMonitor,
    private val service: ServiceCallback,
    private val telephonyManager: TelephonyManager =
        context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager,
    private val subscriptionManager: SubscriptionManager? =
        context.applicationContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager,
    private val dataSimManager: SimAvailabilityChecker,
) : CellularSignalListener {
    private var listener: SocketListener? = null
    private var strength = 0
    private var networkType = ""
    private var dataSubscriptionId = SubscriptionManager.INVALID_SUBSCRIPTION_ID

    val dataSimStatus: NetworkAvailability
        get() = dataSimManager.check(telephonyManager, subscriptionManager)

    val simInfoSummary: String
        get() = "SIM provider: ${telephonyManager.simOperatorName} (${telephonyManager.simOperator})\n" +
            "Network type: $networkType\nData SIM: $dataSimStatus"

    fun setListener(listener: SocketListener) {
        this.listener = listener
    }

    fun start() {
        telephonyMonitor.listener = this
        telephonyMonitor.startMonitoring()
        listener?.onStarted()
    }

    fun stop() {
        telephonyMonitor.stopMonitoring()
        telephonyMonitor.listener = null
    }

    fun getCellularInfo(pingTracker: PingTracker?): CellularInfo = CellularInfo(
        status = if (telephonyManager.dataState == TelephonyManager.DATA_CONNECTED) ConnectionStatus.CONNECTED else ConnectionStatus.DISCONNECTED,
        provider = telephonyManager.simOperatorName ?: "",
        type = networkType,
        strength = strength,
        minrtt = pingTracker?.minRtt() ?: 0,
        maxrtt = pingTracker?.maxRtt() ?: 0,
        loss = pingTracker?.lostCount() ?: 0,
        networkQuality = pingTracker?.currentQuality() ?: NetworkQualityData(NetworkQuality.OFF, 0L),
        dataSimStatus = dataSimStatus,
    )

    /**
     * A change of the data SIM moves the cellular socket to that SIM's network.
     */
    override fun onServiceStateChanged() {
        val subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId()
        if (subscriptionId != dataSubscriptionId) {
            dataSubscriptionId = subscriptionId
            listener?.onStatusChanged(subscriptionId)
        }
        service.requestStateCheck(null)
    }

    override fun onSignalStrengthChanged(s: SignalStrength?) {
        strength = s?.level ?: 0
    }

    override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
        networkType = when {
            telephonyDisplayInfo.overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA ||
                telephonyDisplayInfo.networkType == TelephonyManager.NETWORK_TYPE_NR -> "5G"
            telephonyDisplayInfo.networkType == TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            else -> ""
        }
    }
}
