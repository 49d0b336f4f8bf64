/*
 * Stores each non-null ServiceState for one subscription, with its registered flag and both
 * timestamps, in the holder's shared map, then emits a copy of the whole map. The map is updated
 * and copied under the holder's lock and emitted after the lock is released; a null state changes
 * nothing and emits nothing.
 */
package app.telemetry

import android.os.SystemClock
import android.telephony.ServiceState
import java.util.Date
import java.util.LinkedHashMap

public class ServiceStateConsumer(
    public val serviceStateHolder: ServiceStateMonitor,
    public val subscriptionId: Int,
    public val registered: Boolean,
) {
    public var listener: ReportEntityBase? = null

    fun updateServiceState(state: ServiceState?) {
        val s = state ?: return

        val snapshot: MutableMap<Int, ServiceStateData> = LinkedHashMap()
        synchronized(serviceStateHolder) {
            val stateMap = serviceStateHolder.serviceStateMap!!
            stateMap[subscriptionId] = ServiceStateData(s, registered,
                SystemClock.elapsedRealtime(), Date())
            for ((key, value) in stateMap) {
                snapshot[key] = value
            }
        }
        // Publish a copy taken under the lock
        serviceStateHolder.serviceStateSubject.onNext(snapshot)
    }
}
