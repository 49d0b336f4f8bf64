/*
 * Writes ConnectionType as its integer code instead of its name, so WIFI becomes 2, and reads
 * codes back through ConnectionType.enumValueOf.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ConnectionTypeSerializer : KSerializer<ConnectionType> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ConnectionType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: ConnectionType) {
        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): ConnectionType {
        // Only codes 0 to 4 decode; an unmatched code such as 7 makes decoding throw
        // NullPointerException.
        return ConnectionType.enumValueOf(decoder.decodeInt())
    }
}
