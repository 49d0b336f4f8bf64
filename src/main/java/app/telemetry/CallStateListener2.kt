/*
 * Turns raw TelephonyManager call-state integers into CallState values and publishes them on the
 * subject of the given MessageCounterConnectionMonitor.
 */
package app.telemetry

import android.telephony.TelephonyManager
import com.dranenor.tools.logging.i

internal class CallStateListener2(
    private val phoneStateSource: MessageCounterConnectionMonitor
) : Function1<Int, Unit> {
    override fun invoke(stateValue: Int) {
        val state: CallState? = when (stateValue) {
            TelephonyManager.CALL_STATE_IDLE -> CallState.IDLE
            TelephonyManager.CALL_STATE_OFFHOOK -> CallState.OFFHOOK
            TelephonyManager.CALL_STATE_RINGING -> CallState.RINGING
            else -> {
                i("Unknown call state: $stateValue")
                null
            }
        }

        if (state != null) {
            phoneStateSource.subject.onNext(state)
        }
    }
}
