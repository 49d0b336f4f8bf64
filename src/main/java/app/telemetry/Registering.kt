/*
 * Records an IMS registering event; as a TimedMeasurement it reports elapsedRealtime as its
 * duration and subId as its count.
 */
package app.telemetry

import java.util.Date

data class ImsRegisteringEvent(
    val subId: Int,
    val imsTransportType: Int,
    val imsRegistrationAttributes: ImsRegistrationAttributes3?,
    val elapsedRealtime: Long,
    override val date: Date,
) : TimedMeasurement() {
    override val durationMillis: Long
        get() = elapsedRealtime

    override val count: Int
        get() = subId
}
