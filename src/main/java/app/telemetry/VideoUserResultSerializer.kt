/*
 * Reads and writes VideoUserResult as a structure of four optional, nullable elements:
 * testQuality, maxResolution, stallPercentage and loadTimeMs. The descriptor marks every element
 * optional, and childSerializers wraps each element serializer in nullable. Both directions
 * address elements by the index order given to addElement. Decoding leaves each absent element
 * null, and encoding may leave out null elements, depending on what the format reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// ========== VideoUserResult Serializer ==========

object VideoUserResultSerializer : GeneratedSerializer<VideoUserResult> {
    private val pluginDescriptor =
        PluginGeneratedSerialDescriptor("com.dranenor.speedtestmobilereports.model.VideoUserResult", this, 4).apply {
            // true marks the element optional, so input without it still decodes. The order of
            // these calls gives the indexes 0 to 3 used in deserialize and serialize.
            addElement("testQuality", true)
            addElement("maxResolution", true)
            addElement("stallPercentage", true)
            addElement("loadTimeMs", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TestQualitySerializer2.nullable,
        String.serializer().nullable,
        Float.serializer().nullable,
        Int.serializer().nullable
    )

    override val descriptor: SerialDescriptor get() = pluginDescriptor

    override fun deserialize(decoder: Decoder): VideoUserResult {
        val desc = pluginDescriptor
        val cd = decoder.beginStructure(desc)

        var testQuality: com.dranenor.speedtest.sdk.result.video.TestQuality? = null
        var maxResolution: String? = null
        var stallPercentage: Float? = null
        var loadTimeMs: Int? = null
        // Bit mask of the elements that were present in the input
        var seen = 0

        // The sequential path reads all four elements in index order without asking for indexes.
        // An element that holds null decodes to null.
        if (cd.decodeSequentially()) {
            testQuality = cd.decodeNullableSerializableElement(desc, 0, TestQualitySerializer2, null)
            maxResolution = cd.decodeNullableSerializableElement(desc, 1, String.serializer(), null)
            stallPercentage = cd.decodeNullableSerializableElement(desc, 2, Float.serializer(), null)
            loadTimeMs = cd.decodeNullableSerializableElement(desc, 3, Int.serializer(), null)
            seen = 15
        } else {
            var loop = true
            while (loop) {
                // Example: input holding only stallPercentage 2.5 yields index 2 once, then
                // DECODE_DONE. The result has stallPercentage 2.5 and the other three null. An
                // index outside 0 to 3 throws UnknownFieldException.
                when (val i = cd.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        // The value decoded so far is passed in as the previous value, and a
                        // repeated key is decoded again and replaces it.
                        testQuality = cd.decodeNullableSerializableElement(desc, 0, TestQualitySerializer2, testQuality)
                        seen = seen or 1
                    }
                    1 -> {
                        maxResolution = cd.decodeNullableSerializableElement(desc, 1, String.serializer(), maxResolution)
                        seen = seen or 2
                    }
                    2 -> {
                        stallPercentage = cd.decodeNullableSerializableElement(desc, 2, Float.serializer(), stallPercentage)
                        seen = seen or 4
                    }
                    3 -> {
                        loadTimeMs = cd.decodeNullableSerializableElement(desc, 3, Int.serializer(), loadTimeMs)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        cd.endStructure(desc)
        // Every element is optional: those not seen stay null.
        return VideoUserResult(testQuality, maxResolution, stallPercentage, loadTimeMs)
    }

    override fun serialize(encoder: Encoder, value: VideoUserResult) {
        val desc = pluginDescriptor
        val output = encoder.beginStructure(desc)

        // Each element is written when the format asks for defaults or when the value is not null.
        // For kotlinx Json, shouldEncodeElementDefault follows encodeDefaults, so with it off, a
        // result holding only loadTimeMs 1200 encodes as just that key.
        if (output.shouldEncodeElementDefault(desc, 0) || value.testQuality != null) {
            output.encodeNullableSerializableElement(desc, 0, TestQualitySerializer2, value.testQuality)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.maxResolution != null) {
            output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.maxResolution)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.stallPercentage != null) {
            output.encodeNullableSerializableElement(desc, 2, Float.serializer(), value.stallPercentage)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.loadTimeMs != null) {
            output.encodeNullableSerializableElement(desc, 3, Int.serializer(), value.loadTimeMs)
        }

        output.endStructure(desc)
    }
}
