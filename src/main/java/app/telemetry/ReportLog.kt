package app.telemetry

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Serialized under this fixed name, and the date is written under the key timestamp.
 */
@Serializable
@SerialName("com.dranenor.speedtestengine.reporting.models.ReportLog")
data class ReportLog(
    /** The message to log. */
    val message: String,

    /** Optional payload contextual with the message. */
    @Serializable(with = AutoValueJsonSerializer::class)
    val payload: ModelBase? = null,

    /** The date the message happened. */
    @SerialName("timestamp")
    @Serializable(with = DateSerializer::class)
    val date: Date = Date()
) : ReportPayload {

    companion object {}

    /**
     * The label is the whole log encoded with the default Json instance.
     */
    override fun getLabel(): String = Json.encodeToString(serializer(), this)
}
