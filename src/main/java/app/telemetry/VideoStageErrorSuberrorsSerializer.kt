/*
 * Converts StageSubError to and from a structure with one optional, nullable "message" string.
 * Decoding accepts sequential or keyed input, records in a bit mask whether the message appeared,
 * and passes the mask and the message to the StageSubError constructor. Encoding writes the
 * message only when it is non-null or when the format asks for default values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object VideoStageErrorSuberrorsSerializer :
    GeneratedSerializer<StageSubError> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.dranenor.speedtestmobilereports.model.VideoStageErrorSuberrors",
            this,
            1
        ).apply {
            // The true flag marks the element optional, so input without it still decodes.
            addElement("message", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): StageSubError {
        val dec = decoder.beginStructure(descriptor)
        var old1: String? = null
        // bit mask of the elements that were present
        var seen = 1
        // Sequential formats supply every element in order, so the message is read once and the
        // mask stays 1.
        if (dec.decodeSequentially()) {
            old1 = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
        } else {
            // Keyed input may omit the message, so an empty object {} yields StageSubError(0,
            // null).
            seen = 0
            var flag = true
            while (flag) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    -1 -> flag = false
                    0 -> {
                        // A repeated message key is decoded again, and the later value replaces
                        // the earlier one.
                        old1 = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, old1)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        return StageSubError(seen, old1)
    }

    override fun serialize(encoder: Encoder, value: StageSubError) {
        val output = encoder.beginStructure(descriptor)
        // With a null message and defaults off, nothing is written, so the JSON is {}.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.message != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                value.message
            )
        }
        output.endStructure(descriptor)
    }
}
