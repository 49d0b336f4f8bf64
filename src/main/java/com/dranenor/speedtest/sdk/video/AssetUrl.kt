package com.dranenor.speedtest.sdk.video

/**
 * A URL of the test video, with its name and display name.
 */
data class AssetUrl(
    val name: String,
    val displayName: String,
    val url: String
)
