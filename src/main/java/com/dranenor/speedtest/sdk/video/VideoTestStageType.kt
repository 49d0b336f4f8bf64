package com.dranenor.speedtest.sdk.video

/**
 * How a video stage plays: adaptive bitrate or one fixed rendition.
 */
enum class VideoTestStageType {
    adaptive,
    fixed
}
