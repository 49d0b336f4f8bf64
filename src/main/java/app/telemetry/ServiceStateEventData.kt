/*
 * Serializable pairing of a SIM index, which defaults to 0, with its device service-state metrics.
 */
package app.telemetry

import kotlinx.serialization.Serializable

@Serializable
data class ServiceStateEventData(
    val sim: Int = 0,
    @Serializable(with = AutoValueJsonSerializer::class)
    val serviceState: DeviceMetrics,
) {
    companion object
}
