/*
 * Writes a list of ActiveSubscriptionData as a JSON array, one JSON object per subscription. Each
 * object is parsed from the JSON text held in that subscription's subscriptionInfo.label. An entry
 * whose label fails to parse is logged and left out, so the array can be shorter than the input.
 * The serializer only writes: serialize hands off to encodeSubscriptions, and deserialize always
 * throws.
 */
package app.telemetry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import timber.log.Timber

object ActiveSubscriptionListSerializer : KSerializer<List<ActiveSubscriptionData>> {
    /**
     * Declared as a list of JSON objects, which is the shape encodeSubscriptions writes.
     */
    override val descriptor: SerialDescriptor
        get() = listSerialDescriptor(JsonObject.serializer().descriptor)

    override fun serialize(encoder: Encoder, value: List<ActiveSubscriptionData>) =
        encodeSubscriptions(encoder, value)

    /**
     * Reading back is not possible, so this serializer can only be used for output.
     */
    @Throws(UnsupportedOperationException::class)
    override fun deserialize(decoder: Decoder): List<ActiveSubscriptionData> =
        throw UnsupportedOperationException("Deserialization of ActiveSubscriptionData list is not supported.")

    fun encodeSubscriptions(encoder: Encoder, subscriptions: List<ActiveSubscriptionData>) {
        // mapNotNull removes failed entries; an empty input list writes an empty array.
        val jsonSubscriptions = subscriptions.mapNotNull { subscription ->
            try {
                // The label must hold the text of a JSON object; a malformed string or another
                // JSON type throws SerializationException.
                val subscriptionInfoJson = subscription.subscriptionInfo.label
                val subscriptionJsonObject =
                    Json.decodeFromString(
                        JsonObject.serializer(),
                        subscriptionInfoJson,
                    )

                subscriptionJsonObject
            } catch (e: SerializationException) {
                // Only the message is logged, so one bad subscription never stops the rest from
                // being written.
                Timber.e("Serialization error for $subscription: ${e.message}")
                null
            }
        }

        val jsonArray = JsonArray(jsonSubscriptions)
        encoder.encodeSerializableValue(
            JsonArray.serializer(),
            jsonArray,
        )
    }
}
