/*
 * Turns a failed video test into a VideoSdkResult report. buildReport sorts the error into two
 * types, one for the overall video error and one for the stage error. For each, it copies the
 * error's key as the message and maps the error's sub-items into suberrors. It then fills videos
 * from reportBuilder. Resolution and stage summaries are added only when the suite got past
 * CONFIGURING and has at least one stage result.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.video.DefaultVideoTestStageUrlSelector
import com.dranenor.speedtest.sdk.video.VideoTestStageUrlSelectorAdapter

class VideoTestReportBuilder(
    val videoSuiteFactory: VideoPlayerSetup,
    val applicationStateProvider: EventHolder
) {
    /**
     * reportBuilder must be assigned before buildReport, or accessing it throws; stageFactory is
     * the running suite, null when none runs.
     */
    lateinit var reportBuilder: SessionSummaryBuilder
    var stageFactory: VideoSuite? = null

    val stages = ArrayList<VideoUpdateListener>()

    val sampleFilter = PrioritizedStageGate()

    val resultCollector = VideoTestStageUrlSelectorAdapter(DefaultVideoTestStageUrlSelector())

    fun buildReport(
        error: MappableItem,
        videoSuiteResult: VideoSuiteResult2
    ): VideoSdkResult {
        val videoTestReportModelBuilder = reportBuilder

        // The first matching type wins, so narrower error classes must stay above broader ones;
        // e.g. a MissingRendition, being a StageException, maps to invalidConfig with stage type
        // unknown, and any unmatched error maps to unknown for both.
        val errorTypes = when (error) {
            is BackgroundedEvent -> ErrorTypes(ErrorReason.userBackground, ExitReason.userBackground)
            is VideoStageErrorWithSuberrors -> ErrorTypes(ErrorReason.playerError, ExitReason.playerError)
            is MessageError -> ErrorTypes(ErrorReason.startTimeout, ExitReason.startTimeout)
            is ConfigValidationException -> ErrorTypes(ErrorReason.timeout, ExitReason.timeout)
            is StageException -> ErrorTypes(ErrorReason.invalidConfig, ExitReason.unknown)
            else -> ErrorTypes(ErrorReason.unknown, ExitReason.unknown)
        }

        val playHistoryErrorType = errorTypes.videoErrorType
        val videoStageErrorType = errorTypes.videoStageErrorType

        val videoError = VideoErrorSdk()
        videoError.type = playHistoryErrorType
        videoError.message = error.key

        // If mapItems returns null, suberrors stays null rather than becoming an empty array.
        val videoErrorSuberrors = error.mapItems(FailureCauseFactory)
        videoError.suberrors = videoErrorSuberrors?.toTypedArray()

        val videoStageError = VideoStageError()
        videoStageError.type = videoStageErrorType
        videoStageError.message = error.key

        val videoStageSuberrors = error.mapItems(ErrorCauseMapper)
        videoStageError.suberrors = videoStageSuberrors?.toTypedArray()

        val report = VideoSdkResult()
        report.error = videoError
        report.videos = videoTestReportModelBuilder.buildStreamInfoList().toTypedArray()

        if (videoSuiteResult.state != ConnectionPhase.CONFIGURING) {
            if (videoSuiteResult.stageResults.isNotEmpty()) {
                val firstStage = videoSuiteResult.stageResults.first()

                // Resolution is taken only from the first stage's buffer events and dropped
                // frames.
                report.resolution = VideoResolutionSdk(firstStage.bufferEvents, firstStage.droppedFrames)

                val stageSummaryList =
                    videoTestReportModelBuilder.buildSummaries(videoSuiteResult.stageResults, false)
                // The stage error is attached only to the last summary; last() throws if
                // buildSummaries returns an empty list.
                stageSummaryList
                    .last()
                    .error = videoStageError
                report.stages = stageSummaryList.toTypedArray()
            }
        }

        return report
    }
}
