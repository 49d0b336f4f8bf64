/*
 * Turns one video test update into an event and hands it to every listener in
 * videoTestReportBuilder.stages. Progress updates pass through unwrapped, completions get a
 * VideoSdkResult built from the stage results, and errors get a report from buildReport. Both
 * terminal cases clear stageFactory first.
 */
package app.telemetry

/**
 * Notifies listeners of a video test update.
 */
class VideoUpdateNotifier(
    val update: ReportableBase,
    val videoTestReportBuilder: VideoTestReportBuilder
) : Function0<Unit> {

    override fun invoke() {
        if (update is SuiteComplete || update is SuiteError) {
            videoTestReportBuilder.stageFactory = null
        }
        // Any other update type throws NoWhenBranchMatchedException before any listener is
        // notified.
        val event = when (update) {
            is VideoSuiteUpdateEvent -> {
                update.update
            }

            is SuiteComplete -> {
                val result = update.result
                val reportBuilder = videoTestReportBuilder.reportBuilder
                val report = VideoSdkResult().apply {
                    // With no stage results, the report stays a bare VideoSdkResult with none of
                    // these fields set.
                    if (result.stageResults.isNotEmpty()) {
                        val first = result.stageResults.first()
                        // Width and height come from the first stage's bufferEvents and
                        // droppedFrames, as written.
                        resolution = VideoResolutionSdk(
                            widthPx = first.bufferEvents,
                            heightPx = first.droppedFrames
                        )
                        stages = reportBuilder.buildSummaries(result.stageResults, true).toTypedArray()
                        // The user result comes from the first stage of the preferred type, if any
                        val stage = result.stageResults.firstOrNull { it.stageType is DefaultSentinel } ?: first
                        userResult = VideoUserResult(
                            testQuality = reportBuilder.currentState,
                            maxResolution = result.maximumResolution,
                            stallPercentage = stage.playbackRatio,
                            loadTimeMs = stage.avgLatency?.toInt()
                        )
                        videos = reportBuilder.buildStreamInfoList().toTypedArray()
                    }
                }
                VideoTestComplete(VideoTestCombinedResult(result, report))
            }

            is SuiteError -> {
                val error = update.error
                val result = update.result
                val report = videoTestReportBuilder.buildReport(error, result)
                VideoTestFailedEvent(error, VideoTestCombinedResult(result, report))
            }

            else -> throw NoWhenBranchMatchedException()
        }


        // Notify all listeners
        for (listener in videoTestReportBuilder.stages) {
            // Listeners run in order on the calling thread, and one that throws stops the rest.
            listener.onVideoUpdate(event)
        }
    }
}
