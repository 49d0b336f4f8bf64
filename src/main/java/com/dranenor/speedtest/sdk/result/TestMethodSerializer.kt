/*
 * Writes TestMethod as its lowercase string, for example HTTP as "http", and reads it back through
 * TestMethod.enumValueOf.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TestMethodSerializer : KSerializer<TestMethod> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("TestMethod", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: TestMethod) {
        encoder.encodeString(value.value)
    }

    /**
     * The lookup is case-sensitive, so "HTTP" or any unknown string throws rather than decoding.
     */
    override fun deserialize(decoder: Decoder): TestMethod =
        TestMethod.enumValueOf(decoder.decodeString())
}
