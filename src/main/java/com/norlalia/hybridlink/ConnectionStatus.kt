package com.norlalia.hybridlink

import java.util.Locale

/**
 * Whether a Wi-Fi or cellular link is connected; sent to the gateway in lower case.
 */
enum class ConnectionStatus {
    CONNECTED,
    DISCONNECTED;

    fun jsonValue(): String = name.lowercase(Locale.ROOT)
}
