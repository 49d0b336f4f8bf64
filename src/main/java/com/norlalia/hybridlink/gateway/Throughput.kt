/*
 * Holds four optional integer throughput readings, fixed and mobile, down and up, each mapped to a
 * snake_case JSON key.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Throughput(
    @Json(name = "fixed_down")
    val fixedDown: Int?,
    @Json(name = "fixed_up")
    val fixedUp: Int?,
    @Json(name = "mobile_down")
    val mobileDown: Int?,
    @Json(name = "mobile_up")
    val mobileUp: Int?
)
