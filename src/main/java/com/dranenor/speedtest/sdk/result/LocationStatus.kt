package com.dranenor.speedtest.sdk.result

import kotlin.collections.associateBy
import kotlinx.serialization.Serializable

/**
 * A list of states for location permission.
 */
@Serializable(with = LocationStatusSerializer::class)
enum class LocationStatus(val value: String) {
    /**
     * The status hasn't been determined.
     */
    UNDETERMINED("undetermined"),

    /**
     * The status is unknown to the constants listed here.
     */
    UNKNOWN("unknown"),

    /**
     * The device reported that it is denied permission to get location
     */
    DENIED("denied"),

    /**
     * The device reported that it is able to get location
     */
    AVAILABLE("available"),

    /**
     * The device reported an unexpected condition when querying location permissions
     */
    ERROR("error");

    companion object {
        internal fun enumValueOf(name: String): LocationStatus {
            // Looks up the lowercase wire value, not the constant name; any other string throws
            // NullPointerException rather than yielding UNKNOWN.
            return reverseValues[name]!!
        }

        /**
         * Keyed by value, so values must stay distinct; on a duplicate, associateBy keeps the last
         * constant.
         */
        private val reverseValues = LocationStatus.values().associateBy { it.value }
    }
}
