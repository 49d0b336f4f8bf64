package com.dranenor.speedtest.sdk.internal

import android.os.SystemClock
import com.dranenor.speedtest.sdk.result.Time
import org.threeten.bp.ZonedDateTime

/**
 * Gives the current time as the SDK's [Time]: the monotonic clocks and the wall-clock timestamp.
 */
interface TimeProvider {
    fun getTime(): Time
}

class TimeProviderImpl : TimeProvider {
    /**
     * The timestamp is ISO-8601 with the local offset, as the SDK's other timestamps.
     */
    override fun getTime(): Time = Time(
        SystemClock.elapsedRealtimeNanos(),
        ZonedDateTime.now().toOffsetDateTime().toString(),
        SystemClock.uptimeMillis()
    )
}
