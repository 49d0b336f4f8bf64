package com.norlalia.hybridlink.config

import com.squareup.moshi.JsonClass

/**
 * Object that wraps a SIM's Mobile Country Code (MCC)
 * and Mobile Network Code (MNC).
 */
@JsonClass(generateAdapter = true)
class SimNetworkCode(
    val mcc: Int,
    val mnc: Int
) {
    /**
     * Two codes are equal only when both mcc and mnc match.
     */
    override fun equals(other: Any?): Boolean {
        return other is SimNetworkCode
                && other.mnc == mnc
                && other.mcc == mcc
    }

    /**
     * Uses the same fields as equals. For example, mcc 234 and mnc 15 give 234*31+15 = 7269.
     */
    override fun hashCode(): Int {
        return (mcc * 31) + mnc
    }

    override fun toString(): String {
        return "SimNetworkCode(mcc=$mcc, mnc=$mnc)"
    }
}
