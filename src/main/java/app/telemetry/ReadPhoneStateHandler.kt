package app.telemetry

import android.Manifest

internal class ReadPhoneStateHandler(private val owner: ActiveSubscriptionMonitorImpl) : Function1<PermissionsUpdate, Unit> {

    override operator fun invoke(permissionsUpdate: PermissionsUpdate) {
        if (permissionsUpdate.permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            // Unregister current, if necessary
            val currentSubscription = owner.subscription
            if (currentSubscription != null) {
                UtilFiles.unregisterListener (
                    currentSubscription,
                    owner.context.telephonyManager
                )
            }

            // Register listener if possible
            if (owner.permissionsChecker.isGranted) {
                owner.subscription = UtilFiles.registerListener (
                    owner.context,
                    SubscriptionIdForwarder(owner)
                )
            }
        }
    }
}
