package com.dranenor.speedtest.sdk.video

/**
 * A stage of the video test: its type and, for a fixed stage, its rendition.
 */
data class VideoTestStage(
    val stageType: VideoTestStageType,
    val rendition: VideoTestStageRendition?
)
