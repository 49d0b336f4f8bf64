/*
 * Reads and writes NetworkSpecifierToJson as a three-element structure: a class string at index 0,
 * a nullable subscriptionId at 1 and a nullable band at 2. Deserialization either takes the
 * sequential path or loops over whatever indices the decoder reports, in any order, tracking which
 * were seen. Serialization writes all three elements in index order.
 */
@file:OptIn(InternalSerializationApi::class)
// The plugin's serializer types are referenced directly, as generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.telemetry

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object NetworkSpecifierToJsonSerializer : GeneratedSerializer<NetworkSpecifierToJson> {
    /**
     * Element names and their order must match childSerializers and the indices used below; each
     * element is added as non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dranenor.speedtestengine.server.NetworkSpecifierToJson", this, 3).apply {
        addElement("class", false)
        addElement("subscriptionId", false)
        addElement("band", false)
    }

    /**
     * The entries follow element order: index 0 is a plain string, indices 1 and 2 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, IntSerializer.nullable, IntSerializer.nullable)

    override fun deserialize(decoder: Decoder): NetworkSpecifierToJson {
        val className: String?
        val subscriptionId: Int?
        val band: Int?
        // Bit mask of the elements that were read
        val seen: Int
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Sequential decoding means the format supplies every element in index order, so all three
        // are read directly and the mask is set to 7, bits 0 to 2.
        if (input.decodeSequentially()) {
            className = input.decodeStringElement(descriptor, 0)
            subscriptionId = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, null)
            band = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, null)
            seen = 7
        } else {
            var reading = true
            var seenMask = 0
            var readBand: Int? = null
            var readClassName: String? = null
            var readSubscriptionId: Int? = null
            // Elements may arrive in any order; for example band then class give seenMask 4 or 1 =
            // 5 and leave subscriptionId null.
            while (reading) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    1 -> {
                        // A repeated key is decoded again, with the value read so far passed as
                        // the previous one.
                        readSubscriptionId = input.decodeNullableSerializableElement(descriptor, index, IntSerializer, readSubscriptionId)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        readBand = input.decodeNullableSerializableElement(descriptor, index, IntSerializer, readBand)
                        seenMask = seenMask or 4
                    }
                    -1 -> reading = false
                    0 -> {
                        readClassName = input.decodeStringElement(descriptor, index)
                        seenMask = seenMask or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            band = readBand
            subscriptionId = readSubscriptionId
            className = readClassName
            seen = seenMask
        }
        input.endStructure(descriptor)
        // An absent subscriptionId or band is null; an absent class throws.
        return NetworkSpecifierToJson(className!!, subscriptionId, band)
    }

    /**
     * Null subscriptionId or band values go through the nullable element call rather than being
     * skipped here; how a null appears is left to the format.
     */
    override fun serialize(encoder: Encoder, value: NetworkSpecifierToJson) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.className)
        output.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.subscriptionId)
        output.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.band)
        output.endStructure(descriptor)
    }
}
