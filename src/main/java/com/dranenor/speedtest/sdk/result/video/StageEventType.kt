/*
 * Lists the kinds of video stage event, each paired with the exact string used for it in JSON.
 */
package com.dranenor.speedtest.sdk.result.video

import kotlinx.serialization.Serializable

@Serializable(with = StageEventTypeSerializer::class)
enum class StageEventType constructor(val value: String) {
    CANCEL("cancel"),
    COMPLETE("complete"),
    FAILURE("failure"),
    FIRST_FRAME("firstFrame"),
    PREPLAY_BUFFER("preplayBuffer"),
    RENDITION_SHIFT("renditionShift"),
    RESUME("resume"),
    STALLING("stalling"),
    START("start");

    companion object {
        private val reverseValues = StageEventType.values().associateBy { it.value }
        /**
         * The lookup is case-sensitive, so a string that matches no value, such as "Start", throws
         * a NullPointerException.
         */
        internal fun enumValueOf(s: String): StageEventType = reverseValues[s]!!
    }
}
