/*
 * Upload response statuses, each tied to its lowercase JSON string.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = ResultUploadStatusCodeSerializer::class)
enum class ResultUploadStatusCode(val value: String) {
    OK("ok"),
    ERROR("error");

    companion object {
        /**
         * An unknown string, such as "pending", fails the !! lookup with a NullPointerException.
         */
        internal fun enumValueOf(s: String): ResultUploadStatusCode = reverseValues[s]!!

        private val reverseValues = ResultUploadStatusCode.values().associateBy { it.value }
    }
}
