package com.dranenor.speedtest.sdk.video

/**
 * A player event with the time it happened at.
 */
data class VideoPlayerEventWithTime(
    val time: Long,
    val event: VideoPlayerEvent
)
