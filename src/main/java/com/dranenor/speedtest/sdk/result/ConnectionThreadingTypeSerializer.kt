/*
 * Serializes ConnectionThreadingType as a bare string rather than the enum name, so MULTI is
 * written as "multi" and is read back through the enum's reverse lookup.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ConnectionThreadingTypeSerializer : KSerializer<ConnectionThreadingType> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ConnectionThreadingType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ConnectionThreadingType) {
        encoder.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): ConnectionThreadingType {
        // Decoding throws NullPointerException for any string other than "multi" or "single".
        return ConnectionThreadingType.enumValueOf(decoder.decodeString())
    }
}
