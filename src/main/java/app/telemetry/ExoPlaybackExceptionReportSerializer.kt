/*
 * Converts an ExoPlaybackExceptionReport to and from a seven-element structure through the
 * kotlinx.serialization encoder and decoder interfaces. The descriptor fixes each element's name
 * and index and marks which ones are optional. childSerializers lists each element's serializer in
 * that same index order. deserialize reads the elements either in sequence or by index, records
 * each element it reads in a bit mask, and rejects input that lacks a required element. serialize
 * always writes the required strings and skips null optional fields unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object ExoPlaybackExceptionReportSerializer : GeneratedSerializer<ExoPlaybackExceptionReport> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dranenor.speedtest.videosdk.core.ExoPlaybackExceptionReport", this, 7).apply {
            val add = 0
            // add is always 0, so class, stackTrace and toString are registered as required.
            // Elements 1 to 4 are passed true and so are optional.
            this.addElement("class", add != 0)
            this.addElement("type", true)
            this.addElement("errorCode", true)
            this.addElement("errorCodeName", true)
            this.addElement("rendererName", true)
            this.addElement("stackTrace", add != 0)
            this.addElement("toString", add != 0)
    }
    /**
     * Order and nullability must line up with the descriptor indices: elements 1 to 4 are
     * nullable, and elements 0, 5 and 6 are plain strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(), Int.serializer().nullable, Int.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): ExoPlaybackExceptionReport {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        var className: String? = null
        var type: Int? = null
        var errorCode: Int? = null
        var errorCodeName: String? = null
        var rendererName: String? = null
        var stackTrace: String? = null
        var toStringValue: String? = null
        // Bit i is set when element i has been read. For example, reading only class and
        // stackTrace gives 0x1 or 0x20 = 0x21.
        var seen = 0
        // When the format promises every element in index order, each one is read exactly once.
        // The mask is then set to 127, which has all seven bits set.
        if (composite.decodeSequentially()) {
            className = composite.decodeStringElement(serialDesc, 0)
            type = composite.decodeNullableSerializableElement(serialDesc, 1, Int.serializer(), null)
            errorCode = composite.decodeNullableSerializableElement(serialDesc, 2, Int.serializer(), null)
            errorCodeName = composite.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), null)
            rendererName = composite.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), null)
            stackTrace = composite.decodeStringElement(serialDesc, 5)
            toStringValue = composite.decodeStringElement(serialDesc, 6)
            seen = 127
        } else {
            var flag = true
            while (flag) {
                // decodeElementIndex returns -1 once the structure has no more elements. Any index
                // outside 0..6 is rejected as an unknown field.
                val index = composite.decodeElementIndex(serialDesc)
                when (index) {
                    -1 -> flag = false
                    0 -> {
                        className = composite.decodeStringElement(serialDesc, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded against the current value rather than against null.
                        type = composite.decodeNullableSerializableElement(serialDesc, 1, Int.serializer(), type)
                        seen = seen or 0x2
                    }
                    2 -> {
                        errorCode = composite.decodeNullableSerializableElement(serialDesc, 2, Int.serializer(), errorCode)
                        seen = seen or 0x4
                    }
                    3 -> {
                        errorCodeName = composite.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), errorCodeName)
                        seen = seen or 0x8
                    }
                    4 -> {
                        rendererName = composite.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), rendererName)
                        seen = seen or 0x10
                    }
                    5 -> {
                        stackTrace = composite.decodeStringElement(serialDesc, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        toStringValue = composite.decodeStringElement(serialDesc, 6)
                        seen = seen or 0x40
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // 97 is 0x1 + 0x20 + 0x40, the bits of the three required elements. For example, a mask of
        // 0x21 is missing 0x40 and fails the check below.
        composite.endStructure(serialDesc)
        // className, stackTrace and toString are required; the other elements not seen arrive as null.
        if (97 != (seen and 97)) throwMissingFieldException(seen, 97, serialDesc)
        // The mask check guarantees that className, stackTrace and toStringValue were assigned, so
        // these non-null assertions hold here. Optional elements that were never read stay null.
        return ExoPlaybackExceptionReport(className!!, type, errorCode, errorCodeName, rendererName, stackTrace!!, toStringValue!!)
    }

    /**
     * Elements are written in descriptor index order. className, stackTrace and toString are
     * always written.
     */
    override fun serialize(encoder: Encoder, value: ExoPlaybackExceptionReport) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.className)
        // A null optional field is omitted unless the encoder asks for defaults to be written. A
        // non-null value is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.type != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, Int.serializer(), value.type)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.errorCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, Int.serializer(), value.errorCode)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.errorCodeName != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.errorCodeName)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.rendererName != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.rendererName)
        }
        output.encodeStringElement(serialDesc, 5, value.stackTrace)
        output.encodeStringElement(serialDesc, 6, value.toString)
        output.endStructure(serialDesc)
    }
}
