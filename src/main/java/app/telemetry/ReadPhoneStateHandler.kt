/*
 * When a permissions update grants READ_PHONE_STATE, unregisters the owner's current telephony
 * listener, if there is one, and registers a new one built around a SubscriptionIdForwarder,
 * storing it back in the owner's subscription field.
 */
package app.telemetry

import android.Manifest

internal class ReadPhoneStateHandler(private val owner: ActiveSubscriptionMonitorImpl) : Function1<PermissionsUpdate, Unit> {

    override operator fun invoke(permissionsUpdate: PermissionsUpdate) {
        if (permissionsUpdate.grantedPermissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            // Unregister current, if necessary
            val currentSubscription = owner.subscription
            if (currentSubscription != null) {
                with(TelephonyListenerRegistry) { currentSubscription.unregisterListener (
                    owner.context.telephonyManager
                ) }
            }

            // Register listener if possible
            if (owner.permissionsChecker.hasPhoneStatePermission()) {
                // Skipped if the permissions checker still reports no phone state access.
                owner.subscription = TelephonyListenerRegistry.registerListener (
                    owner.context,
                    SubscriptionIdForwarder(owner)
                )
            }
        }
    }
}
