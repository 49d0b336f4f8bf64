/*
 * Three integer levels named good, medium and loss, with a generated JSON adapter.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QualityThreshold(
    val good: Int,
    val medium: Int,
    val loss: Int
)
