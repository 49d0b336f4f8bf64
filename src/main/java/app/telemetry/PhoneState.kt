package app.telemetry

import android.telephony.PhoneStateListener

/**
 * Report entity that carries a PhoneStateListener as a data class value.
 */
data class PhoneState(val listener: PhoneStateListener) : ReportEntityBase()
