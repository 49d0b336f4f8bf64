package app.telemetry

/**
 * A stage run condition that stops after an incomplete non-default stage and skips stages whose
 * rendition bitrate is below the bitrate recorded by the last default stage.
 */
class PrioritizedStageGate : StageRunCondition {
    private var lastStage : VideoStageResult? = null
    override fun shouldRunStage(nextStage : VideoStageParams, stageResult : VideoStageResult?) : Boolean {
        // With no previous result, such as on the first call, the next stage always runs.
        var permit = true
        if (stageResult != null) {
            // A default stage sets the bitrate baseline and never stops the run itself.
            if (stageResult.stageType is DefaultSentinel) {
                lastStage = stageResult
            } else if (!stageResult.isComplete) {
                return false
            }
            // A local copy lets the field's value be smart-cast and read once.
            val lastStage = lastStage
            permit = run {
                val effectiveBitrate = lastStage?.statusCode
                val nextType = nextStage.stageType as? Fixed
                val nextBitrate = nextType?.rendition?.bitrate

                // Skips only when both bitrates are known, e.g. baseline 3000 and next 2500 gives
                // false.
                return@run if (effectiveBitrate != null && nextBitrate != null && nextBitrate < effectiveBitrate) {
                    false
                } else {
                    true
                }
            }
        }
        return permit
    }
}
