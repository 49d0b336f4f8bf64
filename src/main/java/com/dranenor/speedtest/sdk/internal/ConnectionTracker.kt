/*
 * Defines the contract for collecting connection snapshots and a telephony service-state report
 * between start and stop, with create as the factory that returns a ConnectionTrackerV24.
 */
package com.dranenor.speedtest.sdk.internal

import app.telemetry.DeviceMetrics
import app.telemetry.ForegroundTracker
import app.telemetry.PermissionChecker
import app.telemetry.ServiceStateConverter
import android.content.Context
import java.util.concurrent.ExecutorService

interface ConnectionTracker {
    val connectionSnapshots: List<ConnectionSnapshot>
    val connectionSnapshotCount: Int
    val serviceStateReport: DeviceMetrics?
    fun clear()
    fun start()
    fun stop()

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            appVisibilityMonitor: ForegroundTracker,
            serialBackgroundWorker: ExecutorService,
            serviceStateReportFactory: ServiceStateConverter,
            permissionsChecker: PermissionChecker
        ): ConnectionTracker {
            // Passes the application context rather than the caller's, and leaves the snapshot
            // interval and service-state delay at ConnectionTrackerV24's defaults of one and five
            // seconds.
            return ConnectionTrackerV24(
                context.applicationContext, appVisibilityMonitor, serialBackgroundWorker,
                serviceStateReportFactory = serviceStateReportFactory,
                permissionsChecker = permissionsChecker
            )
        }
    }
}
