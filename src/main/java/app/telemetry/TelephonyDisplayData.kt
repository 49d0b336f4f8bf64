/*
 * Telephony display info stamped with both the time since boot and the wall-clock date.
 */
package app.telemetry

import android.telephony.TelephonyDisplayInfo
import java.util.Date

data class TelephonyDisplayData(
    val telephonyDisplayInfo: TelephonyDisplayInfo,
    val elapsedRealtime: Long,
    val date: Date,
)
