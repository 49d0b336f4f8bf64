package app.telemetry

import android.content.Context
import android.telephony.ims.ImsException
import timber.log.Timber

class ImsSubscriptionMonitor(
    private val context: Context,
    private val permissionsChecker: PermissionChecker
) {
    private val imsMmTelManagerCompat = RegistrationStateHandler()
    internal val registrationStates = LinkedHashMap<Int, TimedMeasurement>()
    internal val measurements = mutableListOf<TimedMeasurement>()
    /**
     * Each call appends here and nothing shown clears it, so calling registerImsCallbacks twice
     * records duplicate entries.
     */
    internal val registeredCallbacks = mutableListOf<Any>()

    fun filterBySlot(slot: Int): MutableList<TimedMeasurement> {
        // The list is read under this monitor, and the caller gets a new copy, so later changes to
        // measurements don't show through.
        return synchronized(this) {
            // Keeps entries whose count equals the given slot; an empty list means none matched.
            measurements.filterTo(ArrayList()) { it.count == slot }
        }
    }

    fun registerImsCallbacks() {
        val telephonyManager = context.telephonyManager
        /* If the device does not have IMS support, do nothing */
        if (!DeviceFeatures.hasImsFeature(context)) {
            return
        }
        // IMS registration callbacks need API 30 and either carrier privileges or READ_PRECISE_PHONE_STATE
        if (BuildVersion.sdkVersion >= 30 &&
            (telephonyManager.hasCarrierPrivileges() ||
                permissionsChecker.hasPermission("android.permission.READ_PRECISE_PHONE_STATE"))
        ) {
            // Returns silently when either telephony service is unavailable.
            val subscriptionManager = context.subscriptionManager ?: return
            val imsManager = context.imsManager ?: return
            // Keys are subscription ids; only the keys are used below.
            val subscriptionIdToSlotMap = SubscriptionUtils.getSubscriptionIdToSlotMap(subscriptionManager)

            // Register the callback listeners for each subscriptionId
            for (i in 0 until subscriptionIdToSlotMap.size()) {
                val subscriptionId = subscriptionIdToSlotMap.keyAt(i)
                // Skip invalid subscription ids
                if (subscriptionId < 0) {
                    continue
                }
                val imsMmTelManager = imsManager.getImsMmTelManager(subscriptionId)
                try {
                    // Failures are logged per subscription and the loop moves on, so one bad id
                    // doesn't stop the others from registering.
                    registeredCallbacks += imsMmTelManagerCompat.registerRegistrationCallback(imsMmTelManager, subscriptionId) { event ->
                        // As SubscriptionRegistrationHandler does for RCS: the first event only
                        // records the state; later ones are also kept as change events.
                        synchronized(this) {
                            val previous = registrationStates.put(subscriptionId, event)
                            if (previous != null) {
                                measurements.add(event)
                            }
                        }
                    }
                } catch (e: SecurityException) {
                    Timber.e(e.toString())
                } catch (e: ImsException) {
                    Timber.e(ImsExceptionFormatter.format(e))
                }
            }
        }
    }
}
