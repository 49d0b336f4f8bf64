/*
 * Writes and reads VideoSdkResolution as a structure of two integers under a fixed serial name,
 * with widthPx at index 0 and heightPx at index 1. serialize always writes both fields in index
 * order. deserialize accepts either a sequential stream or indexed elements in any order, and
 * records which fields it saw in a bit mask passed to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.telemetry

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object VideoSdkResolutionSerializer : GeneratedSerializer<VideoSdkResolution> {
    
    /**
     * Both elements are declared required, since false means not optional, and the element count
     * of 2 must match the number of addElement calls.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = run {
        val pluginClassDesc = PluginGeneratedSerialDescriptor(
            "com.dranenor.speedtestmobilereports.model.VideoSDKResolution",
            this,
            2
        )
        pluginClassDesc.addElement("widthPx", false)
        pluginClassDesc.addElement("heightPx", false)
        pluginClassDesc
    }

    override fun serialize(encoder: Encoder, value: VideoSdkResolution) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.widthPx)
        compositeEncoder.encodeIntElement(descriptor, 1, value.heightPx)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VideoSdkResolution {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var hasMore: Boolean
        var width = 0
        var height = 0
        // Bit 1 marks width as seen and bit 2 marks height; for example, input with only widthPx
        // gives a mask of 1 and a height of 0.
        var id = 0
        // In sequential mode both fields arrive in order, so the mask is set straight to 3.
        if (compositeDecoder.decodeSequentially()) {
            width = compositeDecoder.decodeIntElement(descriptor, 0)
            height = compositeDecoder.decodeIntElement(descriptor, 1)
            id = 3
        } else {
            hasMore = true
            while (hasMore) {
                // Any index other than the two fields or DECODE_DONE raises UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> hasMore = false
                    0 -> {
                        width = compositeDecoder.decodeIntElement(descriptor, 0)
                        id = id or 1
                    }
                    1 -> {
                        height = compositeDecoder.decodeIntElement(descriptor, 1)
                        id = id or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Fields that never arrived are passed as 0 alongside the mask.
        return VideoSdkResolution(id, width, height)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer, IntSerializer)
    }
}
