/*
 * Supplies SystemClock.elapsedRealtime, in milliseconds since boot, as a function.
 */
package app.telemetry

import android.os.SystemClock

object ElapsedRealtimeProvider : () -> Long {
    override fun invoke(): Long {
        return SystemClock.elapsedRealtime()
    }
}
