package app.telemetry

import java.util.Date

/**
 * Abstract read-only view of a dated measurement with a duration in milliseconds and a count.
 */
sealed class TimedMeasurement {

    abstract val date: Date
    abstract val durationMillis: Long
    abstract val count: Int

}
