/*
 * Records an IMS registration as a TimedMeasurement; durationMillis returns elapsedRealtime and
 * count returns subId, so generic measurement code reads these fields.
 */
package app.telemetry

import java.util.Date

data class RegisteredEvent(
    val subId: Int,
    val imsTransportType: Int,
    val imsRegistrationAttributes: ImsRegistrationAttributes3?,
    val elapsedRealtime: Long,
    override val date: Date
) : TimedMeasurement() {
    override val durationMillis: Long
        get() = elapsedRealtime

    override val count: Int
        get() = subId

    override fun toString(): String =
        "Registered(subId=$subId, imsTransportType=$imsTransportType, " +
            "imsRegistrationAttributes=$imsRegistrationAttributes, elapsedRealtime=$elapsedRealtime, date=$date)"
}
