package com.dranenor.speedtest.sdk.video

/**
 * The result of a whole video test.
 */
data class VideoSuiteResult(
    val stageResults: ArrayList<VideoStageResult>,
    val state: VideoTestEndState,
    val maximumResolution: String,
    val adaptiveBufferPercentages: ArrayList<Int>
)
