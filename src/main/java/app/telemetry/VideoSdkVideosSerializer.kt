// Relies on kotlinx.serialization's internal serializer classes.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.telemetry

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts VideoSdkVideos to and from a structure with a required string name and a required array
 * of VideoRendition, whose items go through VideoSdkRenditionsSerializer.
 */
object VideoSdkVideosSerializer : GeneratedSerializer<VideoSdkVideos> {
    /**
     * Both elements are marked non-optional, so input that lacks either one fails after decoding
     * instead of falling back to a default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dranenor.speedtestmobilereports.model.VideoSDKVideos",
                VideoSdkVideosSerializer, 2)
            .also { descriptor ->
                descriptor.addElement("name", isOptional = false)
                descriptor.addElement("renditions", isOptional = false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            ReferenceArraySerializer(VideoRendition::class, VideoSdkRenditionsSerializer),
        )
    }

    override fun deserialize(decoder: Decoder): VideoSdkVideos {
        val input = decoder.beginStructure(descriptor)

        // bit i is set when element i was read
        var seen = 0
        var value0: String? = null
        var value1: Array<VideoRendition>? = null

        // Sequential formats supply both elements in order, so each is read once and seen becomes
        // 3.
        if (input.decodeSequentially()) {
            value0 = input.decodeStringElement(descriptor, 0)
            // A new ReferenceArraySerializer is built for each read; it turns the encoded list
            // into an Array<VideoRendition>.
            value1 = input.decodeSerializableElement(descriptor, 1, ReferenceArraySerializer(VideoRendition::class, VideoSdkRenditionsSerializer), value1)
            seen = 3
        } else {
            // In other formats elements may arrive in any order; the loop stops at DECODE_DONE and
            // throws UnknownFieldException for any index other than 0 or 1.
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    0 -> {
                        value0 = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        value1 = input.decodeSerializableElement(descriptor, 1, ReferenceArraySerializer(VideoRendition::class, VideoSdkRenditionsSerializer), value1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)
        // Mask 3 covers both required bits: if only name was read, seen is 1, 1 and 3 gives 1, not
        // 3, so throwMissingFieldException reports renditions as missing.
        if (3 != (seen and 3)) throwMissingFieldException(seen, 3, descriptor)
        // The check above ensures both values were decoded, so the non-null assertions hold here.
        return VideoSdkVideos(
            value0!!,
            value1!!,
        )
    }

    /**
     * Both elements are written unconditionally, since neither is optional and there is no default
     * to skip.
     */
    override fun serialize(encoder: Encoder, value: VideoSdkVideos) {
        val output = encoder.beginStructure(descriptor)

        output.encodeStringElement(descriptor, 0, value.name)

        output.encodeSerializableElement(descriptor, 1, ReferenceArraySerializer(VideoRendition::class, VideoSdkRenditionsSerializer), value.renditions)

        output.endStructure(descriptor)
    }
}
