/*
 * Defines the threading modes with the lowercase strings that stand for them in serialized
 * results.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = ConnectionThreadingTypeSerializer::class)
enum class ConnectionThreadingType(val value: String) {
    MULTI("multi"),
    SINGLE("single"),
    ;

    companion object {
        private val reverseValues: Map<String, ConnectionThreadingType> =
            values().associateBy(ConnectionThreadingType::value)

        /**
         * An unmatched string, such as "Multi", makes the !! throw NullPointerException.
         */
        internal fun enumValueOf(s: String): ConnectionThreadingType = reverseValues[s]!!
    }
}
