package com.dranenor.speedtest.sdk.internal

import app.telemetry.BuildVersion
import app.telemetry.DeviceMetrics
import app.telemetry.ForegroundTracker
import app.telemetry.PermissionChecker
import app.telemetry.ServiceStateConverter
import app.telemetry.telephonyManager
import app.telemetry.subscriptionManager
import app.telemetry.imsManager
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Periodically records snapshots of the active connection and collects the telephony service state;
 * providing a way to obtain the full list of snapshots.
 *
 * Users of the class should be *sure* to call [ConnectionTracker.stop] which disposes of the
 * outstanding subscriptions.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class ConnectionTrackerV24 internal constructor(private val context: Context,
                                                private val appVisibilityMonitor: ForegroundTracker,
                                                private val serialBackgroundWorker: ExecutorService,
                                                private val snapshotCollectionIntervalMillis: Long = TimeUnit.SECONDS.toMillis(1),
                                                private val serviceStateCollectionDelayMillis: Long = TimeUnit.SECONDS.toMillis(5),
                                                private val serviceStateReportFactory: ServiceStateConverter,
                                                private val permissionsChecker: PermissionChecker

) : ConnectionTracker {
    private val compositeDisposable = CompositeDisposable()

    // Snapshots in the order they were collected; a snapshot equal to the previous one is not added.
    private val connectionTypeSnapshots = ArrayList<ConnectionSnapshot>()

    // Report built from the telephony ServiceState, collected once after the start delay.
    private var cachedServiceStateReport: DeviceMetrics? = null

    override val connectionSnapshotCount: Int
        get() {
            // The same lock guards the list and the report. Collection and reads can run on
            // different threads.
            synchronized(this) {
                return connectionTypeSnapshots.size
            }
        }

    override val connectionSnapshots: List<ConnectionSnapshot>
        get() {
            synchronized(this) {
                // Returns a copy, so later snapshots do not change a list already handed out.
                return connectionTypeSnapshots.toList()
            }
        }

    override val serviceStateReport: DeviceMetrics?
        get() {
            synchronized(this) {
                return cachedServiceStateReport
            }
        }

    override fun clear() {
        synchronized(this) {
            connectionTypeSnapshots.clear()
            cachedServiceStateReport = null
        }
    }

    override fun start() {
        // Restarting discards the earlier run's subscriptions, snapshots and report before new
        // collection begins.
        stop() // Remove any residual subscriptions that may have been made.
        clear()

        // checkConnection is driven by snapshotCollectionIntervalMillis. Both subscriptions go
        // into compositeDisposable so stop() ends them.
        compositeDisposable.add(Observable.interval(snapshotCollectionIntervalMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(serialBackgroundWorker))
            .subscribe { checkConnection() })

        // collectServiceState is driven once by serviceStateCollectionDelayMillis.
        compositeDisposable.add(Observable.timer(serviceStateCollectionDelayMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(serialBackgroundWorker))
            .subscribe { collectServiceState() })
    }

    override fun stop() {
        compositeDisposable.clear()
    }

    @VisibleForTesting
    fun checkConnection() {
        // A null snapshot means nothing is recorded on this tick.
        val newSnapshot = ConnectionSnapshot.createSnapshot(
            context,
            appVisibilityMonitor,
            permissionsChecker
        )
            ?: return

        // Ignore a snapshot that is the same as the prior one.
        synchronized(this) {
            // Only the last entry is compared, so a sequence A, B, A is stored as three snapshots.
            val previous = connectionTypeSnapshots.lastOrNull()
            if (previous != null) {
                if (!newSnapshot.sameAs(previous)) {
                    connectionTypeSnapshots.add(newSnapshot)
                }
            } else {
                connectionTypeSnapshots.add(newSnapshot)
            }
        }
    }

    @VisibleForTesting
    fun collectServiceState() {
        // Any early return leaves the report unchanged, which is null after start().
        if (!permissionsChecker.hasPhoneStatePermission()) {
            return
        }
        // Below O, no service-state report is ever produced.
        if (BuildVersion.sdkVersion < Build.VERSION_CODES.O) {
            return
        }

        // On Android Q+ a further permission is required to read the service state.
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.Q) {
            if (!permissionsChecker.hasNetworkPermission()) {
                return
            }
        }

        // Access to the telephony manager and service state has been verified.
        synchronized(this) {
            // The report is assigned under the same lock the getters use.
            cachedServiceStateReport = serviceStateReportFactory.convertNullable(context.telephonyManager.serviceState)
        }
    }
}
