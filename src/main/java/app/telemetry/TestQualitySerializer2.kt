@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

object TestQualitySerializer2 : GeneratedSerializer<Verdict> {
    override val descriptor: SerialDescriptor = EnumDescriptor("com.dranenor.speedtestmobilereports.model.VideoUserResult.TestQuality", 2).apply {
        addElement("good", false)
        addElement("bad", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The decoded element index is used directly as a Verdict ordinal.
     */
    override fun deserialize(decoder: Decoder): Verdict = Verdict.values()[decoder.decodeEnum(descriptor)]

    override fun serialize(encoder: Encoder, value: Verdict) {
        // Writes the ordinal as the element index, so Verdict constants must stay declared in the
        // order good, bad.
        encoder.encodeEnum(descriptor, value.ordinal)
    }
}
