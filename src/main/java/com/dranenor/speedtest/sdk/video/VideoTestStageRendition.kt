package com.dranenor.speedtest.sdk.video

/**
 * One rendition of the test video.
 */
data class VideoTestStageRendition(
    val name: String,
    val displayName: String,
    val bitrate: Int,
    val resolution: VideoTestResolution
)
