/*
 * kotlinx serializer for VideoErrorSdk with three optional, nullable elements: type, message and
 * suberrors. The descriptor built in init fixes their indices 0 to 2, and deserialize, serialize
 * and childSerializers all rely on that order. Decoding takes either the sequential path, reading
 * all three in order, or an indexed loop that accepts elements in any order until the end marker.
 * Encoding leaves out a null element unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.serializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VideoErrorSdkSerializer : GeneratedSerializer<VideoErrorSdk> {
    override val descriptor: SerialDescriptor
    init {
        // The element count of 3 must match the three addElement calls; true marks each element
        // optional, so input may omit it.
        val serialDesc = PluginGeneratedSerialDescriptor("com.dranenor.speedtestmobilereports.model.VideoErrorSdk", this, 3)
        serialDesc.addElement("type", true)
        serialDesc.addElement("message", true)
        serialDesc.addElement("suberrors", true)
        descriptor = serialDesc
    }

    /**
     * Order must match the descriptor indices; suberrors is an array whose elements use
     * VideoErrorSdkSuberrorsSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(serializer<ErrorReason>().nullable, String.serializer().nullable, ArraySerializer(VideoSdkErrorDetails::class, VideoErrorSdkSuberrorsSerializer).nullable)

    override fun deserialize(decoder: Decoder): VideoErrorSdk {
        val serialDesc = descriptor
        val beginStructure = decoder.beginStructure(serialDesc)
        val mask: Int
        val type: ErrorReason?
        val message: String?
        val suberrors: Array<VideoSdkErrorDetails>?
        if (beginStructure.decodeSequentially()) {
            // Sequential path: the format supplies every element in index order, so each is read
            // once with no previous value.
            val decodedType: ErrorReason? = beginStructure.decodeNullableSerializableElement(serialDesc, 0, serializer<ErrorReason>(), null)
            val decodedMessage: String? = beginStructure.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), null)
            val decodedSuberrors: Array<VideoSdkErrorDetails>? = beginStructure.decodeNullableSerializableElement(serialDesc, 2, ArraySerializer(VideoSdkErrorDetails::class, VideoErrorSdkSuberrorsSerializer), null)
            // 7 is bits 1, 2 and 4 together, marking all three elements as read.
            mask = 7
            type = decodedType
            message = decodedMessage
            suberrors = decodedSuberrors
        } else {
            // readMask gains bit 1, 2 or 4 as element 0, 1 or 2 arrives; for example, input
            // holding only type and message ends with mask 3.
            var readMask: Int = 0
            var decoding: Boolean = true
            var readType: ErrorReason? = null
            var readMessage: String? = null
            var readSuberrors: Array<VideoSdkErrorDetails>? = null
            while (decoding) {
                // -1 means no elements remain; any index other than 0, 1 or 2 throws
                // UnknownFieldException.
                val index: Int = beginStructure.decodeElementIndex(serialDesc)
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded again and the later read is kept.
                        readType = beginStructure.decodeNullableSerializableElement(serialDesc, 0, serializer<ErrorReason>(), readType)
                        readMask = readMask or 1
                    }
                    1 -> {
                        readMessage = beginStructure.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), readMessage)
                        readMask = readMask or 2
                    }
                    2 -> {
                        readSuberrors = beginStructure.decodeNullableSerializableElement(serialDesc, 2, ArraySerializer(VideoSdkErrorDetails::class, VideoErrorSdkSuberrorsSerializer), readSuberrors)
                        readMask = readMask or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            mask = readMask
            type = readType
            message = readMessage
            suberrors = readSuberrors
        }
        // endStructure must come after all elements are read, on both paths, so the decoder can
        // close the object.
        beginStructure.endStructure(serialDesc)
        // Every element is optional: a field never read is still null here, just like one read as
        // null.
        return VideoErrorSdk(type, message, suberrors)
    }

    /**
     * Each element is written only if it is non-null or shouldEncodeElementDefault is true; for
     * example, with a format that returns false, a null message leaves out the message key.
     */
    override fun serialize(encoder: Encoder, value: VideoErrorSdk) {
        val serialDesc = descriptor
        val beginStructure = encoder.beginStructure(serialDesc)
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || value.type != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 0, serializer<ErrorReason>(), value.type)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || value.message != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.message)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || value.suberrors != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, ArraySerializer(VideoSdkErrorDetails::class, VideoErrorSdkSuberrorsSerializer), value.suberrors)
        }
        beginStructure.endStructure(serialDesc)
    }
}
