/*
 * Encodes an ErrorType as a plain string holding its value field, and decodes by passing the
 * string it reads to ErrorType.enumValueOf, so an unlisted string throws.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ErrorTypeSerializer : KSerializer<ErrorType> {
    override fun serialize(encoder: Encoder, value: ErrorType) {
        encoder.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): ErrorType = ErrorType.enumValueOf(decoder.decodeString())

    /**
     * The descriptor declares a primitive STRING kind, so formats treat the field like any other
     * string.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ErrorType", PrimitiveKind.STRING)
}
