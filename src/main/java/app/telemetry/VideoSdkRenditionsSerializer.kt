/*
 * Reads and writes VideoRendition as a four-element structure of name, commonName, resolution and
 * bitrate, all required. Resolution goes through VideoSdkResolutionSerializer, and the others use
 * the primitive string and int encodings. Decoding records each element it sees as one bit and
 * fails afterwards if any element is absent. Encoding always writes all four in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object VideoSdkRenditionsSerializer : GeneratedSerializer<VideoRendition> {
    /**
     * The order of the addElement calls fixes indices 0 to 3, which every encode and decode call
     * below relies on; childSerializers lists its serializers in that same order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dranenor.speedtestmobilereports.model.VideoSDKRenditions", this, 4).also {
            it.addElement("name", false)
            it.addElement("commonName", false)
            it.addElement("resolution", false)
            it.addElement("bitrate", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, VideoSdkResolutionSerializer, IntSerializer,
    )

    override fun deserialize(decoder: Decoder): VideoRendition {
        val d = decoder.beginStructure(descriptor)
        // These placeholders can only be returned if the seen check passes, which means each one
        // was overwritten.
        var name = ""
        var commonName = ""
        var resolution: VideoSdkResolution? = null
        var bitrate = 0
        var seen = 0
        // Sequential decoding supplies all four elements in index order, so all four bits are set
        // at once.
        if (d.decodeSequentially()) {
            name = d.decodeStringElement(descriptor, 0)
            commonName = d.decodeStringElement(descriptor, 1)
            resolution = d.decodeSerializableElement(descriptor, 2, VideoSdkResolutionSerializer, null)
            bitrate = d.decodeIntElement(descriptor, 3)
            seen = 0b1111
        } else {
            while (true) {
                when (val i = d.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // Each index sets its own bit: name 1, commonName 2, resolution 4, bitrate 8.
                    // A repeated element overwrites the earlier value.
                    0 -> { name = d.decodeStringElement(descriptor, 0); seen = seen or 0b1 }
                    1 -> { commonName = d.decodeStringElement(descriptor, 1); seen = seen or 0b10 }
                    2 -> { resolution = d.decodeSerializableElement(descriptor, 2, VideoSdkResolutionSerializer, resolution); seen = seen or 0b100 }
                    3 -> { bitrate = d.decodeIntElement(descriptor, 3); seen = seen or 0b1000 }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        d.endStructure(descriptor)
        // Example: input lacking bitrate leaves seen at 7, and since 7 differs from 15,
        // throwMissingFieldException names the gap. This runs before resolution!!, so a missing
        // resolution surfaces as a missing-field error rather than a null pointer.
        if (15 != (seen and 15)) throwMissingFieldException(seen, 15, descriptor)
        return VideoRendition(name, commonName, resolution!!, bitrate)
    }

    override fun serialize(encoder: Encoder, value: VideoRendition) {
        val e = encoder.beginStructure(descriptor)
        e.encodeStringElement(descriptor, 0, value.name)
        e.encodeStringElement(descriptor, 1, value.commonName)
        e.encodeSerializableElement(descriptor, 2, VideoSdkResolutionSerializer, value.resolution)
        e.encodeIntElement(descriptor, 3, value.bitrate)
        e.endStructure(descriptor)
    }
}
