/*
 * Converts VideoErrorType to and from one JSON string for kotlinx.serialization: serialize writes
 * the value property, and deserialize passes the decoded string to VideoErrorType.enumValueOf.
 */
package com.dranenor.speedtest.sdk.result.video

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object VideoErrorTypeSerializer : KSerializer<VideoErrorType> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("VideoErrorType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: VideoErrorType) =
        encoder.encodeString(value.value)

    /**
     * How an unrecognized string is mapped, or whether it fails, is left to enumValueOf.
     */
    override fun deserialize(decoder: Decoder) =
                VideoErrorType.enumValueOf(decoder.decodeString())
}
