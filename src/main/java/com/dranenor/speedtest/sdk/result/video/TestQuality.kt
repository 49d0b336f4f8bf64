/*
 * Lists the two quality grades, each paired with the lowercase string that its custom serializer
 * writes and reads.
 */
package com.dranenor.speedtest.sdk.result.video

import kotlinx.serialization.Serializable

@Serializable(with = TestQualitySerializer::class)
enum class TestQuality(val value: String) {
    GOOD("good"),
    BAD("bad");

    companion object {
        private val reverseValues: Map<String, TestQuality> = TestQuality.values().associateBy(TestQuality::value)

        /**
         * "good" gives GOOD; any string that is not a listed value makes the `!!` throw.
         */
        internal fun enumValueOf(s: String) = reverseValues[s]!!
    }
}
