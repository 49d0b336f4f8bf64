/*
 * Wraps one service-state report for a SIM as a timestamped event. The companion's create builds
 * the data payload and the event. getLabel renders the whole event as JSON, and that JSON is the
 * label.
 */
package app.telemetry

import java.util.Date
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class ServiceStateEvent(
    @SerialName("timestamp")
    @Serializable(with = DateSerializer::class)
    val time: Date = Date(),
    val realtimeMillis: Long = 0,
    val data: ServiceStateEventData
) : TimestampedEvent {
    override fun getDate(): Date = time

    /**
     * This property has a backing field, so it is serialized. Because it always equals its
     * initializer, it shows up only when encodeDefaults is on.
     */
    val type = "PhoneStateListener.onServiceStateChanged"

    /**
     * encodeDefaults keeps default-valued fields in the output, such as type and a realtimeMillis
     * of 0.
     */
    override fun getLabel(): String = Json { @OptIn(ExperimentalSerializationApi::class) encodeDefaults = true }
            .encodeToString(this)

    companion object {
        fun create(
            date: Date,
            realtimeMillis: Long,
            sim: Int,
            serviceStateReport: DeviceMetrics
        ): ServiceStateEvent {
            val serviceState = ServiceStateEventData(sim, serviceStateReport)
            return ServiceStateEvent(date, realtimeMillis, serviceState)
        }
    }
}
