/*
 * Groups a video suite's per-stage results, maximum resolution, adaptive buffer percentages and
 * connection phase, with a hand-written toString listing all four fields.
 */
package app.telemetry

data class VideoSuiteResult2(
    val stageResults: ArrayList<VideoStageResult>,
    val maximumResolution: String,
    val adaptiveBufferPercentages: ArrayList<Int>,
    val state: ConnectionPhase,
) {
    override fun toString(): String =
        "VideoSuiteResult(stageResults=$stageResults, maximumResolution=$maximumResolution, " +
            "adaptiveBufferPercentages=$adaptiveBufferPercentages, state=$state)"
}
