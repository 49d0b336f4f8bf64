package com.dranenor.speedtest.sdk.video

/**
 * One of the errors behind a stage error.
 */
data class VideoStageSubError(
    val message: String
)
