/*
 * Hand-written kotlinx.serialization serializer that describes VideoUrl as a class of three
 * optional nullable strings: name, displayName and url. deserialize fills the fields in fixed
 * order when the format allows sequential decoding. Otherwise it reads them by index until
 * DECODE_DONE, so any absent field stays null. serialize writes a field only when it is non-null
 * or when the format asks for defaults to be encoded.
 */
package app.telemetry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object VideoUrlSerializer : KSerializer<VideoUrl> {
    /**
     * Element indices 0, 1 and 2 declared here are the ones deserialize and serialize use, so
     * reordering them would swap fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.dranenor.speedtestmobilereports.model.VideoUrl") {
        element("name", String.serializer().nullable.descriptor, isOptional = true)
        element("displayName", String.serializer().nullable.descriptor, isOptional = true)
        element("url", String.serializer().nullable.descriptor, isOptional = true)
    }
    override fun deserialize(decoder: Decoder): VideoUrl = decoder.decodeStructure(descriptor) {
        var name: String? = null
        var displayName: String? = null
        var url: String? = null
        var done = false
        // Sequential mode reads all three elements in order without index lookups; only formats
        // that enable it take this branch.
        if (decodeSequentially()) {
            name = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            displayName = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            url = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
        } else {
            while (!done) {
                @Suppress("UNUSED_VARIABLE")
                when (val index = decodeElementIndex(descriptor)) {
                    // A repeated key replaces the value read earlier.
                    0 -> name = decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                    1 -> displayName = decodeNullableSerializableElement(descriptor, 1, String.serializer(), displayName)
                    2 -> url = decodeNullableSerializableElement(descriptor, 2, String.serializer(), url)
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
                }
            }
        }
        VideoUrl(
            name = name,
            displayName = displayName,
            url = url,
        )
    }
    override fun serialize(encoder: Encoder, value: VideoUrl) = encoder.encodeStructure(descriptor) {
        // With default encoding off, null fields are omitted: VideoUrl(name = a, displayName =
        // null, url = null) encodes only name. With encodeDefaults = true, all three are written,
        // including the nulls.
        if (shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.displayName != null) {
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.displayName)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.url != null) {
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.url)
        }
    }
}
