package app.telemetry

import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo
import com.dranenor.speedtest.sdk.model.ConnectionType
import io.reactivex.p

import java.util.concurrent.TimeUnit

/**
 * Maps a connection state to its connection type. While the type is unknown and no timer is running,
 * starts a timer that emits the connection type once it ends.
 */
class ConnectionTypeResolver(private val deviceInfo: AndroidDeviceInfo) : (ConnectionState) -> p<ConnectionType> {
    override fun invoke(state: ConnectionState): p<ConnectionType> {
        // Missing network info or an unmapped transport yields UNKNOWN.
        val connectionType = AndroidDeviceInfo.TRANSPORT_TO_CONNECTION_TYPE[(state.networkInfo as TransportNetworkInfo?)?.transport] ?: ConnectionType.UNKNOWN
        // A known type emits at once; UNKNOWN also emits at once while a timer is live, so a
        // second timer is never started.
        return if (connectionType != ConnectionType.UNKNOWN || (deviceInfo.networkStateTimerDisposable?.isDisposed == false)) {
            p.I(connectionType)
        } else {
            p.X(deviceInfo.networkStateTimeoutMs, TimeUnit.MILLISECONDS)
                .t { deviceInfo.networkStateTimerDisposable = it }
                .n { deviceInfo.networkStateTimerDisposable = null }
                .J { connectionType }
        }
    }
}
