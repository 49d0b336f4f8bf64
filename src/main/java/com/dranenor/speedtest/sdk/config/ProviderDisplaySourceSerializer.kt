package com.dranenor.speedtest.sdk.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for [ProviderDisplaySource] which serializes it as an
 * integer value.
 */
internal object ProviderDisplaySourceSerializer : KSerializer<ProviderDisplaySource> {

    override fun deserialize(decoder: Decoder): ProviderDisplaySource {
        // A code missing from the enum decodes as UNKNOWN.
        return ProviderDisplaySource.enumValueOf(decoder.decodeInt())
    }

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ProviderDisplaySource", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: ProviderDisplaySource) {
        // Writes the numeric code, so SIM_OPERATOR_NAME becomes 9. Renaming constants keeps stored
        // data readable; changing their numbers does not.
        encoder.encodeInt(value.value)
    }
}
