package com.dranenor.speedtest.sdk.video

/**
 * A player event recorded in a stage result.
 */
data class VideoPlayerEvent(
    val type: VideoPlayerEventType,
    val playerWidth: Int?,
    val playerHeight: Int?,
    val renditionBitrate: Int?,
    val meanBitrate: Int?,
    val position: Float?,
    val error: VideoTestError?
)
