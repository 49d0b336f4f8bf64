/*
 * Writes and reads TracerouteState as a single JSON string that holds the constant's value text
 * rather than its Kotlin name.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TracerouteStateSerializer: KSerializer<TracerouteState> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TracerouteState", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): TracerouteState {
        val value = decoder.decodeString()
        // An unrecognized string fails here with NullPointerException from enumValueOf.
        return TracerouteState.enumValueOf(value)
    }

    override fun serialize(encoder: Encoder, value: TracerouteState) {
        // For example, TIME_TO_LIVE_EXCEEDED is written as "TTLExceeded".
        encoder.encodeString(value.value)
    }
}
