package app.telemetry

import com.dranenor.speedtest.sdk.internal.CallInfoMonitorImpl

/**
 * Forwards each [CallState] to [CallInfoMonitorImpl].
 */
internal class CallStateListener(
    private val monitor: CallInfoMonitorImpl,
) : (CallState) -> Unit {
    /** Hands the new [CallState] to the monitor. */
    override fun invoke(callState: CallState) {
        // Every state is passed on unchanged, synchronously on the caller's thread.
        monitor.handleCallState(callState)
    }
}
