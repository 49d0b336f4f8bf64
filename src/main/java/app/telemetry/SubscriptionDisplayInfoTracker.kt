package app.telemetry

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import io.reactivex.subjects.BehaviorSubject

/**
 * Tracks the display info (network state) of each active subscription and publishes the
 * most recent known values, keyed by subscription id, on [displayInfoStream].
 */

class SubscriptionDisplayInfoTracker (
    private val context: Context,
    val permissionsManager: TelemetryMarker,
    val permissionsChecker: PermissionChecker
) {

    // maps sub id to a state data object derived from the sub id's most recent display info
    var displayInfoMap: MutableMap<Int, TelephonyDisplayData>? = null

    /**
     * Starts with an empty map, so subscribers get a value before the first refresh.
     */
    private val displayInfoSubject: BehaviorSubject<Map<Int, TelephonyDisplayData>>  =
        BehaviorSubject.createDefault(mapOf())
    val displayInfoStream: BehaviorSubject<Map<Int, TelephonyDisplayData>> = displayInfoSubject

    private val listeners = mutableListOf<DisplayInfoPublisher>()

    /**
     * Indicates whether the app is running under new permission model with
     * permission requirements for telephony related stuff.
     */
    fun isNewPermissionModel(): Boolean {
        // Both the app's target SDK and the running device must be S or newer.
        return context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.S &&
                BuildVersion.sdkVersion >= Build.VERSION_CODES.S
    }

    /**
     * Stores the latest display info of a subscription and returns a copy of all known values.
     */
    fun publishDisplayInfo(subId: Int, data: TelephonyDisplayData): Map<Int, TelephonyDisplayData> =
        synchronized(this) {
            displayInfoMap?.set(subId, data)
            displayInfoMap.orEmpty()
        }

    // re-registers display info listeners for the active subscriptions and publishes the known display info
    fun refreshSubscriptions() {

        // don't run this for API < 30
        if (BuildVersion.sdkVersion < Build.VERSION_CODES.R) {
            return
        }

        val subscriptionManager =
            context.subscriptionManager ?: return

        val telephonyManager = context.telephonyManager

        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.N) {
            val defaultTelephonyManager = context.telephonyManager
            // Old listeners are removed first so a repeated refresh doesn't leave duplicate
            // callbacks registered.
            for (listener in listeners) {
                TelephonyFeatures.unregisterListener(
                    defaultTelephonyManager.createForSubscriptionId(listener.slotId),
                    listener
                )
            }
            listeners.clear()
        }

        // The snapshot is taken under the same lock as the swap below, so reads don't interleave
        // with it.
        val initialDisplayInfoMap = synchronized(this) {
            displayInfoMap.orEmpty().toMap()
        }
        // Starts empty, so subscriptions that are no longer active drop out and only active ones
        // carry their old value.
        val mutableDisplayInfoMap = mutableMapOf<Int, TelephonyDisplayData>()

        val activeSubs =
            SubscriptionUtils.getSubscriptionIdToSlotMap(subscriptionManager)

        val pendingRegistrations = mutableListOf<Pair<TelephonyManager, DisplayInfoPublisher>>()

        // create a display info listener for each active subscription
        for (i in 0 until activeSubs.size()) {
            val subId: Int = activeSubs.keyAt(i)
            val telephonyManagerPerSub: TelephonyManager = telephonyManager.createForSubscriptionId(subId)

            val l = DisplayInfoPublisher(this@SubscriptionDisplayInfoTracker, subId)
            listeners.add(l)

            pendingRegistrations.add(telephonyManagerPerSub to l)

            // initialize with most recent known value if any
            initialDisplayInfoMap[subId]?.let {
                mutableDisplayInfoMap[subId] = it
            }
        }
        synchronized(this) {
            // A copy is stored, so later changes to the stored map never alter the map emitted
            // below.
            displayInfoMap = mutableDisplayInfoMap.toMutableMap()
        }
        // Emitted even when empty; with no active subscriptions, subscribers receive an empty map.
        displayInfoSubject.onNext(mutableDisplayInfoMap)

        // listeners are registered once the new map is stored, so their first reports are kept
        for ((manager, listener) in pendingRegistrations) {
            TelephonyFeatures.registerListener(manager, listener)
        }
    }
}
