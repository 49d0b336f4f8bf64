/*
 * Maps LocationStatus to and from a JSON string that holds each constant's value text rather than
 * its enum name, and the descriptor declares a primitive string kind to match.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocationStatusSerializer : KSerializer<LocationStatus> {
    override fun deserialize(decoder: Decoder): LocationStatus {
        // For example, "denied" decodes to DENIED, while text that matches no constant makes the
        // lookup throw.
        return LocationStatus.enumValueOf(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: LocationStatus) {
        encoder.encodeString(value.value)
    }

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("LocationStatus", PrimitiveKind.STRING)
}
