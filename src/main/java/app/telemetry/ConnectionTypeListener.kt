/*
 * Function object called with each new connection type. It first stores the type as the device's
 * last connection type, then passes it to every registered state-change handler.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo
import com.dranenor.speedtest.sdk.result.ConnectionType
import timber.log.Timber

class ConnectionTypeListener(
    private val deviceInfo: AndroidDeviceInfo,
) : (ConnectionType) -> Unit {
    private fun onConnectionTypeChanged(connectionType: ConnectionType) {
        Timber.d("Connectivity state changed to $connectionType")
        // The type is stored before the handlers run, so a handler that reads lastConnectionType
        // sees the new value.
        deviceInfo.lastConnectionType = connectionType
        deviceInfo.deviceStateChangeHandlers.let {
            for (callback in it) {
                deviceInfo.invokeNetworkCallback(callback, connectionType)
            }
        }
    }

    override fun invoke(connectionType: ConnectionType) {
        onConnectionTypeChanged(connectionType)
    }
}
