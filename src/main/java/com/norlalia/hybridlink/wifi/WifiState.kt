/*
 * Holds the current Wi-Fi details as a StateFlow and builds WifiInfo snapshots from them. On API
 * 31 and above, prepareWifiInfo registers a network callback whose events reach updateWifiDetails
 * through ConnectionInfoListener; below that level, each call polls WifiManager directly instead.
 * updateWifiDetails runs on the given scope, sets isConnected and emits a new WifiDetails, and
 * getWifiInfo reads the latest emitted value. On API 31 and above, prepareWifiInfo must be called
 * before the details can move away from WifiDetails.default.
 */
package com.norlalia.hybridlink.wifi

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.util.AndroidRuntimeException
import com.norlalia.hybridlink.ConnectionStatus
import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.netquality.NetworkQualityData
import com.norlalia.hybridlink.sockets.InternetWifiRequest
import com.norlalia.hybridlink.util.PingTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.math.abs

@TargetApi(31)
class WifiState(
    context: Context,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val scope: CoroutineScope = CoroutineScope(dispatcher),
    private val wifiManager: WifiManager =
        context.applicationContext.getSystemService(
            Context.WIFI_SERVICE,
        ) as WifiManager,
    private val connectivityManager: ConnectivityManager =
        context.applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE,
        ) as ConnectivityManager,
) {
    companion object {
        const val UNKNOWN_SSID = "<unknown ssid>"
    }

    /**
     * True only when Wi-Fi is enabled and the last update carried non-null connection info.
     */
    var isConnected: Boolean = false
        private set

    private val _wifiDetails =
        MutableStateFlow(WifiDetails.default)
    val wifiDetails: StateFlow<WifiDetails> = _wifiDetails

    /**
     * Created on first use, so older API levels, which never reach prepareWifiRequest, do not
     * build it; touching it below API 31 throws.
     */
    private val callback: WifiNetworkCallback by lazy {
        if (Build.VERSION.SDK_INT < 31) {
            throw AndroidRuntimeException("Property initialisation requires API 31 or higher")
        }
        val listener = ConnectionInfoListener(this)
        WifiNetworkCallback(listener)
    }

    @TargetApi(31)
    private fun prepareWifiRequest() {
        // Unregister the callback if it is registered, then request the Wi-Fi network again with it
        try {
            // Unregistering first lets repeated calls reuse the same callback, because requesting
            // a network with a callback that is already registered throws. On the first call the
            // callback is not yet registered, so the IllegalArgumentException is logged and
            // ignored.
            connectivityManager.unregisterNetworkCallback(callback)
        } catch (e: IllegalArgumentException) {
            Logger.logInfo("NetworkCallback not yet registered. $e")
        } catch (e: RuntimeException) {
            Logger.logInfo("Too many requests. $e")
        }
        try {
            // Failures are logged rather than rethrown, so a refused request leaves wifiDetails at
            // its last emitted value.
            connectivityManager.requestNetwork(InternetWifiRequest().networkRequest, callback)
        } catch (e: RuntimeException) {
            Logger.logInfo("Too many requests. $e")
        }
    }

    /**
     * The SSID is chosen in this order: the caller's argument, then the stored SSID, then
     * UNKNOWN_SSID. rtt is taken from the ping tracker's last measurement.
     */
    private fun WifiDetails.toWifiInfo(
        sequenceNumber: Int,
        ping: PingTracker,
        ssid: String?,
        networkQuality: NetworkQualityData,
    ) = WifiInfo(
        sequence = sequenceNumber,
        status = status,
        rtt = ping.lastRtt(),
        ssid = ssid ?: this.ssid ?: UNKNOWN_SSID,
        channel = channel,
        strength = strength,
        rate = rate,
        networkQuality = networkQuality,
    )

    internal fun updateWifiDetails(connectionInfo: android.net.wifi.WifiInfo?) =
        scope.launch {
            isConnected =
                wifiManager.isWifiEnabled && connectionInfo != null

            // Android reports SSIDs wrapped in double quotes, which are trimmed here. RSSI is a
            // negative dBm value, so abs turns -67 into 67. With null info, the SSID becomes
            // UNKNOWN_SSID, and channel, strength and rate are derived from zeros.
            _wifiDetails.emit(
                WifiDetails(
                    status =
                        if (isConnected) {
                            ConnectionStatus.CONNECTED
                        } else {
                            ConnectionStatus.DISCONNECTED
                        },
                    ssid = connectionInfo?.ssid?.trim('"') ?: UNKNOWN_SSID,
                    channel =
                        WifiChannelConverter.INSTANCE.frequencyToChannel(
                            connectionInfo?.frequency ?: 0,
                        ),
                    strength = abs(connectionInfo?.rssi ?: 0),
                    rate = connectionInfo?.linkSpeed ?: 0,
                ),
            )
        }

    fun getWifiInfo(
        sequenceNumber: Int,
        ping: PingTracker,
        ssid: String?,
        networkQuality: NetworkQualityData,
    ): WifiInfo {
        // Works with API < 31
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // The update runs in a coroutine, so the value read below is whatever was last emitted
            // at the moment of the read.
            prepareWifiInfo()
        }
        return wifiDetails.value.toWifiInfo(sequenceNumber, ping, ssid, networkQuality)
    }

    fun prepareWifiInfo() {
        // On API 31 and above this re-registers the callback; older versions read connectionInfo
        // once and push it through the same update path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            prepareWifiRequest()
        } else {
            @Suppress("DEPRECATION")
            updateWifiDetails(wifiManager.connectionInfo)
        }
    }
}
