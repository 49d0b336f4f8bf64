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
 * Writes a ReportBase as the JSON object from its own toJson. Reading one back always throws.
 */
object AutoValueJsonSerializer : KSerializer<ReportBase> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("AutoValue Serializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, obj: ReportBase) {
        // Parsing toJson output first embeds it as nested JSON rather than an escaped string.
        // Output that is not valid JSON throws here.
        val jsonObject = Json.decodeFromString(JsonObject.serializer(), obj.toJson())
        encoder.encodeSerializableValue(JsonObject.serializer(), jsonObject)
    }

    override fun deserialize(decoder: Decoder): ReportBase =
        throw UnsupportedOperationException()
}
