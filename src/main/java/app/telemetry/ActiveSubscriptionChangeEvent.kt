/*
 * Models a serializable telemetry event for a change of active data subscription: a wall-clock
 * timestamp, an elapsed-realtime value and a payload holding the active subscription id and the
 * subscription list. Factory.create builds the payload and the event in one call, and getLabel
 * renders the whole event as JSON.
 */
package app.telemetry

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@SerialName("com.dranenor.speedtestengine.reporting.models.ActiveSubscriptionChangeEvent")
data class ActiveSubscriptionChangeEvent(
    @SerialName("timestamp")
    @Serializable(with = DateSerializer::class)
    val time: Date = Date(),
    val realtimeMillis : Long = 0,
    val data: ActiveSubscriptionChangeEventData
) : TimestampedEvent {
    override fun getDate(): Date = time

    val type: String = "TelephonyListener.onActiveDataSubscriptionIdChanged"

    /**
     * Builds a new Json instance on each call; encodeDefaults makes default-valued properties,
     * such as realtimeMillis = 0, appear in the label.
     */
    override fun getLabel(): String = Json { encodeDefaults= true }.encodeToString(serializer(), this)
    companion object Factory {
        fun create(
            date: Date,
            realtime: Long,
            activeDataSubscriptionId: Int,
            activeSubscriptions: List<ActiveSubscriptionData>
        ): ActiveSubscriptionChangeEvent {
            val data = ActiveSubscriptionChangeEventData(
                activeSubscriptionId = activeDataSubscriptionId,
                activeSubscriptions = activeSubscriptions
            )
            return ActiveSubscriptionChangeEvent(
                time = date,
                realtimeMillis = realtime,
                data = data
            )
        }
    }
}
