/*
 * Logs each Wi-Fi info change, null included, and passes it straight on to the shared WifiState.
 */
package com.norlalia.hybridlink.wifi

import android.annotation.TargetApi
import com.norlalia.hybridlink.logging.Logger

@TargetApi(31)
class ConnectionInfoListener(
    private val state: WifiState,
) : WifiInfoListener {
    override fun onWifiInfoChanged(info: android.net.wifi.WifiInfo?) {
        Logger.logDebug("ConnectionInfo updated: $info")
        state.updateWifiDetails(info)
    }
}
