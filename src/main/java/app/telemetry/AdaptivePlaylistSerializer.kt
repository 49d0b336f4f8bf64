/*
 * Converts AdaptivePlaylist to and from a structure with one required element, "urls", whose list
 * items go through AssetUrlSerializer. When the decoder supports sequential decoding, deserialize
 * reads element 0 directly. Otherwise it loops over element indices and records in a bit mask
 * whether urls was seen. A missing urls raises a missing-field error after the structure has
 * ended. serialize writes the list as element 0 between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object AdaptivePlaylistSerializer : GeneratedSerializer<AdaptivePlaylist> {
    /**
     * The descriptor declares exactly one element, and the false flag marks it as not optional,
     * which the seen-mask check in deserialize enforces.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dranenor.speedtest.videosdk.core.config.AdaptivePlaylist", this, 1).apply {
        addElement("urls", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ArrayListSerializer(AssetUrlSerializer))

    override fun deserialize(decoder: Decoder): AdaptivePlaylist {
        val dec = decoder.beginStructure(descriptor)
        var urls: List<AssetUrl>? = null
        // Bit mask of decoded elements: bit 0 set means urls has been read.
        var seen1 = 0
        // In sequential mode the format supplies every element in declaration order, so element 0
        // is read once with no index lookup.
        if (dec.decodeSequentially()) {
            urls = dec.decodeSerializableElement(descriptor, 0, ArrayListSerializer(AssetUrlSerializer), urls)
            seen1 = 1
        } else {
            loop@ while (true) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        urls = dec.decodeSerializableElement(descriptor, 0, ArrayListSerializer(AssetUrlSerializer), urls)
                        // OR-ing keeps bit 0 set if the key appears more than once.
                        seen1 = seen1 or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // For input with no urls key, seen1 stays 0, and 0 and 1 = 0 ≠ 1, so this throws a
        // missing-field error for urls.
        if (1 != (seen1 and 1)) throwMissingFieldException(seen1, 1, descriptor)
        // urls is non-null here because bit 0 is set only right after urls is assigned.
        return AdaptivePlaylist(urls!!)
    }

    override fun serialize(encoder: Encoder, value: AdaptivePlaylist) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ArrayListSerializer(AssetUrlSerializer), value.urls)
        output.endStructure(descriptor)
    }
}
