/*
 * Records an IMS deregistration with its reason code, extra code and message; durationMillis
 * exposes elapsedRealtime and count exposes subId.
 */
package app.telemetry

import java.util.Date

data class UnregisteredEvent(
    val subId: Int,
    val code: Int,
    val extraCode: Int,
    val extraMessage: String?,
    val elapsedRealtime: Long,
    override val date: Date
) : TimedMeasurement() {
    override val durationMillis: Long
        get() = elapsedRealtime

    override val count: Int
        get() = subId

    override fun toString(): String =
        "Unregistered(subId=$subId, code=$code, extraCode=$extraCode, extraMessage=$extraMessage, " +
            "elapsedRealtime=$elapsedRealtime, date=$date)"
}
