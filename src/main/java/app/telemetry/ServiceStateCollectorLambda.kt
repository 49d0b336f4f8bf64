/*
 * Ignores the tick it receives and has the tracker collect service state on each call.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.internal.ConnectionTrackerV24

class ServiceStateCollectorLambda(val tracker: ConnectionTrackerV24) : Function1<Long?, Unit> {
    override fun invoke(tick: Long?) {
        tracker.collectServiceState()
    }
}
