package com.dranenor.speedtest.sdk.video

/**
 * An error of a video test.
 */
data class VideoTestError(
    val message: String,
    val type: VideoTestErrorType
)
