/*
 * Lists the error kinds, each paired with the string that stands for it in JSON.
 */
package com.dranenor.speedtest.sdk.result.video

import kotlinx.serialization.Serializable

@Serializable(with = StageErrorTypeSerializer::class)
enum class StageErrorType(val value: String) {
    PLAYER_ERROR("playerError"),
    USER_CANCEL("userCancel"),
    USER_BACKGROUND("userBackground"),
    START_TIMEOUT("startTimeout"),
    TIMEOUT("timeout"),
    UNKNOWN("unknown");

    companion object {
        private val reverseValues = StageErrorType.values().associateBy(StageErrorType::value)
        /**
         * Looks up a constant by that string, e.g. "timeout" gives TIMEOUT; an unlisted string
         * throws NullPointerException.
         */
        internal fun enumValueOf(s: String): StageErrorType = reverseValues[s]!!
    }
}
