/*
 * Defines network connection kinds with integer codes 0 to 4 used in serialized results.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = ConnectionTypeSerializer::class)
enum class ConnectionType(val value: Int) {
    UNKNOWN(0),
    CELLULAR(1),
    WIFI(2),
    ETHERNET(3),
    BLUETOOTH(4),
    ;

    companion object {
        private val reverseValues: Map<Int, ConnectionType> =
            values().associateBy(ConnectionType::value)

        /**
         * Codes outside 0 to 4 make the !! throw NullPointerException.
         */
        fun enumValueOf(i: Int): ConnectionType = reverseValues[i]!!
    }
}
