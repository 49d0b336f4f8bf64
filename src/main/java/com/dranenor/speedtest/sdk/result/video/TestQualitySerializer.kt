/*
 * Maps TestQuality to and from a bare JSON string through its value field. GOOD is written as
 * "good" rather than as its constant name. Reading goes back through TestQuality.enumValueOf, so
 * unknown strings fail there.
 */
package com.dranenor.speedtest.sdk.result.video

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TestQualitySerializer : KSerializer<TestQuality> {

    override fun deserialize(decoder: Decoder): TestQuality {
        return TestQuality.enumValueOf(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: TestQuality) {
        encoder.encodeString(value.value)
    }

    /**
     * Declaring a primitive string kind makes formats treat the enum as a plain string, not a
     * structured object.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("TestQuality", PrimitiveKind.STRING)
}
