/*
 * Maps server network kinds to fixed integer codes and codes back to kinds; an unmapped code such
 * as 3 throws NullPointerException.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = ServerNetworkSerializer::class)
enum class ServerNetwork(val value: Int) {
    UNKNOWN(0),
    PUBLIC(1),
    PRIVATE(2);

    companion object
    {
        private val reverseValues =  values().associateBy(ServerNetwork::value)
        fun enumValueOf(value: Int) = reverseValues[value]!!
    }
}
