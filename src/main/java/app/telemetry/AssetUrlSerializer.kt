/*
 * Reads and writes AssetUrl as a structure of three required strings through
 * kotlinx.serialization's encoder and decoder API. The descriptor fixes the element names and
 * their indexes 0 to 2. serialize and deserialize both address elements by those indexes.
 * deserialize records the elements that arrive in a bit mask and throws if any of the three is
 * absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// ========== AssetUrl Serializer ==========

object AssetUrlSerializer : GeneratedSerializer<AssetUrl> {
    private val pluginDescriptor =
        PluginGeneratedSerialDescriptor("com.dranenor.speedtest.videosdk.core.config.AssetUrl", this, 3).apply {
            // false marks the element as required, and no element is optional, so serialize writes
            // all three every time, in index order.
            addElement("name", false)
            addElement("displayName", false)
            addElement("url", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer())

    override val descriptor: SerialDescriptor get() = pluginDescriptor

    override fun deserialize(decoder: Decoder): AssetUrl {
        val desc = pluginDescriptor
        val cd = decoder.beginStructure(desc)

        var name: String? = null
        var displayName: String? = null
        var url: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0

        // A format that returns true here supplies every element in index order. The index loop is
        // skipped and the mask is set straight to 7, all three bits.
        if (cd.decodeSequentially()) {
            name = cd.decodeStringElement(desc, 0)
            displayName = cd.decodeStringElement(desc, 1)
            url = cd.decodeStringElement(desc, 2)
            seen = 7
        } else {
            var loop = true
            while (loop) {
                // Each index sets its own bit: name 1, displayName 2, url 4. A repeated index
                // overwrites the value and leaves its bit set, and any other index throws
                // UnknownFieldException.
                when (val i = cd.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        name = cd.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        displayName = cd.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        url = cd.decodeStringElement(desc, 2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        cd.endStructure(desc)
        // Example: input with only name and url gives seen = 1 or 4 = 5, and 5 and 7 = 5, not 7,
        // so displayName is reported missing. Past this check all three locals are set, so the !!
        // below hold.
        if (7 != (seen and 7)) throwMissingFieldException(seen, 7, desc)
        return AssetUrl(name!!, displayName!!, url!!)
    }

    override fun serialize(encoder: Encoder, value: AssetUrl) {
        val desc = pluginDescriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.name)
        output.encodeStringElement(desc, 1, value.displayName)
        output.encodeStringElement(desc, 2, value.url)
        output.endStructure(desc)
    }
}
