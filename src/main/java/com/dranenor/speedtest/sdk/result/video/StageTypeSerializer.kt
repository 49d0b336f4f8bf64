/*
 * Maps a StageType to and from its lowercase string value, in the same way as the serializer for
 * StageEventType.
 */
package com.dranenor.speedtest.sdk.result.video

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StageTypeSerializer: KSerializer<StageType> {

    override fun deserialize(decoder: Decoder): StageType = StageType.enumValueOf(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: StageType) = encoder.encodeString(value.value)

    /**
     * The STRING primitive kind tells the format to expect a bare JSON string, which matches what
     * serialize writes and what deserialize reads.
     */
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("StageType", PrimitiveKind.STRING)
}
