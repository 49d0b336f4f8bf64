/*
 * Names the two test methods and pairs each with the lowercase string used in serialized data; the
 * reverse lookup is internal to the module.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = TestMethodSerializer::class)
enum class TestMethod(val value: String) {
    TCP("tcp"),
    HTTP("http");

    companion object {
        private val reverseValues: HashMap<String, TestMethod> =
            HashMap<String, TestMethod>().apply {
                putAll(values().associateBy({ it.value }, { it }))
            }

        internal fun enumValueOf(s: String) : TestMethod {
            return reverseValues[s]!!
        }
    }
}
