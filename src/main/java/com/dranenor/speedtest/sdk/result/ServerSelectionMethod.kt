/*
 * Maps the two selection modes to their lowercase wire strings and back; the lookup is
 * case-sensitive, so "Auto" throws NullPointerException.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = ServerSelectionMethodSerializer::class)
enum class ServerSelectionMethod(val value: String)
{
    AUTO("auto"),
    MANUAL("manual");

    companion object
    {
        private val reverseValues =  values().associateBy(ServerSelectionMethod::value)
        internal fun enumValueOf(s: String) = reverseValues[s]!!
    }
}
