/*
 * Writes a ServerNetwork as its bare integer code and reads it back through
 * ServerNetwork.enumValueOf, so PRIVATE appears in JSON as 2.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ServerNetworkSerializer : KSerializer<ServerNetwork> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ServerNetwork", PrimitiveKind.INT)
    override fun deserialize(decoder: Decoder): ServerNetwork {
        // An integer with no matching constant fails here with NullPointerException from the
        // lookup, not with a serialization exception.
        return ServerNetwork.enumValueOf(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: ServerNetwork) {
        encoder.encodeInt(value.value)
    }
}
