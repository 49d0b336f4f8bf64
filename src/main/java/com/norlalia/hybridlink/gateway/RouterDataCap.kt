/*
 * Holds the datacap object from the registration reply: its amount and its reset day.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouterDataCap(
    @Json(name = "amount") val amountInMegabytes: Long,
    @Json(name = "dayofreset") val dayOfReset: Int
)
