/*
 * Registers an IMS RCS registration callback for each subscription. Registration needs the IMS
 * feature, API level S or higher, and either carrier privileges or the READ_PRECISE_PHONE_STATE
 * permission; if any of these is missing, the call does nothing. The handle returned by each
 * registration is kept in registrations. Each handler gets this instance and its subscription ID.
 * Tracked call entries live in activeCalls, which is read and cleared under the instance lock.
 */
package app.telemetry

import android.content.Context
import android.telephony.ims.ImsException
import android.os.Build.VERSION.SDK_INT
import android.util.SparseIntArray
import app.telemetry.DeviceFeatures.hasImsFeature
import app.telemetry.SubscriptionUtils.getSubscriptionIdToSlotMap
import timber.log.Timber

/**
 * Registers IMS RCS registration callbacks for the device's subscriptions.
 */
class ImsRcsSubscriptionManager(
    private val context: Context,
    private val permissionsChecker: PermissionChecker,
) : ImsRcsRegistrationInfoMonitor {
    private val imsRcsCompat = RegistrationStateHandler()
    val activeCalls = mutableListOf<TimedMeasurement>()
    val subscriptionListeners = mutableMapOf<Int, TimedMeasurement>()
    /**
     * Gets one entry for each subscription whose registerRcsRegistrationCallback call did not
     * throw.
     */
    private val registrations = mutableListOf<Any>()
    var listening = false

    /** Returns the tracked entries for [subId]. */
    fun getCallsForSubscription(subId: Int): List<TimedMeasurement> = synchronized(this) {
        // Matches entries by their count field against subId and returns a new list, so callers
        // don't iterate the shared list after the lock is released.
        activeCalls.filter { it.count == subId }
    }

    /** Clears tracked call data. */
    fun clearCalls() {
        // Locks on the same monitor as getCallsForSubscription, so a clear can't run during a
        // filter.
        synchronized(this) {
            activeCalls.clear()
        }
    }

    /** Registers an RCS registration callback for every subscription. */
    fun registerImsListeners() {
        val telephonyManager = context.telephonyManager
        if (!hasImsFeature(context)) {
            return
        }

        // registerRcsRegistrationCallback requires permission READ_PRECISE_PHONE_STATE or Carrier Privileges
        if (SDK_INT >= android.os.Build.VERSION_CODES.S &&
            (telephonyManager.hasCarrierPrivileges() ||
                permissionsChecker.hasPermission("android.permission.READ_PRECISE_PHONE_STATE"))
        ) {
            val smMgr = context.subscriptionManager
            if (smMgr == null) {
                return
            }
            val imsMgr = context.imsManager ?: return

            // Only the keys of this array are used below, taken as subscription IDs.
            val subscriptionIds: SparseIntArray = getSubscriptionIdToSlotMap(smMgr)
            for (i in 0 until subscriptionIds.size()) {
                val subId = subscriptionIds.keyAt(i)
                // No RCS manager is requested for negative IDs.
                if (subId >= 0) {
                    val imsRcsManager = imsMgr.getImsRcsManager(subId)
                    // A failure is only logged and the loop moves on, so one bad subscription
                    // doesn't stop the rest from registering.
                    try {
                        registrations.add(
                            imsRcsCompat.registerRcsRegistrationCallback(
                                imsRcsManager,
                                subId,
                                SubscriptionRegistrationHandler(this, subId),
                            ),
                        )
                    } catch (e: SecurityException) {
                        Timber.e(e.toString())
                    } catch (e: ImsException) {
                        val error = ImsExceptionFormatter.format(e)
                        Timber.e(error)
                    }
                }
            }
        }
    }
}
