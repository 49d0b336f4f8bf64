/*
 * Serializes ZonedDateTime as a JSON string in ISO offset form: a date-time followed by a UTC
 * offset, with no region ID. A value in a named zone therefore comes back from serialize and
 * deserialize with only a fixed offset.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
	/**
	 * Declaring a primitive string kind means formats write this value as one string rather than
	 * as an object.
	 */
	override val descriptor: SerialDescriptor =
		PrimitiveSerialDescriptor("ZonedDateTimeSerializer", PrimitiveKind.STRING)

	override fun deserialize(decoder: Decoder): ZonedDateTime {
		// Text that does not match the ISO offset pattern makes parse throw instead of returning a
		// value.
		return ZonedDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)
	}

	override fun serialize(encoder: Encoder, value: ZonedDateTime) {
		encoder.encodeString(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
	}
}
