/*
 * Maps integer codes for where a provider's display name comes from onto enum constants, and back.
 * The attached serializer stores each constant as its code, and decoding looks the code up in a
 * table built once from every constant.
 */
package com.dranenor.speedtest.sdk.config

import kotlinx.serialization.Serializable

@Serializable(with = ProviderDisplaySourceSerializer::class)
enum class ProviderDisplaySource(val value: Int) {
    CONFIG(0),
    SIM_PROVIDER_ID_DATABASE(3),
    SIM_CARRIER_ID_NAME(8),
    SIM_OPERATOR_NAME(9),
    NETWORK_OPERATOR_NAME(10),
    CARRIER_NAME(11),

    UNKNOWN(-1);

    companion object {
        fun enumValueOf(value: Int) : ProviderDisplaySource {
            // Integers with no matching constant, such as 5, return UNKNOWN.
            return reverseValues[value] ?: UNKNOWN
        }

        /**
         * UNKNOWN is in this table too, so code -1 resolves to it directly.
         */
        private val reverseValues: Map<Int, ProviderDisplaySource> =
                values().associateBy(ProviderDisplaySource::value)
    }
}
