/*
 * Answers permission queries against the Android context and keeps a snapshot of the location and
 * phone-state grants. refreshPermissions, run through refreshPermissionsAsync, re-reads the grants
 * under a lock and replaces the stored PermissionsState. When the location value derived from that
 * state changes, it emits the new value on locationPermissionSubject. After the lock it compares
 * the old and new snapshots per permission and publishes the changed names on
 * permissionChangeSubject. permissionsState and locationPermissionSubject are lateinit, so both
 * must be assigned before the first refresh or subscription.
 */
package app.telemetry

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import android.Manifest.permission
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class LocationPermissionMonitor(private val context: Context) : TelemetryMarker,
    PermissionChecker {

    /**
     * Holds the last snapshot. It is read and replaced only inside the lock in refreshPermissions.
     */
    lateinit var permissionsState: PermissionsState
    lateinit var locationPermissionSubject: BehaviorSubject<SharedInstances>
    val permissionChangeSubject: PublishSubject<PermissionsUpdate> = PublishSubject.create()

    /**
     * Guards reading and replacing permissionsState together with the location emission.
     * Concurrent refreshes therefore each compare against the state the previous refresh stored.
     */
    val lock = ReentrantLock()

    override fun hasCoarseLocation() : Boolean {
        // On API level Q and above this returns the background-location grant. Below Q, any fine
        // or coarse grant counts.
        return if (BuildVersion.sdkVersion >= Build.VERSION_CODES.Q) {
            hasPermission(permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            hasLocationPermission()
        }
    }

    override fun hasPermission(permission: String): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasLocationPermission(): Boolean {
        return hasPermission(permission.ACCESS_FINE_LOCATION) || hasPermission(permission.ACCESS_COARSE_LOCATION)
    }

    override fun hasPhoneStatePermission(): Boolean {
        return hasPermission(permission.READ_PHONE_STATE)
    }

    override fun hasNetworkPermission(): Boolean {
        // Only the fine-location grant is checked here.
        return hasPermission(permission.ACCESS_FINE_LOCATION)
    }

    fun refreshPermissionsAsync(): io.reactivex.Completable {
        // The refresh runs when the Completable is subscribed, and it runs again on every
        // subscription.
        return io.reactivex.Completable.fromAction {
            refreshPermissions()
        }
    }

    override fun locationPermissionObservable() : io.reactivex.Observable<SharedInstances> {
        // distinctUntilChanged drops only consecutive repeats, so a value seen earlier is
        // delivered again after a change.
        return locationPermissionSubject.distinctUntilChanged()
    }

    /**
     * Refresh internal state of permissions.
     *
     * @return the pair of (old, new) states of permissions
     */
    private fun refreshPermissions() : Pair<PermissionsState, PermissionsState> {
        val result: Pair<PermissionsState, PermissionsState>

        lock.withLock {
            val oldState = permissionsState
            // With neither fine nor coarse granted the value is SilentReportSink.instance2.
            // Otherwise fine takes precedence over coarse, and the background flag picks
            // BACKGROUND. For example, coarse=true, fine=false, background=false gives
            // Granted(COARSE, FOREGROUND).
            val oldLocationPermission = oldState.let {
                val coarse = it.accessCoarseLocation
                val fine = it.accessFineLocation
                val background = it.accessBackgroundLocation
                if (!fine && !coarse) {
                    SilentReportSink.instance2
                } else {
                    Granted(
                        if (fine) LocationAccuracy.FINE else LocationAccuracy.COARSE,
                        if (background) AppVisibility.BACKGROUND else AppVisibility.FOREGROUND
                    )
                }
            }

            val coarse = hasPermission(permission.ACCESS_COARSE_LOCATION)
            val fine = hasPermission(permission.ACCESS_FINE_LOCATION)
            // The background flag comes from hasCoarseLocation, so below API level Q it simply
            // equals fine or coarse.
            val background = hasCoarseLocation()
            val phoneState = hasPermission(permission.READ_PHONE_STATE)

            val newState = PermissionsState(coarse, fine, background, phoneState)
            val newLocationPermission = newState.let {
                val fine = it.accessFineLocation
                val coarse = it.accessCoarseLocation
                val background = it.accessBackgroundLocation
                if (!fine && !coarse) {
                    SilentReportSink.instance2
                } else {
                    Granted(
                        if (fine) LocationAccuracy.FINE else LocationAccuracy.COARSE,
                        if (background) AppVisibility.BACKGROUND else AppVisibility.FOREGROUND
                    )
                }
            }

            // The pair is kept so that the per-permission diff can run after the lock is released.
            result = oldState to newState

            permissionsState = newState

            // Only a change in the derived location value emits here. A change to READ_PHONE_STATE
            // alone does not.
            if (oldLocationPermission != newLocationPermission) {
                locationPermissionSubject.onNext(newLocationPermission)
            }
        }

        // Calculate the set of differences between the old and new permission state
        val oldMap = mapOf<String, Boolean>(
            permission.ACCESS_COARSE_LOCATION to result.first.accessCoarseLocation,
            permission.ACCESS_FINE_LOCATION to result.first.accessFineLocation,
            permission.ACCESS_BACKGROUND_LOCATION to result.first.accessBackgroundLocation,
            permission.READ_PHONE_STATE to result.first.readPhoneState
        )
        // Both maps use the same four keys, so the lookup in the loop below never yields null.
        val newMap = mapOf<String, Boolean>(
                permission.ACCESS_COARSE_LOCATION to result.second.accessCoarseLocation,
                permission.ACCESS_FINE_LOCATION to result.second.accessFineLocation,
                permission.ACCESS_BACKGROUND_LOCATION to result.second.accessBackgroundLocation,
                permission.READ_PHONE_STATE to result.second.readPhoneState
            )

        // Insertion order follows oldMap's keys: coarse, fine, background, then phone state.
        val diffs = LinkedHashSet<String>()

        oldMap.keys.forEach{
            val newValue = newMap[it]
            if (newValue != null) {
                if (oldMap[it] != newValue) {
                    diffs.add(it)
                }
            }
        }

        // No update is published when every grant is unchanged.
        if (diffs.isNotEmpty()) {
            permissionChangeSubject.onNext(PermissionsUpdate(diffs))
        }

        return result
    }
}
