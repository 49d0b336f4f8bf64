/*
 * Tracks service state per active subscription and publishes the map through a BehaviorSubject, so
 * new subscribers get the latest map at once. refreshSubscriptions unregisters every bound
 * listener, registers a fresh ServiceStateConsumer for each subscription in the slot map, and
 * drops cached entries for subscriptions no longer present. The map is guarded by this object's
 * lock; the listener list is used without it.
 */
package app.telemetry

import android.content.Context
import io.reactivex.subjects.BehaviorSubject

class ServiceStateMonitor(
    val context: Context,
    combinedActiveCellNetworkChangeMonitor: ActiveCellNetworkChangeMonitor
) {
    /**
     * Must be set before refreshSubscriptions runs, which throws if it is null.
     */
    var serviceStateMap: MutableMap<Int, ServiceStateData>? = null
    val boundListeners: MutableList<ServiceStateConsumer> = ArrayList()

    val serviceStateSubject: BehaviorSubject<Map<Int, ServiceStateData>> = BehaviorSubject.create()
    val stateSubject get() = serviceStateSubject

    fun refreshSubscriptions() {
        // Below API 24, or with no subscription manager, nothing is changed or emitted.
        if (BuildVersion.sdkVersion < 24) return

        val subscriptionManager = context.subscriptionManager ?: return
        val managerTelephony = context.telephonyManager

        if (BuildVersion.sdkVersion >= 24) {
            val unbindTelephony = context.telephonyManager
            boundListeners.forEach { updater ->
                val boundManager = unbindTelephony.createForSubscriptionId(updater.subscriptionId)
                updater.listener?.let { with(TelephonyListenerRegistry) { it.unregisterListener(boundManager) } }
            }
            boundListeners.clear()
        }

        // A copy is taken under the lock so the loop below reads a stable snapshot.
        val currentStateMap = synchronized(this) { serviceStateMap!!.toMap() }
        val mapToCache = LinkedHashMap<Int, ServiceStateData>()
        val activeSubId = SubscriptionUtils
            .getDefaultDataSubscriptionId()
            .value

        val subIdToSlot = SubscriptionUtils.getSubscriptionIdToSlotMap(subscriptionManager)
        for (i in 0 until subIdToSlot.size()) {
            val subId = subIdToSlot.keyAt(i)
            val telephonyManagerForSub = managerTelephony.createForSubscriptionId(subId)
            val serviceStateUpdater = ServiceStateConsumer(
                this,
                subId,
                activeSubId != null && subId == activeSubId
            )
            val registeredListener = TelephonyListenerRegistry.registerWithManager(telephonyManagerForSub, serviceStateUpdater)
            serviceStateUpdater.listener = registeredListener
            boundListeners.add(serviceStateUpdater)
            val data = currentStateMap[subId]
            if (data != null) {
                mapToCache[subId] = data
            }
        }

        synchronized(this) {
            serviceStateMap = mapToCache.toMutableMap()
        }
        // The map is emitted even when empty, replacing the earlier value for subscribers.
        stateSubject.onNext(mapToCache)
    }
}
