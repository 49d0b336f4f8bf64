package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a DnsQueryStatus as its value string.
 */
object DnsQueryStatusSerializer : KSerializer<DnsQueryStatus> {
    override val descriptor = PrimitiveSerialDescriptor("DnsQueryStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: DnsQueryStatus) = encoder.encodeString(value.value)

    override fun deserialize(decoder: Decoder): DnsQueryStatus {
        val value = decoder.decodeString()
        return DnsQueryStatus.values().first { it.value == value }
    }
}
