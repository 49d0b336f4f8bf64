/*
 * Sends an overridden network subtype code as an in-process broadcast through
 * LocalBroadcastManager. The action is ACTION_CHANGE, and the code travels in
 * EXTRA_OVERRIDDEN_SUBTYPE.
 */
package app.telemetry

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class NetworkOverrideBroadcaster(context: Context) {

    /**
     * Keeping the application context means the broadcaster does not retain a shorter-lived
     * context, such as an Activity, that was passed in.
     */
    val appContext: Context = context.applicationContext

    /**
     * Send an 'overridden subtype' change.
     *
     * @param subtype The subtype code to be broadcast.
     */
    fun sendOverriddenSubtype(subtype: Int) {
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(
            Intent(ACTION_CHANGE).apply {
                putExtra(EXTRA_OVERRIDDEN_SUBTYPE, subtype)
            }
        )
    }

    companion object {
        const val ACTION_CHANGE = "com.dranenor.speedtest.app.net.override.ACTION_CHANGE"
        const val EXTRA_OVERRIDDEN_SUBTYPE = "extra_overridden_subtype"
    }
}
