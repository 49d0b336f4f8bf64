/*
 * Writes a ServerSelectionMethod as its plain string, such as "manual", and reads strings back
 * through the internal companion lookup, which this serializer can reach from within the same
 * package.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ServerSelectionMethodSerializer : KSerializer<ServerSelectionMethod> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ServerSelectionMethod", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): ServerSelectionMethod {
        // Any string other than "auto" or "manual" ends in NullPointerException from the lookup,
        // not in a serialization error.
        return ServerSelectionMethod.enumValueOf(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ServerSelectionMethod) {
        encoder.encodeString(value.value)
    }
}
