package com.dranenor.speedtest.sdk.video

/**
 * Filters the stages that are run during a video test
 *
 * This interface provides a callback that filters the stages that will be run during a video test.
 * This is responsible for per stage filtering.
 */
interface VideoTestStageFilter {

    /**
     * Should the next stage run.
     *
     * @param nextStage The specification for the stage about to run.
     * @param currentStageResult The result of the previous stage that ran. May be null.
     *
     * @return True the stage should be run. False the stage should not run.
     */
    fun shouldRunStage(nextStage: VideoStageData, currentStageResult: VideoStageResult?): Boolean
}
