/*
 * The closed set of call states. Only Idle carries a disconnect cause, which is null when none was
 * reported.
 */
package com.dranenor.speedtest.sdk.internal

import app.telemetry.EventBase

sealed class CallState {
    data class Idle(val callDisconnectCause: EventBase? = null) : CallState()
    object Ringing : CallState()
    object OffHook : CallState()
}
