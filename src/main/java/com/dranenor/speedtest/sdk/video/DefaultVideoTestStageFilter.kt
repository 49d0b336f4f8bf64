package com.dranenor.speedtest.sdk.video

class DefaultVideoTestStageFilter : VideoTestStageFilter {
    private var adaptiveStageResult: VideoStageResult? = null

    /**
     * This stage filter follows 3 simple rules:
     *  1. Always run adaptive stages
     *  2. If there is an adaptive stage result, only run stages whose bitrate is above its end bitrate
     *  3. Don't run the next stage if the previous non-adaptive stage didn't meet its advance criteria
     */
    override fun shouldRunStage(
        nextStage: VideoStageData,
        currentStageResult: VideoStageResult?
    ) : Boolean {
        // Adaptive stages run whatever the previous result, including a failed one.
        if (nextStage.stageType.stageType == VideoTestStageType.adaptive) {
            return true
        }
        // A null current result means no stage has finished yet, so the next stage runs.
        return currentStageResult?.let { result ->
            if (result.stageType == VideoTestStageType.adaptive) {
                // The adaptive result is kept across calls, so every later stage is checked
                // against its end bitrate.
                adaptiveStageResult = result
            } else if (!result.isComplete) {
                return false
            }

            val maxBitrate = adaptiveStageResult?.statusCode
            val nextBitrate = nextStage.stageType.rendition?.bitrate
            // For example, with an adaptive end bitrate of 3000, a 2500 stage is skipped and a
            // 4000 stage runs. A missing bitrate on either side lets the stage run.
            maxBitrate == null || nextBitrate == null || nextBitrate > maxBitrate
        } ?: true
    }
}
