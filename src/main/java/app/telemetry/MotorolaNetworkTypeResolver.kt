/*
 * Recovers an NR network type on Motorola devices at API level P or lower, where a mobile
 * NetworkInfo has an unknown subtype but a subtype name starting with "nr-". Any other input gives
 * an empty Optional.
 */
package app.telemetry

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager

class MotorolaNetworkTypeResolver(
    private val manufacturer: String,
    private val apiLevel: Int
) : NetworkInfoConverter {

    override fun convert(networkInfo: NetworkInfo): Optional<Int> {
        if (apiLevel > Build.VERSION_CODES.P) return Optional(null)
        if (manufacturer.lowercase() != "motorola") return Optional(null)
        if (networkInfo.type != ConnectivityManager.TYPE_MOBILE) return Optional(null)
        if (networkInfo.subtype != TelephonyManager.NETWORK_TYPE_UNKNOWN) return Optional(null)

        // Lowercasing makes the match case-insensitive, so a name such as "NR-SA" matches.
        val subtypeName = networkInfo.subtypeName?.lowercase()

        val result = subtypeName?.startsWith("nr-") == true

        return if (result) Optional(TelephonyManager.NETWORK_TYPE_NR) else Optional(null)
    }
}
