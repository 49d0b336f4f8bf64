/*
 * Writes a BandwidthMeasureMethod as its lowercase value string rather than the constant's name,
 * and reads it back through the enum's reverse lookup.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BandwidthMeasureMethodSerializer : KSerializer<BandwidthMeasureMethod> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("BandwidthMeasureMethod", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): BandwidthMeasureMethod {
        // Any string other than "server" or "client" makes enumValueOf throw, so the decode fails.
        return BandwidthMeasureMethod.enumValueOf(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: BandwidthMeasureMethod) {
        encoder.encodeString(value.value)
    }
}
