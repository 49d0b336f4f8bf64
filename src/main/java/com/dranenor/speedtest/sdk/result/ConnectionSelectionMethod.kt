package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(ConnectionSelectionMethodSerializer::class)
enum class ConnectionSelectionMethod(val value: String) {
    DEFAULT("default"),
    USER("user");

    companion object {
        /**
         * Keys are the serialized values. A duplicate value would keep only the last entry.
         */
        private val reverseValues = values().associateBy { it.value }

        /**
         * Looks up an entry by its serialized value rather than by its enum name.
         */
        internal fun enumValueOf(name: String): ConnectionSelectionMethod {
            // Any other string, including a different case, throws NullPointerException.
            return reverseValues[name]!!
        }
    }
}
