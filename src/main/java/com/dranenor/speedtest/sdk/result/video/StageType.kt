/*
 * Names the two stage kinds with their JSON strings. enumValueOf maps a string back to a kind and
 * throws on any other string.
 */
package com.dranenor.speedtest.sdk.result.video

import kotlinx.serialization.Serializable

@Serializable(with = StageTypeSerializer::class)
enum class StageType constructor(val value: String) {
    ADAPTIVE("adaptive"),
    FIXED("fixed");

    companion object {
        private val reverseValues = StageType.values().associateBy { it.value }
        internal fun enumValueOf(s: String): StageType = reverseValues[s]!!
    }
}
