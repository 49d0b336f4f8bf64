/*
 * Adapts a public VideoTestStageFilter to the engine's StageRunCondition, converting stage
 * parameters to VideoStageData and a non-null previous result to the SDK result type.
 */
package com.dranenor.speedtest.sdk.video

import app.telemetry.VideoStageResult as StageResult
import app.telemetry.StageRunCondition
import app.telemetry.VideoStageParams

data class VideoTestStageFilterAdapter(
    private val videoTestStageFilter: VideoTestStageFilter
): StageRunCondition {

    override fun shouldRunStage(nextStage: VideoStageParams, currentStageResult: StageResult?): Boolean {
        return videoTestStageFilter.shouldRunStage(VideoStageData.from(nextStage),
            currentStageResult?.toSdkStageResult())
    }
}
