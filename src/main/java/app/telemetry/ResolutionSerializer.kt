/*
 * Hand-written kotlinx.serialization serializer for Resolution as a structure of two required Int
 * elements, widthPx and heightPx. Decoding reads both in order when the format allows it, and
 * otherwise reads them by element index in any order. It records which elements arrived in a bit
 * mask that goes to the Resolution constructor. Encoding always writes both elements in descriptor
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ResolutionSerializer : GeneratedSerializer<Resolution> {
    /**
     * Element indices 0 and 1 are what encoding, decoding and childSerializers all rely on; the
     * serial name is the one a format sees.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dranenor.speedtest.videosdk.core.config.Resolution", this, 2).apply {
            addElement("widthPx", false)
            addElement("heightPx", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): Resolution {
        val local_descriptor = descriptor
        val local_flag = decoder.beginStructure(local_descriptor)
        var local_obj0 = 0
        var local_obj1 = 0
        // Bit mask of the elements that were read; the constructor rejects missing ones
        var local_seen = 0
        // decodeSequentially is true only for formats that promise every element in order, so both
        // are read directly.
        if (local_flag.decodeSequentially()) {
            local_obj0 = local_flag.decodeIntElement(local_descriptor, 0)
            local_obj1 = local_flag.decodeIntElement(local_descriptor, 1)
            // 3 sets both bits: width read (1) and height read (2).
            local_seen = 3
        } else {
            var local_index = 0
            var local_readElement = true
            while (local_readElement) {
                // A return of -1 means the structure has ended; any index other than 0, 1 or -1 is
                // rejected.
                local_index = local_flag.decodeElementIndex(local_descriptor)
                when (local_index) {
                    0 -> {
                        local_obj0 = local_flag.decodeIntElement(local_descriptor, 0)
                        local_seen = local_seen or 1
                    }
                    1 -> {
                        local_obj1 = local_flag.decodeIntElement(local_descriptor, 1)
                        local_seen = local_seen or 2
                    }
                    -1 -> {
                        local_readElement = false
                    }
                    else -> {
                        throw UnknownFieldException(local_index)
                    }
                }
            }
        }
        local_flag.endStructure(local_descriptor)
        // Example: input holding only heightPx leaves the mask at 2 and the width at 0 when this
        // constructor is called.
        return Resolution(local_seen, local_obj0, local_obj1)
    }

    override fun serialize(encoder: Encoder, value: Resolution) {
        val local_descriptor = descriptor
        val local_flag = encoder.beginStructure(local_descriptor)
        local_flag.encodeIntElement(local_descriptor, 0, value.widthPx)
        local_flag.encodeIntElement(local_descriptor, 1, value.heightPx)
        local_flag.endStructure(local_descriptor)
    }

}
