/*
 * Mirrors PersistencePayload as a serializable data class so it can be written to and read from
 * JSON. It converts both ways with field-by-field copies, and TimePointDateSerializer handles the
 * date.
 */
package com.dranenor.speedtest.sdk.internal

import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Used to serialize [PersistencePayload] into JSON
 */
@Serializable
data class PersistencePayloadJson(
        @Serializable(with = TimePointDateSerializer::class)
        val date: Date,
        val identifier: String,
        val type: PersistenceType,
        val payload: String
) {
    fun toPayload() = PersistencePayload(
            date,
            identifier,
            type,
            payload
    )

    companion object {
        // Builds the JSON form from a domain payload by copying its four fields as they are.
        fun fromPayload(value: PersistencePayload) = PersistencePayloadJson(
                value.date,
                value.identifier,
                value.type,
                value.payload
        )
    }
}
