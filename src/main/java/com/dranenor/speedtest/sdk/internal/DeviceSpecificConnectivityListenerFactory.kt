package com.dranenor.speedtest.sdk.internal

import app.telemetry.ConnectivityListener
import app.telemetry.PolicyObserver

/**
 * Makes the policy of the device-specific connectivity listener: it listens for connectivity
 * changes while the app is in the foreground ([ConnectivityListener]).
 */
object DeviceSpecificConnectivityListenerFactory {
    @JvmStatic
    fun createConnectivityListenerPolicy(): PolicyObserver = ConnectivityListener()
}
