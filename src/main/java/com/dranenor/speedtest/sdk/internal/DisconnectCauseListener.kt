package com.dranenor.speedtest.sdk.internal

import app.telemetry.EventBase

/**
 * Written from its caller (CallInfoMonitorImpl): hands each call disconnect cause the voice call
 * monitor reports to the call info monitor.
 */
internal class DisconnectCauseListener(private val monitor: CallInfoMonitorImpl) : (EventBase) -> Unit {
    override fun invoke(cause: EventBase) {
        monitor.handleCallDisconnectCause(cause)
    }
}
