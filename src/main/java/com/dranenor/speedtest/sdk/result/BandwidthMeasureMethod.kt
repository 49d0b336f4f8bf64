/*
 * Names the two ways bandwidth can be measured, each with the lowercase string used for it in
 * serialized data.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = BandwidthMeasureMethodSerializer::class)
enum class BandwidthMeasureMethod(val value: String) {
    SERVER("server"),
    CLIENT("client");

    companion object {

        // Maps each wire value back to its constant
        private val reverseValues = values().associateBy { it.value }

        internal fun enumValueOf(s: String): BandwidthMeasureMethod {
            // An unknown string throws NullPointerException.
            return reverseValues[s]!!
        }
    }
}
