/*
 * Tags a coordinate's source with a fixed integer, which the custom serializer stores instead of
 * the name.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = CoordinateSourceSerializer::class)
enum class CoordinateSource(val value: Int) {
    UNKNOWN(value = 0),
    GPS(value = 1),
    GEO_IP(value = 2);

    companion object {
        private val reverseValues = CoordinateSource.values().associateBy { it.value }
        fun enumValueOf(value: Int): CoordinateSource {
            // An integer matching no entry throws NullPointerException.
            return reverseValues[value]!!
        }
    }

}
