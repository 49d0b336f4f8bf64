/*
 * Pairs a call's current state with the id assigned to that call.
 */
package com.dranenor.speedtest.sdk.internal

data class CallInfo(val callState: CallState, val callId: String)
