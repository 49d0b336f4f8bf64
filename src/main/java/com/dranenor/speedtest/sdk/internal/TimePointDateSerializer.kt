package com.dranenor.speedtest.sdk.internal

import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A date as the engine's time points: milliseconds since the epoch.
 */
object TimePointDateSerializer : KSerializer<Date> {
    override val descriptor = PrimitiveSerialDescriptor("TimePointDate", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time)

    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())
}
