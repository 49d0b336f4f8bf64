/*
 * Merges the permission state read from a LocationPermissionMonitor with a second permission
 * stream and republishes the merged result through a BehaviorSubject. At construction it derives a
 * Granted or SilentReportSink.instance2 state from the checker, merges it with the second source's
 * initial value, and seeds the subject with that. A combineLatest subscription then stores each
 * second-source value in currentPermission and emits the merged pair on the main thread. The
 * has*Location and network queries return true only when both the checker and the stored
 * second-source state allow the access.
 */
package app.telemetry

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_PHONE_STATE
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 *  A permission monitor that keeps the latest location permission state
 *  and publishes updated permission records.
 */
class LocationPermissionMonitor2(
    initialOtherLocationPermission: SharedInstances,
    private val permissionChecker: LocationPermissionMonitor,
    otherLocationPermissionObservable: Observable<SharedInstances>
) : PermissionChecker {

    // guards all changes to currentPermission
    private val lock = ReentrantLock()

    /**
     * Replays the latest merged state to new subscribers; it is seeded in init before the
     * combineLatest subscription starts emitting.
     */
    private val permissionSubject: BehaviorSubject<SharedInstances>
    /**
     * Holds only the most recent second-source value, not the merged result; the has* checks read
     * it under the lock.
     */
    private var currentPermission: SharedInstances

    init {
        // setup internal state
        val fineAccessPermitted = permissionChecker.hasPermission(ACCESS_FINE_LOCATION)
        val coarseAccessPermitted = permissionChecker.hasPermission(ACCESS_COARSE_LOCATION)
        val accessIsInBackground = permissionChecker.hasCoarseLocation()
        // Fine wins over coarse when both are held; for example fine=false, coarse=true,
        // background=false gives Granted(COARSE, FOREGROUND).
        val initialCurrentPermission = if (fineAccessPermitted || coarseAccessPermitted) {
            val accessGranularity = if (fineAccessPermitted) {
                LocationAccuracy.FINE
            } else {
                LocationAccuracy.COARSE
            }
            Granted(
                accessGranularity,
                if (accessIsInBackground) {
                    AppVisibility.BACKGROUND
                } else {
                    AppVisibility.FOREGROUND
                }
            )
        } else {
            // Used as the checker-side state when neither fine nor coarse location is held.
            SilentReportSink.instance2
        }
        // Starts from the second source's initial value, matching what combinePermissions stores
        // later, while the subject receives the merged value.
        this.currentPermission = initialOtherLocationPermission
        val initialValue = initialCurrentPermission.merge(initialOtherLocationPermission)
        permissionSubject = BehaviorSubject.createDefault(initialValue)

        // application scoped stream, never disposed
        Observable.combineLatest(
            permissionChecker.locationPermissionObservable(),
            otherLocationPermissionObservable,
            ::combinePermissions
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(FunctionSubscriber<SharedInstances> { permissionSubject.onNext(it) })
    }

    override fun hasPermission(permission: String): Boolean {
        return permissionChecker.hasPermission(permission)
    }

    override fun hasCoarseLocation(): Boolean {
        lock.withLock {
            // True only if the checker reports background access and the second source's stored
            // state is Granted with BACKGROUND duration.
            return permissionChecker.hasCoarseLocation() &&
                currentPermission.let {
                    it is Granted && it.duration == AppVisibility.BACKGROUND
                }
        }
    }

    override fun hasLocationPermission(): Boolean {
        lock.withLock {
            return permissionChecker.hasLocationPermission() &&
                currentPermission is Granted
        }
    }

    override fun hasPhoneStatePermission(): Boolean {
        return permissionChecker.hasPermission(READ_PHONE_STATE)
    }

    /**
     * Requires fine location on the checker and a FINE Granted state from the second source; a
     * COARSE grant on the second side returns false.
     */
    override fun hasNetworkPermission(): Boolean {
        lock.withLock {
            return permissionChecker.hasPermission(ACCESS_FINE_LOCATION) &&
                currentPermission.let {
                    it is Granted && it.granularity == LocationAccuracy.FINE
                }
        }
    }

    override fun locationPermissionObservable(): Observable<SharedInstances> {
        // hide() hands out the stream without letting callers cast it back to the subject and push
        // values into it.
        return permissionSubject.hide()
    }

    private fun combinePermissions(
        latestLocationPermission: SharedInstances,
        latestOtherLocationPermission: SharedInstances
    ): SharedInstances {
        // remember the other permission, then merge both location states
        lock.withLock {
            // The combiner runs on the emitting thread before observeOn, so this write is locked
            // against concurrent has* reads.
            currentPermission = latestOtherLocationPermission
        }
        return latestLocationPermission.merge(latestOtherLocationPermission)
    }
}
