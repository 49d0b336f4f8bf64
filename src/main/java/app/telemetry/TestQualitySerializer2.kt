@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import com.dranenor.speedtest.sdk.result.video.TestQuality

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

object TestQualitySerializer2 : GeneratedSerializer<TestQuality> {
    override val descriptor: SerialDescriptor = EnumDescriptor("com.dranenor.speedtestmobilereports.model.VideoUserResult.TestQuality", 2).apply {
        addElement("good", false)
        addElement("bad", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The decoded element index is used directly as a TestQuality ordinal.
     */
    override fun deserialize(decoder: Decoder): TestQuality = TestQuality.values()[decoder.decodeEnum(descriptor)]

    override fun serialize(encoder: Encoder, value: TestQuality) {
        // Writes the ordinal as the element index, so TestQuality constants must stay declared in the
        // order good, bad.
        encoder.encodeEnum(descriptor, value.ordinal)
    }
}
