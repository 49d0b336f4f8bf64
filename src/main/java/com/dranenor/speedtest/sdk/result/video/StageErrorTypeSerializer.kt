/*
 * Makes StageErrorType read and write as its value string, such as "userCancel", rather than as
 * the constant name USER_CANCEL.
 */
package com.dranenor.speedtest.sdk.result.video

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StageErrorTypeSerializer : KSerializer<StageErrorType> {
    override fun deserialize(decoder: Decoder): StageErrorType {
        // An unrecognized string fails in enumValueOf with NullPointerException, which propagates
        // out of parse.
        return StageErrorType.enumValueOf(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: StageErrorType) {
        encoder.encodeString(value.value)
    }

    /**
     * Declared as a primitive string, so the field appears as plain JSON text.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("StageErrorType", PrimitiveKind.STRING)
}
