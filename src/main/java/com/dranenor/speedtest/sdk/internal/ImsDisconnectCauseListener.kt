package com.dranenor.speedtest.sdk.internal

import app.telemetry.EventBase

/**
 * Written from its caller (CallInfoMonitorImpl): hands each IMS call disconnect cause to the call
 * info monitor.
 */
internal class ImsDisconnectCauseListener(private val monitor: CallInfoMonitorImpl) : (EventBase) -> Unit {
    override fun invoke(cause: EventBase) {
        monitor.handleCallDisconnectCause(cause)
    }
}
