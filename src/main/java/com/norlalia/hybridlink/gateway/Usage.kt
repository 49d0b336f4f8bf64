/*
 * Holds three required integers: allocation, used, and days until reset, which is read from the
 * key daysuntilreset.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Usage(
    val allocation: Int,
    val used: Int,
    @Json(name = "daysuntilreset")
    val daysUntilReset: Int
)
