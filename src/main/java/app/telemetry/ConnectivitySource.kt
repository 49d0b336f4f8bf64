/*
 * Reports connectivity as a one-shot Boolean reading, checked on the Android main thread: true
 * when extractSecond yields a non-null value from the coordinator's state.
 */
package app.telemetry

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single

internal class ConnectivitySource(private val connectivityChangeCoordinator: ReportMarker) : ReadingSource {
    override fun observe() = Single.fromCallable { isConnected(this) }
        .subscribeOn(AndroidSchedulers.mainThread())

    companion object {
        private fun isConnected(source: ConnectivitySource): Boolean {
            // The cast throws ClassCastException if the given ReportMarker is not a
            // ServiceStateUpdater2.
            val state = ServiceStateUpdater2.extractSecond((source.connectivityChangeCoordinator as ServiceStateUpdater2).state)
            if (state != null) {
                return true
            }
            return false
        }
    }
}
