/*
 * Reads and writes StageConfig as a nine-element structure whose element indices are fixed by the
 * descriptor's order. Decoding either reads every element in order or loops over whatever indices
 * the decoder reports, setting one bit per element, then checks that bit mask against the required
 * set. Only renditionName may be absent. Encoding writes the elements in the same index order and
 * drops renditionName when it is null, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.telemetry

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object StageConfigSerializer : GeneratedSerializer<StageConfig> {
    /**
     * The order of addElement calls fixes indices 0–8 for every decode and encode call below.
     * renditionName is the only optional element, which is why its bit 0x10 is left out of the
     * required mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dranenor.speedtest.videosdk.core.config.StageConfig", StageConfigSerializer, 9).apply {
        addElement("type", isOptional = false)
        addElement("name", isOptional = false)
        addElement("displayName", isOptional = false)
        addElement("videoName", isOptional = false)
        addElement("renditionName", isOptional = true)
        addElement("advancePercentage", isOptional = false)
        addElement("durationMs", isOptional = false)
        addElement("startTimeoutMs", isOptional = false)
        addElement("timeoutMs", isOptional = false)
    }

    /**
     * Entries line up by index with the descriptor. Only index 4 is nullable, matching
     * renditionName.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            IntSerializer,
            LongSerializer,
            LongSerializer,
            LongSerializer
        )
    }

    override fun deserialize(decoder: Decoder): StageConfig {
        val dec = decoder.beginStructure(descriptor)
        // bit mask of the elements present in the input
        var seen = 0
        // Nullable holders let the mask check, rather than a default value, decide whether the
        // required strings were read. The numeric fields start at zero, but the mask still
        // requires them.
        var type: String? = null
        var name: String? = null
        var displayName: String? = null
        var videoName: String? = null
        var renditionName: String? = null
        var advancePercentage: Int = 0
        var durationMs: Long = 0
        var startTimeoutMs: Long = 0
        var timeoutMs: Long = 0

        // When the format guarantees that all elements arrive in descriptor order, each one is
        // read directly. The mask is then set to 511, all nine bits, so the later check passes.
        if (dec.decodeSequentially()) {
            type = dec.decodeStringElement(descriptor, 0)
            name = dec.decodeStringElement(descriptor, 1)
            displayName = dec.decodeStringElement(descriptor, 2)
            videoName = dec.decodeStringElement(descriptor, 3)
            renditionName = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer)
            advancePercentage = dec.decodeIntElement(descriptor, 5)
            durationMs = dec.decodeLongElement(descriptor, 6)
            startTimeoutMs = dec.decodeLongElement(descriptor, 7)
            timeoutMs = dec.decodeLongElement(descriptor, 8)
            seen = 511
        } else {
            run loop@{
                while (true) {
                    // In this path elements may arrive in any order or be missing, and -1 marks
                    // the end of the structure.
                    val index = dec.decodeElementIndex(descriptor)
                    when (index) {
                        -1 -> return@loop
                        0 -> {
                            type = dec.decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            name = dec.decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            displayName = dec.decodeStringElement(descriptor, 2)
                            seen = seen or 4
                        }
                        3 -> {
                            videoName = dec.decodeStringElement(descriptor, 3)
                            seen = seen or 8
                        }
                        4 -> {
                            // The value read so far is passed as the previous value, so a repeated
                            // key decodes with the earlier value available. For any other repeated
                            // key, the later value simply overwrites the earlier one.
                            renditionName = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, renditionName)
                            seen = seen or 0x10
                        }
                        5 -> {
                            advancePercentage = dec.decodeIntElement(descriptor, 5)
                            seen = seen or 0x20
                        }
                        6 -> {
                            durationMs = dec.decodeLongElement(descriptor, 6)
                            seen = seen or 0x40
                        }
                        7 -> {
                            startTimeoutMs = dec.decodeLongElement(descriptor, 7)
                            seen = seen or 0x80
                        }
                        8 -> {
                            timeoutMs = dec.decodeLongElement(descriptor, 8)
                            seen = seen or 0x100
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        dec.endStructure(descriptor)
        // 0x1ef is bits 0–8 without 0x10. For example, input lacking only durationMs gives seen =
        // 0x1bf, which masks to 0x1af, so a missing-field error is thrown. Input lacking only
        // renditionName gives 0x1ef, so the check passes and renditionName stays null.
        if (0x1ef != (seen and 0x1ef)) throwMissingFieldException(seen, 0x1ef, descriptor)
        // The mask check ensures the four required strings were assigned before these non-null
        // assertions run.
        return StageConfig(
            type!!,
            name!!,
            displayName!!,
            videoName!!,
            renditionName,
            advancePercentage,
            durationMs,
            startTimeoutMs,
            timeoutMs
        )
    }

    override fun serialize(encoder: Encoder, value: StageConfig) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.type)
        enc.encodeStringElement(descriptor, 1, value.name)
        enc.encodeStringElement(descriptor, 2, value.displayName)
        enc.encodeStringElement(descriptor, 3, value.videoName)
        // A non-null renditionName is always written. A null one is written as an explicit null
        // only when the format encodes defaults; otherwise it is omitted, which decoding accepts
        // because element 4 is optional.
        if (enc.shouldEncodeElementDefault(
                descriptor,
                4
            ) || value.renditionName != null
        ) enc.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.renditionName)
        enc.encodeIntElement(descriptor, 5, value.advancePercentage)
        enc.encodeLongElement(descriptor, 6, value.durationMs)
        enc.encodeLongElement(descriptor, 7, value.startTimeoutMs)
        enc.encodeLongElement(descriptor, 8, value.timeoutMs)
        enc.endStructure(descriptor)
    }
}
