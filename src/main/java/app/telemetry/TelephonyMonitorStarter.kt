package app.telemetry

import android.Manifest

/**
 * A listener that calls [SubscriptionDisplayInfoTracker.refreshSubscriptions] if the
 * new permissions give permission to read telephony state.
 */
class TelephonyMonitorStarter(
        private val telephonyMonitor: SubscriptionDisplayInfoTracker) : (PermissionsUpdate) -> Unit {

    override operator fun invoke(permissionsUpdate: PermissionsUpdate) {
        // Does nothing under the new permission model, even when READ_PHONE_STATE is in this
        // update.
        if (!telephonyMonitor.isNewPermissionModel() && permissionsUpdate.grantedPermissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            telephonyMonitor.refreshSubscriptions()
        }
    }
}
