package app.telemetry

class ServiceStateUpdater2(
    state: Initializable,
) : ReportMarker {
    val state: Initializable = state

    companion object {
        // Blocks for the first emitted connection state and returns its network part
        fun extractFirst(source: Initializable): Tracker? {
            // The cast throws unless source is a NetworkChangeReceiver. blockingFirst errors if
            // state completes without emitting.
            return (source as NetworkChangeReceiver).changes.state.blockingFirst().network
        }

        // Blocks for the first emitted connection state and returns its VPN part
        fun extractSecond(source: Initializable): Tracker? {
            return (source as NetworkChangeReceiver).changes.state.blockingFirst().vpn
        }
    }
}
