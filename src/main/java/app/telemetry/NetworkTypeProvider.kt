/*
 * Reports the current connection as a number in two ways: a transport-and-subtype code taken from
 * the coordinator's tracked state, and the system's active network type.
 */
package app.telemetry

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

open class NetworkTypeProvider(
        private val context: Context,
        private val connectivityChangeCoordinator: ReportMarker
) {

    open fun getCurrentConnectionCode(): Int {
        // Takes the first tracked state from the coordinator; if there is none, the code is 0.
        val state = ServiceStateUpdater2.extractFirst((connectivityChangeCoordinator as ServiceStateUpdater2).state)
        if (state != null) {
            return transportCode(state as ConnectedNetwork)
        }
        return 0
    }

    private fun transportCode(state: ConnectedNetwork): Int {
        val connectivity = state.transport
        // Reverse lookup that takes the first key whose transport matches; if no key matches, the
        // result is 0.
        val type = (TransportTypeMaps.transportTypes as Map<Int, TransportType>).filterValues { connectivity ==  it }.keys.firstOrNull()
        if (type != null) {
            val subtype = if(state.networkSubType >= 0) state.networkSubType else 0
            // For example, key 1 with subtype 13 gives 1013, and a negative subtype counts as 0.
            return type * 1000 + subtype
        }
        return 0
    }

    private fun getActiveNetworkInfo(): NetworkInfo? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo
    }

    open fun getActiveNetworkType(): Int {
        // Returns -1 when there is no connectivity service or no active network.
        return getActiveNetworkInfo()?.type ?: -1
    }
}
