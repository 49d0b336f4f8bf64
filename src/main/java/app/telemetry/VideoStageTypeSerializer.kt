/*
 * Serializes VideoMode as an enum with two elements, adaptive and fixed, using the ordinal. The
 * order of the VideoMode constants must therefore match the order of the descriptor's elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for [VideoMode].
 */
@OptIn(InternalSerializationApi::class)
internal object VideoStageTypeSerializer : GeneratedSerializer<VideoMode> {
    override val descriptor: SerialDescriptor =
        EnumDescriptor("com.dranenor.speedtestmobilereports.model.VideoStage.Type", 2).apply {
            // Index 0, which pairs with the first VideoMode constant.
            addElement("adaptive", false)
            addElement("fixed", false)
        }

    /**
     * Empty because enum values have no nested parts.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf()

    /**
     * The decoded index selects a VideoMode by ordinal. For example, 1 gives the second constant,
     * which is written as fixed.
     */
    override fun deserialize(decoder: Decoder): VideoMode = VideoMode.values()[decoder.decodeEnum(descriptor)]

    override fun serialize(encoder: Encoder, value: VideoMode) {
        encoder.encodeEnum(descriptor, value.ordinal)
    }
}
