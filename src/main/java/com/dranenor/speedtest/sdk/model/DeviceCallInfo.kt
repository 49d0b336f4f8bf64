package com.dranenor.speedtest.sdk.model

import com.dranenor.speedtest.sdk.result.DeviceCallDisconnectCause
import com.dranenor.speedtest.sdk.result.DeviceImsCallDisconnectCause
import com.dranenor.speedtest.sdk.result.Time

/**
 * The device's call state as handed to the engine: the state, the id of the current or last call,
 * when it was taken, and the disconnect causes of an ended call.
 */
data class DeviceCallInfo(
    val state: DeviceCallState,
    val callCount: String,
    val timeSinceLastCall: Time,
    val disconnectCause: DeviceCallDisconnectCause?,
    val imsDisconnectCause: DeviceImsCallDisconnectCause?
)
