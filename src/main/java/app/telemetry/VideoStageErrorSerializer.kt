/*
 * kotlinx.serialization serializer for VideoStageError, which has three optional nullable
 * elements: type, message and suberrors. deserialize reads them in order when the decoder allows
 * sequential decoding; otherwise it loops over element indexes until the end marker, recording
 * seen elements in a bit mask. serialize writes an element only when it is non-null or the format
 * asks for defaults. Both directions use the companion descriptor, whose element order 0, 1, 2
 * must match the indexes in the code, and the file-level suppression allows use of the library's
 * internal serializer classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.telemetry

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.StringSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class VideoStageErrorSerializer : GeneratedSerializer<VideoStageError> {
    /**
     * Element serializers in descriptor order, each nullable because every field may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            VideoStageErrorTypeSerializer.nullable,
            StringSerializer.nullable,
            ReferenceArraySerializer(StageSubError::class, VideoStageErrorSuberrorsSerializer).nullable
        )
    }

    override fun deserialize(decoder: Decoder): VideoStageError {
        var local0: ExitReason? = null
        var local1: String? = null
        var local2: Array<StageSubError>? = null
        // One descriptor for beginStructure and every element call, so all use the same
        // three-element layout.
        val descriptor = descriptor
        var local3: Boolean
        var local4: Int
        val composite = decoder.beginStructure(descriptor)
        // In sequential mode the three elements are read in order 0, 1, 2 with no index lookups.
        if (composite.decodeSequentially()) {
            local0 = composite.decodeNullableSerializableElement(
                descriptor, 0, VideoStageErrorTypeSerializer, local0
            )
            local1 = composite.decodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer,
                local1
            )
            local2 = composite.decodeNullableSerializableElement(
                descriptor,
                2, ReferenceArraySerializer(StageSubError::class, VideoStageErrorSuberrorsSerializer),
                local2
            )
            // Marks all three elements as seen: 7 is bits 1, 2 and 4 together.
            local4 = 7
            // Clears the loop flag, since sequential mode needs no index loop.
            local3 = false
        } else {
            local3 = true
            local4 = 0

            // Runs until decodeElementIndex returns -1, the end-of-structure marker.
            while (local3)
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> local3 = false
                    0 -> {
                        local0 = composite.decodeNullableSerializableElement(
                            descriptor, 0, VideoStageErrorTypeSerializer, local0
                        )
                        // Each branch sets its element's bit, type 1, message 2, suberrors 4;
                        // input with only message and suberrors leaves the mask at 6.
                        local4 = local4 or 1
                    }
                    1 -> {
                        local1 =
                            composite.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                StringSerializer,
                                local1
                            )
                        local4 = local4 or 2
                    }
                    2 -> {
                        local2 =
                            composite.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                ReferenceArraySerializer(StageSubError::class, VideoStageErrorSuberrorsSerializer),
                                local2
                            )
                        local4 = local4 or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
        }
        // Reached only after the loop ends or the sequential reads finish; an exception above
        // skips it.
        composite.endStructure(descriptor)
        // Every element is optional: those not read stay null.
        return VideoStageError(type = local0, message = local1, suberrors = local2)
    }

    /**
     * Forwards to the single companion descriptor shared by every instance.
     */
    override val descriptor: SerialDescriptor
        get() = Companion.descriptor

    override fun serialize(encoder: Encoder, value: VideoStageError) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Written when non-null or when defaults are requested: with encodeDefaults = true, as the
        // Json configs in this package set, a null type is written as null; with it off, it is
        // left out.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.type != null)  {
            composite.encodeNullableSerializableElement(
                descriptor, 0, VideoStageErrorTypeSerializer, value.type
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1, StringSerializer, value.message
            )
        }
        // Each non-null array element is encoded with VideoStageErrorSuberrorsSerializer.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.suberrors != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                2, ReferenceArraySerializer(StageSubError::class, VideoStageErrorSuberrorsSerializer),
                value.suberrors
            )
        }
        // Closes the structure whichever elements were written, including none.
        composite.endStructure(descriptor)
    }

    companion object {
        /**
         * INSTANCE must stay above descriptor: the descriptor takes it as its generator, and
         * swapping the two would pass null.
         */
        @JvmField val INSTANCE = VideoStageErrorSerializer()
        /**
         * Serial name plus three elements; the true flag marks each optional, so decoding accepts
         * input with any of them missing.
         */
        private val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.dranenor.speedtestmobilereports.model.VideoStageError",
            INSTANCE,
            3
        ).apply {
            // Added in index order: type 0, message 1, suberrors 2, matching the indexes used in
            // deserialize and serialize.
            addElement("type", true)
            addElement("message", true)
            addElement("suberrors", true)
        }
    }
}
