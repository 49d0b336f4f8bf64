/*
 * Holds two serializable analytics and crash-reporting flags, each false when missing from decoded
 * input.
 */
package com.dranenor.speedtest.sdk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FirebaseOption (
    @SerialName("analyticsEnabled")
    val analyticsEnabled: Boolean = false,
    @SerialName("crashlyticsEnabled")
    val crashlyticsEnabled: Boolean = false
)
