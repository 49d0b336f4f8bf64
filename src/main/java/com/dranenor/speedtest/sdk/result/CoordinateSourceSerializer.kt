/*
 * Encodes CoordinateSource as its bare integer value rather than its name, so 2 decodes to GEO_IP.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CoordinateSourceSerializer : KSerializer<CoordinateSource> {
    override fun deserialize(decoder: Decoder): CoordinateSource {
        // Any integer other than 0, 1 or 2 fails here through enumValueOf.
        return CoordinateSource.enumValueOf(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: CoordinateSource) {
        encoder.encodeInt(value.value)
    }

    /**
     * Formats see a primitive INT, so they expect a number.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("CoordinateSource", PrimitiveKind.INT)

}
