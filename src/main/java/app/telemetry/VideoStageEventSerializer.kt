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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts VideoStageEvent to and from a structure of five optional nullable elements: type,
 * elapsedMs, bitrate, rendition and startTimestamp, at indices 0 to 4.
 */
object VideoStageEventSerializer : GeneratedSerializer<VideoStageEvent> {
    /**
     * The index of each element is its addElement position; childSerializers, both decode paths
     * and serialize all depend on this numbering, so adding or moving an element means changing
     * all four together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dranenor.speedtestmobilereports.model.VideoStageEvent",
                VideoStageEventSerializer, 5)
            .also { descriptor ->
                descriptor.addElement("type", isOptional = true)
                descriptor.addElement("elapsedMs", isOptional = true)
                descriptor.addElement("bitrate", isOptional = true)
                descriptor.addElement("rendition", isOptional = true)
                descriptor.addElement("startTimestamp", isOptional = true)
            }

    /**
     * type goes through VideoStageEventTypeSerializer; elapsedMs and bitrate are Ints, rendition a
     * String and startTimestamp a Long, each nullable so an explicit null decodes to null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            VideoStageEventTypeSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            LongSerializer.nullable,
        )
    }

    /**
     * Example: input with only elapsedMs 1500 and a rendition reads indices 1 and 3, so seen ends
     * as 2 or 8, which is 10, and type, bitrate and startTimestamp stay null.
     */
    override fun deserialize(decoder: Decoder): VideoStageEvent {
        val input = decoder.beginStructure(descriptor)

        // bit i is set when element i was read
        var seen = 0
        // value0 is typed PlayerEvent, the value VideoStageEventTypeSerializer yields for the type
        // element.
        var value0: PlayerEvent? = null
        var value1: Int? = null
        var value2: Int? = null
        var value3: String? = null
        var value4: Long? = null

        // Sequential formats deliver all five in index order, so each is read once and seen is set
        // to 31, bits 0 through 4.
        if (input.decodeSequentially()) {
            value0 = input.decodeNullableSerializableElement(descriptor, 0, VideoStageEventTypeSerializer, value0)
            value1 = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, value1)
            value2 = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, value2)
            value3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, value3)
            value4 = input.decodeNullableSerializableElement(descriptor, 4, LongSerializer, value4)
            seen = 31
        } else {
            // Otherwise elements may arrive in any order or be absent; the loop ends at
            // DECODE_DONE and any index outside 0 to 4 throws UnknownFieldException.
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    0 -> {
                        value0 = input.decodeNullableSerializableElement(descriptor, 0, VideoStageEventTypeSerializer, value0)
                        seen = seen or 1
                    }
                    1 -> {
                        value1 = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, value1)
                        seen = seen or 2
                    }
                    2 -> {
                        value2 = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, value2)
                        seen = seen or 4
                    }
                    3 -> {
                        value3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, value3)
                        seen = seen or 8
                    }
                    4 -> {
                        value4 = input.decodeNullableSerializableElement(descriptor, 4, LongSerializer, value4)
                        seen = seen or 16
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The structure is closed before the object is built; unlike a serializer with required
        // fields, nothing here checks seen.
        input.endStructure(descriptor)
        // Every element is optional: those not read stay null.
        return VideoStageEvent(
            value0,
            value1,
            value2,
            value3,
            value4,
        )
    }

    /**
     * Each element is written only when it is non-null or the format requests defaults; with
     * defaults off, an event holding just type and startTimestamp writes those two keys only.
     */
    override fun serialize(encoder: Encoder, value: VideoStageEvent) {
        val output = encoder.beginStructure(descriptor)

        if (output.shouldEncodeElementDefault(descriptor, 0) || value.type != null) {
            output.encodeNullableSerializableElement(descriptor, 0, VideoStageEventTypeSerializer, value.type)
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || value.elapsedMs != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.elapsedMs)
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || value.bitrate != null) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.bitrate)
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || value.rendition != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.rendition)
        }

        // startTimestamp is the only Long element, encoded through LongSerializer rather than
        // IntSerializer.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.startTimestamp != null) {
            output.encodeNullableSerializableElement(descriptor, 4, LongSerializer, value.startTimestamp)
        }

        // endStructure closes the object after the last conditional write, even when no element
        // was written.
        output.endStructure(descriptor)
    }
}
