/*
 * Maps a Date to and from one string value, using a per-thread date format so that concurrent
 * serializers never share a formatter.
 */
package app.telemetry

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [Date] values as strings in the `yyyy-MM-dd'T'HH:mm:ss.SSSZ` format.
 */
object DateSerializer : KSerializer<Date> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "Date Serializer",
        PrimitiveKind.STRING
    )

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so ThreadLocal gives each
     * thread its own instance. Locale.US fixes digits and symbols regardless of the device locale,
     * and Z writes offsets such as +0200 in the default time zone.
     */
    private val formatter = object : ThreadLocal<DateFormat>() {
        override fun initialValue(): DateFormat {
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        }
    }

    override fun deserialize(decoder: Decoder): Date {
        // parse throws ParseException when the text does not match the pattern.
        return checkNotNull(formatter.get()).parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(checkNotNull(formatter.get()).format(value))
    }
}
