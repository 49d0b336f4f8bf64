// Relies on kotlinx.serialization's internal serializer classes.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.telemetry

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Converts VideoResolutionSdk to and from a two-element structure, widthPx at index 0 and heightPx
 * at index 1, both optional nullable Ints.
 */
object VideoResolutionSdkSerializer : GeneratedSerializer<VideoResolutionSdk> {
    /**
     * Elements are indexed in addElement order, and childSerializers, both decode paths and
     * serialize use the same indices, so reordering one place breaks the others.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dranenor.speedtestmobilereports.model.VideoResolutionSdk",
        VideoResolutionSdkSerializer, 2
    ).also { descriptor ->
        descriptor.addElement("widthPx", isOptional = true)
        descriptor.addElement("heightPx", isOptional = true)
    }

    /**
     * Both child serializers are nullable, so an explicit null in the input is accepted just like
     * a missing element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer.nullable,
            IntSerializer.nullable,
        )
    }

    /**
     * Example: input holding only heightPx 720 decodes index 1, so seen becomes 2 and the result
     * has width null and height 720.
     */
    override fun deserialize(decoder: Decoder): VideoResolutionSdk {
        val input = decoder.beginStructure(descriptor)
        // bit i is set when element i was read
        var seen = 0
        var value0: Int? = null
        var value1: Int? = null

        // Sequential formats hand over every element in index order, so both are read directly and
        // seen is set to 3, bits 0 and 1.
        if (input.decodeSequentially()) {
            value0 = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer, value0)
            value1 = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, value1)
            seen = 3
        } else {
            // Otherwise elements can come in any order or not at all; the loop runs until
            // DECODE_DONE, and an index outside 0 and 1 throws UnknownFieldException.
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    0 -> {
                        value0 = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer, value0)
                        seen = seen or 1
                    }
                    1 -> {
                        value1 = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, value1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)
        // Both dimensions are optional: one not read stays null.
        return VideoResolutionSdk(
            value0,
            value1,
        )
    }

    /**
     * A dimension is written only when it is non-null or the format asks for defaults; with
     * defaults off, width 1920 and null height writes widthPx alone.
     */
    override fun serialize(encoder: Encoder, value: VideoResolutionSdk) {
        val output = encoder.beginStructure(descriptor)

        if (output.shouldEncodeElementDefault(descriptor, 0) || value.widthPx != null) {
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.widthPx)
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || value.heightPx != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.heightPx)
        }

        output.endStructure(descriptor)
    }
}
