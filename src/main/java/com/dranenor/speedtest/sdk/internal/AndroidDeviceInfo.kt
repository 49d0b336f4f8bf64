package com.dranenor.speedtest.sdk.internal

import app.telemetry.CallDisconnectInfo
import app.telemetry.ImsCall

import com.dranenor.speedtest.sdk.result.DeviceCallDisconnectCause
import com.dranenor.speedtest.sdk.model.DeviceCallInfo
import com.dranenor.speedtest.sdk.model.DeviceCallState
import com.dranenor.speedtest.sdk.result.DeviceImsCallDisconnectCause
import com.dranenor.speedtest.sdk.result.Time

/**
 * callCount comes from callId. Only an Idle state carries disconnect causes.
 */
internal fun CallInfo.toDeviceCallInfo(time: Time) = DeviceCallInfo(
    state = this.callState.toDeviceCallState(),
    callCount = this.callId,
    timeSinceLastCall = time,
    disconnectCause = this.callState.toDeviceCallDisconnectCause(),
    imsDisconnectCause =  this.callState.toImsDeviceCallDisconnectCause()
)

private fun CallState.toDeviceCallState(): DeviceCallState {
    return when(this) {
        is CallState.Idle -> DeviceCallState.IDLE
        CallState.Ringing -> DeviceCallState.RINGING
        CallState.OffHook -> DeviceCallState.OFFHOOK
    }
}

/**
 * Null for every state except Idle, and for an Idle cause that is not a CallDisconnectInfo.
 */
private fun CallState.toDeviceCallDisconnectCause(): DeviceCallDisconnectCause? {
    return if (this is CallState.Idle) {
        val cause = (this as CallState.Idle).callDisconnectCause
        if (cause is CallDisconnectInfo) {
            DeviceCallDisconnectCause(
                disconnectCause = cause.disconnectCause,
                preciseDisconnectCause = cause.preciseDisconnectCause
            )
        } else {
            null
        }
    } else {
        null
    }
}

/**
 * Null for every state except Idle, and for an Idle cause that is not an ImsCall.
 */
private fun CallState.toImsDeviceCallDisconnectCause(): DeviceImsCallDisconnectCause? {
    return if (this is CallState.Idle) {
        val cause = (this as CallState.Idle).callDisconnectCause
        if (cause is ImsCall) {
            DeviceImsCallDisconnectCause(
                code = cause.code,
                extraCode = cause.extraCode,
                extraMessage = cause.extraMessage,
            )
        } else {
            null
        }
    } else {
        null
    }
}
