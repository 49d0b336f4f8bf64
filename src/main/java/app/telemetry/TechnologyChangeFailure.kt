/*
 * Timed measurement of a failed IMS transport change for one subscription, with result codes, an
 * optional message, duration and date.
 */
package app.telemetry

import java.util.Date

data class TechnologyChangeFailure(
    val subId: Int,
    val imsTransportType: Int,
    val code: Int,
    val extraCode: Int,
    val extraMessage: String?,
    override val durationMillis: Long,
    override val date: Date
) : TimedMeasurement() {
    /**
     * The count slot carries subId.
     */
    override val count: Int
        get() = subId

    /**
     * The output labels durationMillis as elapsedRealtime.
     */
    override fun toString(): String {
        return "TechnologyChangeFailed(subId=$subId, imsTransportType=$imsTransportType, code=$code, " +
                "extraCode=$extraCode, extraMessage=$extraMessage, elapsedRealtime=$durationMillis, date=$date)"
    }
}
