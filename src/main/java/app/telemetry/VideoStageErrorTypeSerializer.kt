/*
 * Hand-written kotlinx serializer that encodes ExitReason as an enum index under a descriptor
 * named for the VideoStageError type. Both directions work by position: serialize writes
 * value.ordinal, and deserialize indexes ExitReason.values() with the decoded index. The name list
 * and the enum constants must therefore keep the same order. The file-level suppressions and
 * opt-ins allow use of the internal EnumDescriptor and GeneratedSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

internal object VideoStageErrorTypeSerializer : GeneratedSerializer<ExitReason> {
    override val descriptor: SerialDescriptor =
        EnumDescriptor(
            "com.dranenor.speedtestmobilereports.model.VideoStageError.Type",
            6
        )
            .apply {
                // The position in this list is the wire index, so an ExitReason with ordinal 2
                // encodes as userBackground, and one with ordinal 5 encodes as timeout.
                listOf(
                    "playerError",
                    "userCancel",
                    "userBackground",
                    "unknown",
                    "startTimeout",
                    "timeout",
                ).forEach {
                    // false marks each element as not optional.
                    addElement(it, false)
                }
            }

    override fun childSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ExitReason =
        ExitReason.values()[decoder.decodeEnum(descriptor)]

    override fun serialize(
        encoder: Encoder,
        value: ExitReason
    ) {
        encoder.encodeEnum(descriptor, value.ordinal)
    }
}
