package com.dranenor.speedtest.sdk.video

/**
 * A video resolution in pixels.
 */
data class VideoTestResolution(
    val width: Int,
    val height: Int
)
