/*
 * Writes ResultUploadStatusCode as its string value, "ok" or "error", rather than the enum
 * constant name, and reads it back through the enum's reverse lookup.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ResultUploadStatusCodeSerializer : KSerializer<ResultUploadStatusCode> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "ResultUploadStatusCode",
            PrimitiveKind.STRING
        )

    /**
     * Only the exact strings "ok" and "error" decode; an unknown or differently cased value throws
     * from enumValueOf.
     */
    override fun deserialize(decoder: Decoder): ResultUploadStatusCode {
        return ResultUploadStatusCode.enumValueOf(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ResultUploadStatusCode) {
        encoder.encodeString(value.value)
    }
}
