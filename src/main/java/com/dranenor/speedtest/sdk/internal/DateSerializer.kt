package com.dranenor.speedtest.sdk.internal

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateSerializer : KSerializer<Date> {
  override val descriptor: SerialDescriptor =
      PrimitiveSerialDescriptor("DateSerializer", PrimitiveKind.STRING)

  /**
   * parse throws ParseException when the string does not match the pattern.
   */
  override fun deserialize(decoder: Decoder): Date = checkNotNull(formatter.get()).parse(decoder.decodeString())
  override fun serialize(encoder: Encoder, value: Date) =
      encoder.encodeString(checkNotNull(formatter.get()).format(value))

  /**
   * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
   */
  private val formatter = object : ThreadLocal<DateFormat>() {
    // The 'Z' is a quoted literal, not a zone field. Dates are formatted and parsed in the
    // formatter's time zone, which is set to UTC. Locale.US keeps the digits ASCII whatever the device locale.
    override fun initialValue() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
  }
}
