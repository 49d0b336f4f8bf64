/*
 * Serializes player events as enum values under a fixed serial name, mapping each event's ordinal
 * to the element name at the same position in the descriptor's list.
 */
package app.telemetry

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object VideoStageEventTypeSerializer : KSerializer<PlayerEvent> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        "com.dranenor.speedtestmobilereports.model.VideoStageEvent.Type",
        SerialKind.ENUM
    ) {
        // An ordinal maps to the name at that position, so reordering this list or PlayerEvent
        // changes which name each event gets; ordinal 2 is written as "failure".
        listOf(
            "cancel",
            "complete",
            "failure",
            "firstFrame",
            "preplayBuffer",
            "renditionShift",
            "resume",
            "stalling",
            "start"
        ).forEach {
            element<String>(it)
        }
    }

    /**
     * The decoded name's list index is used directly as an index into PlayerEvent.values().
     */
    override fun deserialize(decoder: Decoder): PlayerEvent =
        PlayerEvent.values()[decoder.decodeEnum(descriptor)]

    override fun serialize(encoder: Encoder, value: PlayerEvent) =
        encoder.encodeEnum(descriptor, value.ordinal)
}
