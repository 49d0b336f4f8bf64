/*
 * Serializable event with a sim value, default 0, and a report encoded by AutoValueJsonSerializer.
 */
package app.telemetry

import kotlinx.serialization.Serializable

@Serializable
data class TelephonyDisplayInfoEventData(
    val sim: Int = 0,
    @Serializable(with = AutoValueJsonSerializer::class)
    val telephonyDisplayInfo: JsonReport,
)
