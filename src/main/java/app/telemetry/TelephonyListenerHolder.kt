/*
 * Report entity wrapping a TelephonyCallback: two holders are equal when their listeners are
 * equal, and the hash comes from TelephonyCallbacks.callbackId of the listener rather than from
 * the holder itself.
 */
package app.telemetry

import android.telephony.TelephonyCallback

data class TelephonyListenerHolder(
    val listener: TelephonyCallback,
) : ReportEntityBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelephonyListenerHolder) return false
        if (listener != other.listener) return false
        return true
    }

    override fun hashCode(): Int {
        return TelephonyCallbacks.callbackId(listener)
    }

    override fun toString(): String {
        return "Telephony(listener=$listener)"
    }
}
