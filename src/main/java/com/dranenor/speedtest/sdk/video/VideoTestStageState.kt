package com.dranenor.speedtest.sdk.video

/**
 * The running stage: what it plays, whether its first frame has shown and whether it is buffering.
 */
data class VideoTestStageState(
    val stage: VideoTestStage,
    val url: AssetUrl,
    val firstFrameShown: Boolean,
    val isBuffering: Boolean
)
