/*
 * Listens for a carrier data-activity broadcast, keeps the last reported network type string, and
 * tells NetworkOverrideBroadcaster when the type enters or leaves 5G NSA. The receiver registers
 * itself on the application context in its constructor, so it is live as soon as it is built.
 * convert reads the same stored type to map a mobile NetworkInfo to the NR subtype while in 5G
 * NSA.
 */
package app.telemetry

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.os.Build

class NetworkTypeReceiver(
    context: Context,
    contextCompatWrapper: EmptyHolder,
    val overrideDispatcher: NetworkOverrideBroadcaster
) : BroadcastReceiver(), NetworkInfoConverter {

    /**
     * Volatile so a type written by onReceive is visible to convert when it runs on another
     * thread.
     */
    @Volatile
    var networkType: String? = null
    /**
     * A non-mobile network, or a mobile one whose last type is not 5G NSA, gives an Optional
     * holding null; mobile plus "5GNSA" gives NETWORK_TYPE_NR.
     */
    override fun convert(networkInfo: NetworkInfo): Optional<Int?> {
        if (networkInfo.type != ConnectivityManager.TYPE_MOBILE) {
            return Optional<Int?>(null)
        }
        val subtype = when (networkType) {
            NETWORK_TYPE_5G_NSA -> Optional<Int?>(NETWORK_TYPE_5G)
            else -> {
                Optional<Int?>(null)
            }
        }
        return subtype
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without the active flag, or with it false, are ignored and leave the stored
        // type unchanged.
        val isActive = intent.getBooleanExtra(VERIZON_IS_ACTIVE_KEY, false)
        if (!isActive) {
            return
        }

        val prevType = networkType
        // A missing type extra is stored as an empty string, which convert and the checks below
        // treat like any non-5G NSA type.
        networkType = intent.getStringExtra(VERIZON_NETWORK_TYPE_KEY2) ?: ""

        // Only transitions notify: null → "5GNSA" sends NR, "5GNSA" → "5GNSA" sends nothing,
        // "5GNSA" → "LTE" sends -1, "LTE" → "LTE" sends nothing.
        if (NETWORK_TYPE_5G_NSA == networkType && NETWORK_TYPE_5G_NSA != prevType) {
            // switched into 5G NSA
            overrideDispatcher.sendOverriddenSubtype(TelephonyManager.NETWORK_TYPE_NR)
        }
        if (NETWORK_TYPE_5G_NSA == prevType && NETWORK_TYPE_5G_NSA != networkType) {
            // left 5G NSA, the override is cleared
            overrideDispatcher.sendOverriddenSubtype(-1)
        }
    }

    init {
        // Registering on the application context ties the receiver to the app process rather than
        // to the passed context.
        context.applicationContext.apply {
            val intent = IntentFilter().apply {
                addAction(VERIZON_DATA_ACTIVITY_ACTION)
            }
            // From API 33 the call takes an export flag; RECEIVER_EXPORTED lets broadcasts from
            // other apps reach this receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(this@NetworkTypeReceiver, intent, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(this@NetworkTypeReceiver, intent)
            }
        }
    }

    companion object {
        private const val VERIZON_DATA_ACTIVITY_ACTION = "com.verizon.provider.DATA_ACTIVITY_CHANGE"
        private const val VERIZON_IS_ACTIVE_KEY = "com.verizon.provider.IS_ACTIVE"
        private const val VERIZON_NETWORK_TYPE_KEY2 = "com.verizon.provider.NETWORK_TYPE"
        private const val NETWORK_TYPE_5G_NSA = "5GNSA"
        /**
         * The same NR constant onReceive sends on entering 5G NSA.
         */
        private const val NETWORK_TYPE_5G = TelephonyManager.NETWORK_TYPE_NR
    }
}
