/*
 * Lists the video test error kinds, each paired with the string used for it in JSON. A map built
 * once from these strings finds the constant that matches a string.
 */
package com.dranenor.speedtest.sdk.result.video

import kotlinx.serialization.Serializable

/**
 * VideoErrorType is an error type constant.
 */
@Serializable(with = VideoErrorTypeSerializer::class)
enum class VideoErrorType(val value: String) {
    NO_CONFIG("noConfig"),
    NO_PLAYLIST("noPlaylist"),
    INVALID_CONFIG("invalidConfig"),
    PLAYER_ERROR("playerError"),
    USER_CANCEL("userCancel"),
    USER_BACKGROUND("userBackground"),
    START_TIMEOUT("startTimeout"),
    TIMEOUT("timeout"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Maps each value string to its constant, for example "noConfig" to NO_CONFIG.
         */
        private val reverseValues = VideoErrorType.values().associateBy(VideoErrorType::value)

        /**
         * A string with no match, such as "Timeout" with the wrong case, makes !! throw
         * NullPointerException.
         */
        internal fun enumValueOf(s: String) : VideoErrorType =
                reverseValues[s]!!
    }
}
