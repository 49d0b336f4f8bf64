/*
 * Traceroute outcomes, each paired with its wire string; the custom serializer uses enumValueOf to
 * map a decoded string back to a constant.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = TracerouteStateSerializer::class)
enum class TracerouteState(val value: String) {
    SUCCESS("Success"),
    TIME_TO_LIVE_EXCEEDED("TTLExceeded"),
    ERROR("Error"),
    ERROR_TIMEOUT("ErrorTimeout"),
    MAXIMUM_TRANSMISSION_UNIT_EXCEEDED("MTUExceeded"),
    ERROR_HOST_UNREACHABLE("ErrorHostUnreachable"),
    ERROR_NETWORK_UNREACHABLE("ErrorNetworkUnreachable"),
    ERROR_PORT_UNREACHABLE("ErrorPortUnreachable"),
    ERROR_UNREACHABLE("ErrorUnreachable");

    companion object {
        internal fun enumValueOf(s: String): TracerouteState {
            // A string that matches no constant's value makes the lookup return null, so !! throws
            // NullPointerException.
            return reverseValues[s]!!
        }

        private val reverseValues = values().associateBy { it.value }
    }
}
