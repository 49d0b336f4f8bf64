/*
 * Reads and writes Video through kotlinx.serialization by hand, as four required elements in a
 * fixed index order: name, displayName, a nullable adaptivePlaylist and a renditions list. The
 * file-level suppression lets it reach the library's internal serializers and its missing-field
 * helper. deserialize tracks the elements it finds in a bit mask and rejects input that lacks any
 * of them, while serialize writes all four every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.telemetry

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer

@OptIn(InternalSerializationApi::class)
public object VideoSerializer : GeneratedSerializer<Video> {
    /**
     * Element indexes 0 to 3 here must line up with childSerializers and with the indexes used in
     * deserialize and serialize. Passing false marks each element as not optional, so
     * adaptivePlaylist must be present even though its value may be null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dranenor.speedtest.videosdk.core.config.Video",
            this, 4).apply {
            addElement("name", false)
            addElement("displayName", false)
            addElement("adaptivePlaylist", false)
            addElement("renditions", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer,
        AdaptivePlaylistSerializer.nullable, ArrayListSerializer(RenditionSerializer))

    override fun deserialize(decoder: Decoder): Video {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seen = 0
        var name: String? = null
        var displayName: String? = null
        var adaptivePlaylist: AdaptivePlaylist? = null
        var renditions: List<Rendition>? = null
        // In sequential mode the format supplies every element in index order, so all four are
        // read directly and the mask is set to 15, binary 1111.
        if (dec.decodeSequentially()) {
            name = dec.decodeStringElement(descriptor, 0)
            displayName = dec.decodeStringElement(descriptor, 1)
            adaptivePlaylist = dec.decodeNullableSerializableElement(descriptor, 2, AdaptivePlaylistSerializer, null)
            renditions = dec.decodeSerializableElement(descriptor, 3, ArrayListSerializer(RenditionSerializer), null)
            seen = 15
        } else {
            var more = true
            while (more) {
                // Each index sets bit 1 shl index. A repeated key overwrites the earlier value,
                // and any index other than 0 to 3 throws UnknownFieldException.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.Companion.DECODE_DONE -> more = false
                    0 -> {
                        name = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        displayName = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        adaptivePlaylist = dec.decodeNullableSerializableElement(descriptor, 2, AdaptivePlaylistSerializer, adaptivePlaylist)
                        seen = seen or 4
                    }
                    3 -> {
                        renditions = dec.decodeSerializableElement(descriptor, 3, ArrayListSerializer(RenditionSerializer), renditions)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // Example: input with only name and renditions gives seen = 1 or 8 = 9, and 9 and 15 is 9,
        // not 15, so decoding throws and reports the missing fields.
        if (15 != (seen and 15)) throwMissingFieldException(seen, 15, descriptor)
        return Video(name!!, displayName!!, adaptivePlaylist, renditions!!)
    }

    override fun serialize(encoder: Encoder, value: Video) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.name)
        enc.encodeStringElement(descriptor, 1, value.displayName)
        enc.encodeNullableSerializableElement(descriptor, 2, AdaptivePlaylistSerializer, value.adaptivePlaylist)
        enc.encodeSerializableElement(descriptor, 3, ArrayListSerializer(RenditionSerializer), value.renditions)
        enc.endStructure(descriptor)
    }
}
