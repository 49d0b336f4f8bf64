/*
 * Encodes StoredResultConnectionType as a bare integer and decodes it back, using the enum's value
 * field both ways so stored data keeps its meaning if constants are reordered.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StoredResultConnectionTypeSerializer : KSerializer<StoredResultConnectionType> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("StoredResultConnectionType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: StoredResultConnectionType) {
        encoder.encodeInt(value.value)
    }

    /**
     * An integer with no matching constant makes enumValueOf throw, so decoding fails instead of
     * yielding a default.
     */
    override fun deserialize(decoder: Decoder): StoredResultConnectionType =
        StoredResultConnectionType.enumValueOf(decoder.decodeInt())
}
