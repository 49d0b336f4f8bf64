/*
 * A kotlinx.serialization serializer for VideoSdkResult: the descriptor names five optional
 * elements, childSerializers gives each one's nullable serializer, and deserialize and serialize
 * handle those elements by index. The file-level suppressions and opt-ins allow the internal
 * classes PluginGeneratedSerialDescriptor and ReferenceArraySerializer to be used. Index order 0
 * to 4 (userResult, resolution, stages, videos, error) must be the same in the descriptor,
 * childSerializers, both decode branches and serialize. Elements that are absent decode as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.ReferenceArraySerializer

object VideoSdkSerializer : GeneratedSerializer<VideoSdkResult> {
    /**
     * The element count 5 must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dranenor.speedtestmobilereports.model.VideoSDK", this, 5)
            .apply {
                // Indices follow call order, so userResult is 0 and error is 4; isOptional allows
                // the element to be absent from the input.
                addElement("userResult", isOptional = true)
                addElement("resolution", isOptional = true)
                addElement("stages", isOptional = true)
                addElement("videos", isOptional = true)
                addElement("error", isOptional = true)
            }

    /**
     * One nullable serializer per element, in index order; stages and videos wrap their element
     * serializers in array serializers.
     */
    override fun childSerializers(): Array<KSerializer<out Any?>> {
        return arrayOf(VideoUserResultSerializer.nullable, VideoResolutionSdkSerializer.nullable, ReferenceArraySerializer(VideoStage2::class, VideoStageSerializer).nullable, ReferenceArraySerializer(VideoSdkVideos::class, VideoSdkVideosSerializer).nullable, VideoErrorSdkSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): VideoSdkResult {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Each element read sets bit 1 shl index; for example, reading only stages and error gives
        // 4 or 16 = 20.
        var bitMask0 = 0
        var loaded = false
        var index = 0
        var userResult: VideoUserResult? = null
        var resolution: VideoResolutionSdk? = null
        var stages: Array<VideoStage2>? = null
        var videos: Array<VideoSdkVideos>? = null
        var error: VideoErrorSdk? = null
        // In sequential mode the format supplies every element in index order, so each is read
        // once and index simply counts from 0 to 4.
        if (compositeDecoder.decodeSequentially()) {
            // The current value (still null) is passed as the previous value for the element
            // serializer.
            userResult = compositeDecoder.decodeNullableSerializableElement(descriptor, index, VideoUserResultSerializer, userResult)
            bitMask0 = bitMask0 or 1
            index++
            resolution = compositeDecoder.decodeNullableSerializableElement(descriptor, index, VideoResolutionSdkSerializer, resolution)
            bitMask0 = bitMask0 or 2
            index++
            stages = compositeDecoder.decodeNullableSerializableElement(descriptor, index, ReferenceArraySerializer(VideoStage2::class, VideoStageSerializer), stages)
            bitMask0 = bitMask0 or 4
            index++
            videos = compositeDecoder.decodeNullableSerializableElement(descriptor, index, ReferenceArraySerializer(VideoSdkVideos::class, VideoSdkVideosSerializer), videos)
            bitMask0 = bitMask0 or 8
            index++
            error = compositeDecoder.decodeNullableSerializableElement(descriptor, index, VideoErrorSdkSerializer, error)
            bitMask0 = bitMask0 or 16
        } else {
            // Otherwise the format reports indices in any order until DECODE_DONE; if an index
            // appears twice, the later read overwrites the variable.
            while (!loaded) {
                // Any index outside 0 to 4 reaches the else branch and throws
                // UnknownFieldException.
                index = compositeDecoder.decodeElementIndex(descriptor)
                loaded = when (index) {
                    // DECODE_DONE ends the loop, and every element branch returns false so that
                    // reading continues.
                    CompositeDecoder.DECODE_DONE -> true
                    0 -> {
                        userResult = compositeDecoder.decodeNullableSerializableElement(descriptor, index, VideoUserResultSerializer, userResult)
                        bitMask0 = bitMask0 or 1
                        false
                    }
                    1 -> {
                        resolution = compositeDecoder.decodeNullableSerializableElement(descriptor, index, VideoResolutionSdkSerializer, resolution)
                        bitMask0 = bitMask0 or 2
                        false
                    }
                    2 -> {
                        stages = compositeDecoder.decodeNullableSerializableElement(descriptor, index, ReferenceArraySerializer(VideoStage2::class, VideoStageSerializer), stages)
                        bitMask0 = bitMask0 or 4
                        false
                    }
                    3 -> {
                        videos = compositeDecoder.decodeNullableSerializableElement(descriptor, index, ReferenceArraySerializer(VideoSdkVideos::class, VideoSdkVideosSerializer), videos)
                        bitMask0 = bitMask0 or 8
                        false
                    }
                    4 -> {
                        error = compositeDecoder.decodeNullableSerializableElement(descriptor, index, VideoErrorSdkSerializer, error)
                        bitMask0 = bitMask0 or 16
                        false
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Runs after every element has been read, so the decoder can close the object.
        compositeDecoder.endStructure(descriptor)
        // Every element is optional: those not read stay null.
        return VideoSdkResult(userResult, resolution, stages, videos, error)
    }

    /**
     * Each element is written at its fixed index only if it is non-null or
     * shouldEncodeElementDefault asks for defaults; with encodeDefaults = true, a null error is
     * still written as null.
     */
    override fun serialize(encoder: Encoder, value: VideoSdkResult) {
        val descriptor = descriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.userResult != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 0, VideoUserResultSerializer, value.userResult)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.resolution != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 1, VideoResolutionSdkSerializer, value.resolution)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.stages != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 2, ReferenceArraySerializer(VideoStage2::class, VideoStageSerializer), value.stages)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.videos != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 3, ReferenceArraySerializer(VideoSdkVideos::class, VideoSdkVideosSerializer), value.videos)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.error != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 4, VideoErrorSdkSerializer, value.error)
        }
        // Elements skipped above are left out of the output entirely.
        compositeOutput.endStructure(descriptor)
    }
}
