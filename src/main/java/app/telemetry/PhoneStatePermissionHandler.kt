/*
 * On each permissions update, disposes the owner's subscription once READ_PHONE_STATE is among the
 * granted permissions on Android Q or later. Otherwise the subscription is left running.
 */
package app.telemetry

import android.Manifest
import android.os.Build

internal class PhoneStatePermissionHandler(
    private val owner: StageEventSource
) : (PermissionsUpdate) -> Unit {
    override fun invoke(
        change: PermissionsUpdate
    ) {
        with(owner) {
            val hasPermission = change.grantedPermissions.contains(Manifest.permission.READ_PHONE_STATE)
            if (!hasPermission || BuildVersion.sdkVersion < Build.VERSION_CODES.Q) {
                return
            }
            Disposables.disposeQuietly(subscription)
        }
    }
}
