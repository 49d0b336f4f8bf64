/*
 * Forwards one slot's TelephonyDisplayInfo callbacks. Each change is stamped with elapsed realtime
 * and the wall-clock date and stored through the tracker, and the snapshot it returns is pushed to
 * the tracker's displayInfoStream.
 */
package app.telemetry

import android.annotation.SuppressLint
import android.os.SystemClock
import android.telephony.TelephonyDisplayInfo
import java.util.Date

internal class DisplayInfoPublisher(
    private val coordinator: SubscriptionDisplayInfoTracker,
    val slotId: Int
) {
    @JvmField
    var pendingInfo : Any? = null
    @SuppressLint("NewApi")
    fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
        val snapshot = coordinator.publishDisplayInfo(
            slotId,
            TelephonyDisplayData(
                telephonyDisplayInfo,
                SystemClock.elapsedRealtime(),
                Date()
            )
        )
        coordinator.displayInfoStream.onNext(snapshot)
    }
}
