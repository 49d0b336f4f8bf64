/*
 * Converts Rendition to and from any kotlinx.serialization format, written by hand in the shape of
 * plugin-generated code. The descriptor declares six elements, and childSerializers gives their
 * serializers. deserialize reads the elements either sequentially or by decoded index, records
 * which ones were present in a bit mask, checks the required ones and then builds the Rendition.
 * serialize writes the elements back in index order and leaves out commonName when it holds its
 * default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Hand-written serializer for Rendition. Element indexes 0..5 are shared by the descriptor,
 * childSerializers, deserialize and serialize, so they must stay in the same order everywhere.
 */
object RenditionSerializer : GeneratedSerializer<Rendition> {
    /**
     * In addElement, the boolean marks whether an element is optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.dranenor.speedtest.videosdk.core.config.Rendition",
            this,
            6
        ).apply {
            addElement("name", false)
            addElement("displayName", false)
            // commonName is the only optional element, and deserialize substitutes "Unknown" when
            // it is absent.
            addElement("commonName", true)
            addElement("resolution", false)
            addElement("bitrate", false)
            addElement("urls", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            ResolutionSerializer,
            IntSerializer,
            ArrayListSerializer(AssetUrlSerializer)
        )
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): Rendition = decoder.decodeStructure(descriptor) {
        // Fields start as null or zero. The seen mask, not these values, decides what was present,
        // because a decoded bitrate can legitimately be 0.
        var name: String? = null
        var displayName: String? = null
        var commonName: String? = null
        var resolution: Resolution? = null
        var bitrate = 0
        var urls: List<AssetUrl>? = null
        // Bit mask of the elements that were present in the input
        var seen = 0

        // In sequential mode the format supplies all six elements in index order, so each one is
        // read directly and the mask is set to 63, which is bits 0 to 5.
        if (decodeSequentially()) {
            name = decodeStringElement(descriptor, 0)
            displayName = decodeStringElement(descriptor, 1)
            commonName = decodeStringElement(descriptor, 2)
            // null is passed as the previous value because nothing has been decoded for this
            // element yet.
            resolution = decodeSerializableElement(descriptor, 3, ResolutionSerializer, null)
            bitrate = decodeIntElement(descriptor, 4)
            urls = decodeSerializableElement(descriptor, 5, ArrayListSerializer(AssetUrlSerializer), null)
            seen = 63
        } else {
            // Keyed input may arrive in any order or leave elements out. Each branch sets the bit
            // for its index so Rendition can tell what was missing. For example, input
            // without commonName ends with seen = 59.
            while (true) {
                // Any index outside 0 to 5 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        name = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        displayName = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        commonName = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        // The earlier value is passed so that a repeated key can update it;
                        // whether it merges or replaces is up to the decoder.
                        resolution = decodeSerializableElement(descriptor, 3, ResolutionSerializer, resolution)
                        seen = seen or 8
                    }
                    4 -> {
                        bitrate = decodeIntElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        urls = decodeSerializableElement(descriptor, 5, ArrayListSerializer(AssetUrlSerializer), urls)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // 59 is the mask of the required elements 0, 1, 3, 4 and 5 (1+2+8+16+32), without
        // commonName. If name is missing, seen is 62, and 62 and 59 gives 58, so this throws.
        if (59 != (seen and 59)) throwMissingFieldException(seen, 59, descriptor)
        // These !! assertions cannot fail after the mask check, because each required bit is set
        // only together with its value.
        Rendition(
            name!!,
            displayName!!,
            commonName ?: "Unknown",
            resolution!!,
            bitrate,
            urls!!
        )
    }

    override fun serialize(encoder: Encoder, value: Rendition) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.displayName)
            // commonName is written when the format asks for defaults or when it differs from
            // "Unknown". A default value therefore becomes absent in the output and is restored on
            // decode.
            if (shouldEncodeElementDefault(descriptor, 2) || value.commonName != "Unknown") {
                encodeStringElement(descriptor, 2, value.commonName)
            }
            encodeSerializableElement(descriptor, 3, ResolutionSerializer, value.resolution)
            encodeIntElement(descriptor, 4, value.bitrate)
            encodeSerializableElement(descriptor, 5, ArrayListSerializer(AssetUrlSerializer), value.urls)
        }
    }
}
