/*
 * Serializable event holding one subscription's display info, made from an Android
 * TelephonyDisplayInfo. fromDisplayInfo puts the network type and override network type into a
 * JsonReport and wraps it with the sim index. It then stamps the event with the given date and
 * realtime. getLabel renders the whole event to JSON.
 */
package app.telemetry

import android.telephony.TelephonyDisplayInfo
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@SerialName("com.dranenor.speedtestengine.reporting.models.TelephonyDisplayInfoEvent")
data class TelephonyDisplayInfoEvent(
    @SerialName("timestamp")
    @Serializable(with = DateSerializer::class) val time: Date = Date(),
    val realtimeMillis: Long = 0L,
    private val data: TelephonyDisplayInfoEventData
) : TimestampedEvent {
    override fun getDate(): Date = time

    /**
     * This constant tag has an initializer, so it reaches the JSON only because getLabel turns on
     * encodeDefaults.
     */
    private val type: String = "PhoneStateListener.onDisplayInfoChanged"

    override fun getLabel(): String  {
        // A new Json is built on each call, and encodeDefaults keeps default-valued fields in the
        // output.
        return Json { encodeDefaults = true }.encodeToString(serializer(), this)
    }

    fun getData(): TelephonyDisplayInfoEventData  {
        return this.data
    }


    companion object {
        fun fromDisplayInfo(
            date: Date,
            realtimeMillis: Long,
            sim: Int,
            telephonyDisplayInfo: TelephonyDisplayInfo
        ): TelephonyDisplayInfoEvent {

            // The network type goes in as the lower bound and the override type as the upper
            // bound.
            val displayInfoStr = JsonReport.builder()
                .setNameFromClass(TelephonyDisplayInfo::class.java).let { it as JsonReport.Builder }
                .setLowerBound(telephonyDisplayInfo.networkType)
                .setUpperBound(telephonyDisplayInfo.overrideNetworkType)
                .build()


            val displayInfoEventData = TelephonyDisplayInfoEventData (
                sim,
                displayInfoStr
            )

            return TelephonyDisplayInfoEvent(
                date,
                realtimeMillis,
                displayInfoEventData
            )
        }

    }
}
