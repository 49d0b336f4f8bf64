package com.norlalia.hybridlink

import java.util.Locale

object MacAddressFormatter {
    /**
     * Upper case, with colons between the byte pairs: "aabbccddeeff" gives "AA:BB:CC:DD:EE:FF". A
     * value that is no MAC address is returned as it is.
     */
    fun format(mac: String?): String? {
        val hex = mac?.filter { it.isLetterOrDigit() }?.uppercase(Locale.ROOT) ?: return null
        if (hex.length != 12) return mac
        return hex.chunked(2).joinToString(":")
    }
}
