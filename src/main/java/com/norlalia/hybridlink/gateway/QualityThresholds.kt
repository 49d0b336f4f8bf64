/*
 * Pairs a wifi and a mobile QualityThreshold, stored in JSON under wifi_thresholds and
 * mobile_thresholds. The companion holds one preset instance.
 */
package com.norlalia.hybridlink.gateway

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QualityThresholds(
    @Json(name = "wifi_thresholds")
    val wifiThreshold: QualityThreshold,
    @Json(name = "mobile_thresholds")
    val mobileThreshold: QualityThreshold
) {
    companion object {
        /**
         * Within each preset threshold the values rise from good to medium to loss. The mobile
         * values are larger than the wifi ones.
         */
        private val DEFAULT = QualityThresholds(
            wifiThreshold = QualityThreshold(
                good = 4,
                medium = 12,
                loss = 20
            ),
            mobileThreshold = QualityThreshold(
                good = 50,
                medium = 100,
                loss = 150
            )
        )
    }
}
