package app.telemetry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Writes a ModelBase as the JSON object of its label (its JSON text). Reading one back always throws.
 */
object AutoValueJsonSerializer : KSerializer<ModelBase> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("AutoValue Serializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, obj: ModelBase) {
        // Parsing the label first embeds it as nested JSON rather than an escaped string.
        // Output that is not valid JSON throws here.
        val jsonObject = Json.decodeFromString(JsonObject.serializer(), obj.label)
        encoder.encodeSerializableValue(JsonObject.serializer(), jsonObject)
    }

    override fun deserialize(decoder: Decoder): ModelBase =
        throw UnsupportedOperationException()
}
