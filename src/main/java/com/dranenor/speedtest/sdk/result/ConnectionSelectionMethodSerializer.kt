/*
 * Maps ConnectionSelectionMethod to and from a plain JSON string using each entry's value field,
 * not its enum name, so DEFAULT is written as "default".
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ConnectionSelectionMethodSerializer : KSerializer<ConnectionSelectionMethod> {

    /**
     * An unrecognised string makes enumValueOf's !! throw a NullPointerException instead of a
     * serialization error.
     */
    override fun deserialize(decoder: Decoder): ConnectionSelectionMethod = ConnectionSelectionMethod.enumValueOf(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: ConnectionSelectionMethod) = encoder.encodeString(value.value)

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ConnectionSelectionMethod", PrimitiveKind.STRING)
}
