package app.telemetry

import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo
import com.dranenor.speedtest.sdk.result.ConnectionType
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

/**
 * Maps a connection state to its connection type. While the type is unknown and no timer is running,
 * starts a timer that emits the connection type once it ends.
 */
class ConnectionTypeResolver(private val deviceInfo: AndroidDeviceInfo) : (ConnectionState) -> Observable<ConnectionType> {
    override fun invoke(state: ConnectionState): Observable<ConnectionType> {
        // Missing network info or an unmapped transport yields UNKNOWN.
        val connectionType = AndroidDeviceInfo.TRANSPORT_TO_CONNECTION_TYPE[(state.network as ConnectedNetwork?)?.transport] ?: ConnectionType.UNKNOWN
        // A known type emits at once; UNKNOWN also emits at once while a timer is live, so a
        // second timer is never started.
        return if (connectionType != ConnectionType.UNKNOWN || (deviceInfo.networkStateTimerDisposable?.isDisposed == false)) {
            Observable.just(connectionType)
        } else {
            Observable.timer(deviceInfo.networkStateTimeoutMs, TimeUnit.MILLISECONDS)
                .doOnSubscribe { deviceInfo.networkStateTimerDisposable = it }
                .doFinally { deviceInfo.networkStateTimerDisposable = null }
                .map { connectionType }
        }
    }
}
