/*
 * Helpers for socket status and display formatting: a null-tolerant unavailability check,
 * locale-aware decimal and coordinate strings, and a mapping from network type to bonding socket
 * id.
 */
package com.norlalia.hybridlink.util

import android.location.Location
import com.norlalia.bonding.BondingSocketId
import com.norlalia.hybridlink.sockets.NetworkSocket
import com.norlalia.hybridlink.sockets.SocketNetworkInfo
import com.norlalia.hybridlink.sockets.SocketState
import java.util.Locale

/**
 * A null socket gives false, because the let block is skipped and the elvis operator supplies the
 * default.
 */
fun isUnavailable(socket: NetworkSocket?): Boolean {
    return socket?.let {
        socket.state == SocketState.UNAVAILABLE
    } ?: false
}

/**
 * Restrict decimals to desired precision
 */
fun formatDecimal(value: Double?, digits: Int) =
    String.format(Locale.getDefault(), "%.${digits}f", value)

/**
 * Format location information into a string
 */
fun formatLocation(location: Location?): String {
    // Format coordinates to 5 decimals, roughly 1 meter accuracy
    return "${location?.let { formatDecimal(location.latitude, 5) }}," +
            "${location?.let { formatDecimal(location.longitude, 5) }}"
}

fun SocketNetworkInfo.NetworkType.toBondingType(): BondingSocketId {
    // There is no else branch, so any new NetworkType constant must be mapped here before this
    // compiles.
    return when (this) {
        SocketNetworkInfo.NetworkType.WIFI -> BondingSocketId.WIFI
        SocketNetworkInfo.NetworkType.CELLULAR -> BondingSocketId.CELL
    }
}
