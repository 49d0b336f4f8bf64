/*
 * Reads and writes VideoSdkErrorDetails as a structure with one optional, nullable message
 * element, using kotlinx.serialization's internal generated-serializer API. Decoding tracks which
 * elements appeared in a bit mask that is passed to the VideoSdkErrorDetails constructor. Encoding
 * drops a null message unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object VideoErrorSdkSuberrorsSerializer : GeneratedSerializer<VideoSdkErrorDetails> {
    /**
     * Element 0 is marked optional, so input with no message still decodes without error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dranenor.speedtestmobilereports.model.VideoErrorSdkSuberrors", this, 1).also {
            it.addElement("message", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): VideoSdkErrorDetails {
        val d = decoder.beginStructure(descriptor)
        var message: String? = null
        var seen = 0
        // A sequential decoder supplies every element in order, so message is read directly and
        // marked seen.
        if (d.decodeSequentially()) {
            message = d.decodeNullableSerializableElement(descriptor, 0, StringSerializer)
            seen = 0b1
        } else {
            while (true) {
                when (val i = d.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The previous message is passed as the old value; any index other than 0
                    // fails with UnknownFieldException.
                    0 -> { message = d.decodeNullableSerializableElement(descriptor, 0, StringSerializer, message); seen = seen or 0b1 }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        d.endStructure(descriptor)
        // For input with no message, seen stays 0 and message stays null.
        return VideoSdkErrorDetails(seen, message)
    }

    override fun serialize(encoder: Encoder, value: VideoSdkErrorDetails) {
        val e = encoder.beginStructure(descriptor)
        // A null message is written only when shouldEncodeElementDefault returns true for element
        // 0.
        if (e.shouldEncodeElementDefault(descriptor, 0) || value.message != null) {
            e.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.message)
        }
        e.endStructure(descriptor)
    }
}
