package app.telemetry

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.v

internal class ConnectivitySource(private val connectivityChangeCoordinator: ConnectivityChangeCoordinator) : ReadingSource {
    override fun observe() = v.i { isConnected(this) }
        .v(AndroidSchedulers.mainThread())

    companion object {
        // True once any state is recorded, whatever it holds; false while it is null.
        private fun isConnected(source: ConnectivitySource): Boolean {
            val state = source.connectivityChangeCoordinator.lastState
            if (state != null) {
                return true
            }
            return false
        }
    }
}
