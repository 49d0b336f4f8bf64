/*
 * Maps each connection kind to a fixed integer code and back; the serializer stores these codes
 * rather than enum names, so the numbers define the stored form, not the declaration order.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = StoredResultConnectionTypeSerializer::class)
enum class StoredResultConnectionType(val value: Int) {
    UNKNOWN(0),
    UNKNOWN_CELLULAR(1),
    WIFI(2),
    GPRS(3),
    EDGE(4),
    UMTS(5),
    CDMA(6),
    CDMA_EVDO0(7),
    CDMA_EVDOA(8),
    ONEXRTT(9),
    HSDPA(10),
    HSPA(11),
    IDEN(12),
    EHRPD(13),
    EVDOB(14),
    LTE(15),
    HSUPA(16),
    HSPAP(17),
    GSM(18),
    TD_SCDMA(19),
    IW_LAN(20),
    LTE_CA(21),
    ETHERNET(22),
    BLUETOOTH(23),
    NR(24);

    companion object {
        /**
         * Built once from values(); every code is distinct, so no entry overwrites another.
         */
        private val reverseValues: HashMap<Int, StoredResultConnectionType> =
            HashMap<Int, StoredResultConnectionType>().apply {
                putAll(StoredResultConnectionType.values().associateBy({ it.value }, { it }))
            }

        fun enumValueOf(value: Int) : StoredResultConnectionType {
            // A code with no constant, such as 25, looks up null, and !! then throws
            // NullPointerException.
            return reverseValues[value]!!
        }
    }
}
