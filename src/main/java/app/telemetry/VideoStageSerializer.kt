/*
 * Converts VideoStage2 values to and from any kotlinx.serialization format as a structure of 22
 * indexed elements, of which only type is required. The descriptor sets each element's name, index
 * and optionality. childSerializers, deserialize and serialize then refer to the same elements by
 * those indexes, so all four must stay in step whenever an element is added, removed or reordered.
 * Decoding fills one local per element and records in a bit mask which indexes arrived, then
 * checks that type was seen before building the object. Encoding always writes type, and writes
 * every other element only when it is non-null or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A singleton serializer: the object passes itself to its own descriptor as the owning serializer
 * and keeps no mutable state of its own between calls.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VideoStageSerializer : GeneratedSerializer<VideoStage2> {
    /**
     * The 22 passed here is the element count and must equal the number of addElement calls below.
     * Each call assigns the next index, starting from 0, so the order of these lines fixes the
     * indexes used everywhere else in this object.
     */
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.dranenor.speedtestmobilereports.model.VideoStage", VideoStageSerializer, 22) {
        init {
            // Index 0 is the only element marked non-optional, which matches the missing-field
            // check in deserialize; the other 21 may be absent from the input.
            addElement("type", isOptional = false)
            addElement("url", isOptional = true)
            addElement("colo", isOptional = true)
            addElement("hostAddress", isOptional = true)
            addElement("dnsLookupTimeMs", isOptional = true)
            addElement("elapsedMs", isOptional = true)
            addElement("timeToFirstFrameMs", isOptional = true)
            addElement("stallMs", isOptional = true)
            addElement("stallRatio", isOptional = true)
            addElement("stallPercentage", isOptional = true)
            addElement("advanceCriteriaMet", isOptional = true)
            addElement("meanBitrate", isOptional = true)
            addElement("events", isOptional = true)
            addElement("avPlayerAccessLog", isOptional = true)
            addElement("error", isOptional = true)
            addElement("video", isOptional = true)
            addElement("rendition", isOptional = true)
            addElement("meanIndicatedBitrate", isOptional = true)
            addElement("renditionShifts", isOptional = true)
            addElement("startRendition", isOptional = true)
            addElement("endRendition", isOptional = true)
            addElement("majorityRendition", isOptional = true)
        }
    }
    /**
     * Returns one serializer per element, in descriptor index order, with each optional element
     * wrapped in nullable so that a null value can be written or read. For example, position 12 is
     * the events array and must stay at 12, because deserialize and serialize read and write
     * events under index 12.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            VideoStageTypeSerializer,
            VideoUrlSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer().nullable,
            Boolean.serializer().nullable,
            Int.serializer().nullable,
            ArraySerializer(VideoStageEvent::class, VideoStageEventSerializer).nullable,
            ArraySerializer(AccessLogEntry::class, AccessLogEntry.serializer()).nullable,
            VideoStageErrorSerializer.INSTANCE.nullable,
            String.serializer().nullable, // video
            String.serializer().nullable, // rendition
            Int.serializer().nullable, // meanIndicatedBitrate
            Int.serializer().nullable, // renditionShifts
            String.serializer().nullable, // startRendition
            String.serializer().nullable, // endRendition
            String.serializer().nullable // majorityRendition
        )
    }

    /**
     * Builds a VideoStage2 by one of two paths that the decoder chooses: a sequential pass that
     * reads all elements in index order, or a keyed loop that asks the decoder which element comes
     * next until it reports the end. On either path the required type element is checked before
     * the object is constructed.
     */
    override fun deserialize(decoder: Decoder): VideoStage2 = decoder.decodeStructure(descriptor) {
        // Holds one bit per element index, set once that element has been read; an Int holds at
        // most 32 flags, so this single mask covers the elements only while there are no more than
        // 32 of them.
        var bitmask0 = 0
        // Every local starts as null, and an optional element that never appears in the input
        // keeps that null in the built object.
        var type: VideoMode? = null
        var url: VideoUrl? = null
        var colo: String? = null
        var hostAddress: String? = null
        var dnsLookupTimeMs: Int? = null
        var elapsedMs: Int? = null
        var timeToFirstFrameMs: Int? = null
        var stallMs: Int? = null
        var stallRatio: Float? = null
        var stallPercentage: Float? = null
        var advanceCriteriaMet: Boolean? = null
        var meanBitrate: Int? = null
        var events: Array<VideoStageEvent>? = null
        var avPlayerAccessLog: Array<AccessLogEntry>? = null
        var error: VideoStageError? = null

        var video: String? = null
        var rendition: String? = null
        var meanIndicatedBitrate: Int? = null
        var renditionShifts: Int? = null
        var startRendition: String? = null
        var endRendition: String? = null
        var majorityRendition: String? = null

        // Taken only when the decoder promises that every element is present and in index order,
        // so no indexes are requested and the previous-value argument is null each time. After
        // these reads the mask becomes 4194303, which is 2^22 − 1, so bits 0 through 21 are all
        // set and the type check passes.
        if (decodeSequentially()) { // sequential decoding protocol
            // Uses the non-nullable decode call because element 0 is the one entry in
            // childSerializers that is not wrapped in nullable.
            type = decodeSerializableElement(descriptor, 0, VideoStageTypeSerializer, null)
            url = decodeNullableSerializableElement(descriptor, 1, VideoUrlSerializer, null)
            colo = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            hostAddress = decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            dnsLookupTimeMs = decodeNullableSerializableElement(descriptor, 4, Int.serializer(), null)
            elapsedMs = decodeNullableSerializableElement(descriptor, 5, Int.serializer(), null)
            timeToFirstFrameMs = decodeNullableSerializableElement(descriptor, 6, Int.serializer(), null)
            stallMs = decodeNullableSerializableElement(descriptor, 7, Int.serializer(), null)
            stallRatio = decodeNullableSerializableElement(descriptor, 8, Float.serializer(), null)
            stallPercentage = decodeNullableSerializableElement(descriptor, 9, Float.serializer(), null)
            advanceCriteriaMet = decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), null)
            meanBitrate = decodeNullableSerializableElement(descriptor, 11, Int.serializer(), null)
            events = decodeNullableSerializableElement(descriptor, 12, ArraySerializer(VideoStageEvent::class, VideoStageEventSerializer), null)
            avPlayerAccessLog = decodeNullableSerializableElement(descriptor, 13, ArraySerializer(AccessLogEntry::class, AccessLogEntry.serializer()), null)
            error = decodeNullableSerializableElement(descriptor, 14, VideoStageErrorSerializer.INSTANCE, null)
            video = decodeNullableSerializableElement(descriptor, 15, String.serializer(), null)
            rendition = decodeNullableSerializableElement(descriptor, 16, String.serializer(), null)
            meanIndicatedBitrate = decodeNullableSerializableElement(descriptor, 17, Int.serializer(), null)
            renditionShifts = decodeNullableSerializableElement(descriptor, 18, Int.serializer(), null)
            startRendition = decodeNullableSerializableElement(descriptor, 19, String.serializer(), null)
            endRendition = decodeNullableSerializableElement(descriptor, 20, String.serializer(), null)
            majorityRendition = decodeNullableSerializableElement(descriptor, 21, String.serializer(), null)
            // all 22 elements are present
            bitmask0 = 4194303
        } else {
            // Keyed path: each pass gets the next element index from the decoder and stores that
            // element in its local, so the order in which keys arrive in the input does not
            // matter.
            loop@ while (true) {
                // Any index other than DECODE_DONE that falls outside 0 to 21 reaches the else
                // branch and throws UnknownFieldException; whether unknown keys are skipped before
                // reaching this point depends on the format's own settings.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // Each branch passes the local's current value as the previous value, so if an
                    // element appears twice the decoder is handed what was read the first time;
                    // setting its bit again leaves the mask unchanged.
                    0 -> type = decodeSerializableElement(descriptor, 0, VideoStageTypeSerializer, type)
                    1 -> url = decodeNullableSerializableElement(descriptor, 1, VideoUrlSerializer, url)
                    2 -> colo = decodeNullableSerializableElement(descriptor, 2, String.serializer(), colo)
                    3 -> hostAddress = decodeNullableSerializableElement(descriptor, 3, String.serializer(), hostAddress)
                    4 -> dnsLookupTimeMs = decodeNullableSerializableElement(descriptor, 4, Int.serializer(), dnsLookupTimeMs)
                    5 -> elapsedMs = decodeNullableSerializableElement(descriptor, 5, Int.serializer(), elapsedMs)
                    6 -> timeToFirstFrameMs = decodeNullableSerializableElement(descriptor, 6, Int.serializer(), timeToFirstFrameMs)
                    7 -> stallMs = decodeNullableSerializableElement(descriptor, 7, Int.serializer(), stallMs)
                    8 -> stallRatio = decodeNullableSerializableElement(descriptor, 8, Float.serializer(), stallRatio)
                    9 -> stallPercentage = decodeNullableSerializableElement(descriptor, 9, Float.serializer(), stallPercentage)
                    10 -> advanceCriteriaMet = decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), advanceCriteriaMet)
                    11 -> meanBitrate = decodeNullableSerializableElement(descriptor, 11, Int.serializer(), meanBitrate)
                    12 -> events = decodeNullableSerializableElement(descriptor, 12, ArraySerializer(VideoStageEvent::class, VideoStageEventSerializer), events)
                    13 -> avPlayerAccessLog = decodeNullableSerializableElement(descriptor, 13, ArraySerializer(AccessLogEntry::class, AccessLogEntry.serializer()), avPlayerAccessLog)
                    14 -> error = decodeNullableSerializableElement(descriptor, 14, VideoStageErrorSerializer.INSTANCE, error)
                    15 -> video = decodeNullableSerializableElement(descriptor, 15, String.serializer(), video)
                    16 -> rendition = decodeNullableSerializableElement(descriptor, 16, String.serializer(), rendition)
                    17 -> meanIndicatedBitrate = decodeNullableSerializableElement(descriptor, 17, Int.serializer(), meanIndicatedBitrate)
                    18 -> renditionShifts = decodeNullableSerializableElement(descriptor, 18, Int.serializer(), renditionShifts)
                    19 -> startRendition = decodeNullableSerializableElement(descriptor, 19, String.serializer(), startRendition)
                    20 -> endRendition = decodeNullableSerializableElement(descriptor, 20, String.serializer(), endRendition)
                    21 -> majorityRendition = decodeNullableSerializableElement(descriptor, 21, String.serializer(), majorityRendition)
                    else -> throw UnknownFieldException(index)
                }
                // mark the element as seen
                bitmask0 = bitmask0 or (1 shl index)
            }
        }

        // type is the one required element; any other element not seen in the input is still null
        // here.
        if (1 != (bitmask0 and 1)) throwMissingFieldException(bitmask0, 1, descriptor)
        // Reached only after the check above has confirmed bit 0, meaning element 0 was assigned
        // by its loop branch or by the sequential read before the non-null assertion here. For
        // example, input holding only url and colo leaves the mask at 6 (bits 1 and 2); 6 and 1 is
        // 0, so throwMissingFieldException reports type as missing and this constructor never
        // runs.
        return@decodeStructure VideoStage2(
            type = type!!,
            url = url,
            colo = colo,
            hostAddress = hostAddress,
            dnsLookupTimeMs = dnsLookupTimeMs,
            elapsedMs = elapsedMs,
            timeToFirstFrameMs = timeToFirstFrameMs,
            stallMs = stallMs,
            stallRatio = stallRatio,
            stallPercentage = stallPercentage,
            advanceCriteriaMet = advanceCriteriaMet,
            meanBitrate = meanBitrate,
            events = events,
            avPlayerAccessLog = avPlayerAccessLog,
            error = error,
            video = video,
            rendition = rendition,
            meanIndicatedBitrate = meanIndicatedBitrate,
            renditionShifts = renditionShifts,
            startRendition = startRendition,
            endRendition = endRendition,
            majorityRendition = majorityRendition

        )
    }

    /**
     * Writes the indexed elements in ascending index order, so a format that reads sequentially
     * gets them in the order deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: VideoStage2) = encoder.encodeStructure(descriptor) {
        // type is written unconditionally, matching its required status in the descriptor and the
        // missing-field check on decode.
        encodeSerializableElement(descriptor, 0, VideoStageTypeSerializer, value.type)
        // For each optional element, a null value is skipped unless shouldEncodeElementDefault
        // returns true, which it does when the format is set to write default values, for example
        // Json with encodeDefaults; a non-null value is always written. A null url is therefore
        // normally omitted, and on reading it comes back as null through the untouched local.
        if (shouldEncodeElementDefault(descriptor, 1) || value.url != null) encodeNullableSerializableElement(descriptor, 1, VideoUrlSerializer, value.url)
        if (shouldEncodeElementDefault(descriptor, 2) || value.colo != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.colo)
        if (shouldEncodeElementDefault(descriptor, 3) || value.hostAddress != null) encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.hostAddress)
        if (shouldEncodeElementDefault(descriptor, 4) || value.dnsLookupTimeMs != null) encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.dnsLookupTimeMs)
        if (shouldEncodeElementDefault(descriptor, 5) || value.elapsedMs != null) encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.elapsedMs)
        if (shouldEncodeElementDefault(descriptor, 6) || value.timeToFirstFrameMs != null) encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.timeToFirstFrameMs)
        if (shouldEncodeElementDefault(descriptor, 7) || value.stallMs != null) encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.stallMs)
        if (shouldEncodeElementDefault(descriptor, 8) || value.stallRatio != null) encodeNullableSerializableElement(descriptor, 8, Float.serializer(), value.stallRatio)
        if (shouldEncodeElementDefault(descriptor, 9) || value.stallPercentage != null) encodeNullableSerializableElement(descriptor, 9, Float.serializer(), value.stallPercentage)
        if (shouldEncodeElementDefault(descriptor, 10) || value.advanceCriteriaMet != null) encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.advanceCriteriaMet)
        if (shouldEncodeElementDefault(descriptor, 11) || value.meanBitrate != null) encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.meanBitrate)
        if (shouldEncodeElementDefault(descriptor, 12) || value.events != null) encodeNullableSerializableElement(descriptor, 12, ArraySerializer(VideoStageEvent::class, VideoStageEventSerializer), value.events)
        if (shouldEncodeElementDefault(descriptor, 13) || value.avPlayerAccessLog != null) encodeNullableSerializableElement(descriptor, 13, ArraySerializer(AccessLogEntry::class, AccessLogEntry.serializer()), value.avPlayerAccessLog)
        if (shouldEncodeElementDefault(descriptor, 14) || value.error != null) encodeNullableSerializableElement(descriptor, 14, VideoStageErrorSerializer.INSTANCE, value.error)
        if (shouldEncodeElementDefault(descriptor, 15) || value.video != null) encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.video)
        if (shouldEncodeElementDefault(descriptor, 16) || value.rendition != null) encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.rendition)
        if (shouldEncodeElementDefault(descriptor, 17) || value.meanIndicatedBitrate != null) encodeNullableSerializableElement(descriptor, 17, Int.serializer(), value.meanIndicatedBitrate)
        if (shouldEncodeElementDefault(descriptor, 18) || value.renditionShifts != null) encodeNullableSerializableElement(descriptor, 18, Int.serializer(), value.renditionShifts)
        if (shouldEncodeElementDefault(descriptor, 19) || value.startRendition != null) encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.startRendition)
        if (shouldEncodeElementDefault(descriptor, 20) || value.endRendition != null) encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.endRendition)
        // Index 21 is the highest one in the descriptor. A new element needs its own line here,
        // plus a descriptor entry, a childSerializers entry, a local, a sequential read, a loop
        // branch and an updated all-present mask.
        if (shouldEncodeElementDefault(descriptor, 21) || value.majorityRendition != null) encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.majorityRendition)
    }

}
