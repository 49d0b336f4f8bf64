package app.telemetry

import com.dranenor.speedtest.sdk.internal.ConnectionTrackerV24

// Listens for a periodic signal and triggers a connection status check
class ConnectionCheckHandler(private val tracker: ConnectionTrackerV24) : (Long) -> Unit {
    /**
     * The tick value is ignored; each emission triggers exactly one check.
     */
    override fun invoke(tick: Long) {
        tracker.checkConnection()
    }
}
