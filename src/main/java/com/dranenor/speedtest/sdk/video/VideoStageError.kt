package com.dranenor.speedtest.sdk.video

/**
 * The error a video stage ended with.
 */
data class VideoStageError(
    val type: VideoStageErrorType?,
    val message: String?,
    val suberrors: ArrayList<VideoStageSubError>?
)
