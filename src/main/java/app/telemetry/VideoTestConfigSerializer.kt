/*
 * Kotlinx serializer for VideoTestConfig that maps its three required fields, version, stages and
 * videos, to element indices 0, 1 and 2. Encoding writes all three in index order inside one
 * structure. Decoding accepts either the sequential protocol, reading the three in order, or
 * index-driven decoding, which tracks seen fields in a bitmask and throws if any is absent. The
 * file-level suppressions and opt-ins allow use of kotlinx internal APIs such as
 * throwMissingFieldException and PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object VideoTestConfigSerializer : GeneratedSerializer<VideoTestConfig> {
        override val descriptor: SerialDescriptor
        
        init {
            // The element count 3 must match the addElement calls below, and false marks each
            // element as required rather than optional.
            val serialDesc = PluginGeneratedSerialDescriptor("com.dranenor.speedtest.videosdk.core.config.VideoTestConfig", this, 3)
            serialDesc.addElement("version", false)
            serialDesc.addElement("stages", false)
            serialDesc.addElement("videos", false)
            descriptor = serialDesc
        }
        
        /**
         * Order must follow the descriptor indices: String at 0, the StageConfig list at 1, the
         * Video list at 2.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            ListSerializer(StageConfigSerializer),
            ListSerializer(VideoSerializer)
        )
        
        override fun deserialize(decoder: Decoder): VideoTestConfig {
            val desc = descriptor
            // Enter structure for decoding
            val dec = decoder.beginStructure(desc)
            var version: String? = null
            var stages: List<StageConfig>? = null
            var videos: List<Video>? = null
            var seenItems: Int
            // When the decoder reports that fields arrive in declared order, all three are read
            // directly with no index loop.
            if (dec.decodeSequentially()) {
                // sequential decoding protocol
                version = dec.decodeStringElement(desc, 0)
                stages = dec.decodeSerializableElement(desc, 1, ListSerializer(StageConfigSerializer), null)
                videos = dec.decodeSerializableElement(desc, 2, ListSerializer(VideoSerializer), null)
                // 0b111 sets one bit per field, so the required-field check below passes.
                seenItems = 0b111
            } else {
                seenItems = 0
                var readAll = true
                while (readAll) {
                    // Fields may arrive in any order; -1 means the structure has no more elements.
                    when (val indexReadAt = dec.decodeElementIndex(desc)) {
                        -1 -> readAll = false
                        0 -> {
                            version = dec.decodeStringElement(desc, 0)
                            seenItems = seenItems or 1
                        }
                        1 -> {
                            // A repeated stages key hands the list decoded earlier back as the
                            // previous value.
                            stages = dec.decodeSerializableElement(desc, 1, ListSerializer(StageConfigSerializer), stages)
                            seenItems = seenItems or 2
                        }
                        2 -> {
                            videos = dec.decodeSerializableElement(desc, 2, ListSerializer(VideoSerializer), videos)
                            seenItems = seenItems or 4
                        }
                        else -> throw UnknownFieldException(indexReadAt)
                    }
                }
            }
            // Structure end
            dec.endStructure(desc)
            // Example: if only version and videos were seen, the mask is 0b101 = 5, not 7, so the
            // missing-field exception names stages.
            if (7 != (seenItems and 7)) throwMissingFieldException(seenItems, 7, desc)
            // The non-null assertions rely on the mask check having confirmed that each field was
            // decoded.
            return VideoTestConfig(version!!, stages!!, videos!!)
        }
    
        override fun serialize(encoder: Encoder, value: VideoTestConfig) {
            val desc = descriptor
            // Encode structure
            val output = encoder.beginStructure(desc)
            // All three fields are encoded unconditionally and in index order, so the output
            // always contains every required element.
            output.encodeStringElement(desc, 0, value.version)
            output.encodeSerializableElement(desc, 1, ListSerializer(StageConfigSerializer), value.stages)
            output.encodeSerializableElement(desc, 2, ListSerializer(VideoSerializer), value.videos)
            output.endStructure(desc)
        }

}
