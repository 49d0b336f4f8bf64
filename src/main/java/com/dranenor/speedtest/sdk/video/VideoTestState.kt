package com.dranenor.speedtest.sdk.video

/**
 * Progress of a video test: the running stage and the share of the test done.
 */
data class VideoTestState(
    val stageState: VideoTestStageState,
    val progress: Float
)
