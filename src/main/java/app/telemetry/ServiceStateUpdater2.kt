package app.telemetry

class ServiceStateUpdater2(
    state: Initializable,
) : ReportMarker {
    init {
        // The StateTracker is constructed and not kept; only its constructor runs.
        StateTracker()
    }

    val state: Initializable = state

    companion object {
        // Blocks for the first emitted connection state and returns its network part
        fun extractFirst(source: Initializable): NetworkInfo2 {
            // The cast throws unless source is a NetworkChangeReceiver. firstOrError errors if
            // state completes without emitting.
            val first = (source as NetworkChangeReceiver).changes.state.firstOrError()
            return (SingleAwaiter.await(first) as ConnectionState).network
        }

        // Blocks for the first emitted connection state and returns its VPN part
        fun extractSecond(source: Initializable): NetworkInfo2 {
            val first = (source as NetworkChangeReceiver).changes.state.firstOrError()
            return (SingleAwaiter.await(first) as ConnectionState).vpn
        }
    }
}
