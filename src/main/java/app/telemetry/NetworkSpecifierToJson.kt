/*
 * Serializable payload whose label is its own JSON text, with className written under the key
 * "class".
 */
package app.telemetry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class NetworkSpecifierToJson(
    @SerialName("class")
    val className: String,
    val subscriptionId: Int?,
    val band: Int?
) : ReportPayload {
    /**
     * Builds a new Json on each call; no property has a default, so encodeDefaults changes
     * nothing, and null subscriptionId or band is written as null.
     */
    override fun getLabel(): String = Json {
        encodeDefaults = true
    }.encodeToString(serializer(), this)
}
