/*
 * Writes a StageEventType as its plain string value and reads it back, so JSON holds "firstFrame"
 * rather than the constant name FIRST_FRAME.
 */
package com.dranenor.speedtest.sdk.result.video

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StageEventTypeSerializer: KSerializer<StageEventType> {

    /**
     * An unknown string fails inside enumValueOf, and that exception ends the decode of the
     * enclosing event.
     */
    override fun deserialize(decoder: Decoder): StageEventType = StageEventType.enumValueOf(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: StageEventType) = encoder.encodeString(value.value)

    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("StageEventType", PrimitiveKind.STRING)
}
