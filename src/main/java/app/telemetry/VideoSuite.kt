/*
 * Runs a queue of video stages one at a time, forwarding stage events to the listener on the UI
 * thread and collecting each stage's result. advance takes stages from the queue, skips those the
 * stage filter rejects, and launches the chosen stage in its own scope. StageComplete events and
 * non-fatal StageFailure events call advance again, so the suite is driven by those events. Events
 * are buffered with timestamps from the start of each stage and copied into its result. stages
 * must be assigned before advance is first called.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.model.LogLevel
import java.util.NoSuchElementException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VideoSuite(
    val videoPlayerResourceManager: VideoPlayerController,
    videoStageBuilder: VideoStageBuilder,
    val videoSuiteListener: VideoTestReportBuilder,
    val videoSuiteOptions: VideoSuiteOptions
) {


    private val logger = FileLogger("VideoSuite.kt")

    /**
     * Stages still waiting to be run.
     */
    lateinit var stages: ArrayList<VideoStage>

    /**
     * Currently executing Stage.
     *
     * Null until the first stage has been taken from [stages].
     */
    private var currentStage: VideoStage? = null

    /**
     * Progress in onEvent is elapsedSeconds divided by this value, so it is read in the same unit
     * as elapsedSeconds.
     */
    var totalDuration = 0L

    /**
     * Seconds of stages already completed or skipped. For example, a 15000 ms stage adds 15.
     */
    var elapsedSeconds = 0.0f

    var results = ArrayList<VideoStageResult>()

    /**
     * Status of the suite.
     */
    var state: ConnectionPhase = ConnectionPhase.CONFIGURING

    /**
     * Timestamped events for the current stage. The list is cleared each time advance takes a new
     * stage.
     */
    private val events = mutableListOf<Pair<Long, ReportableMarker>>()

    fun buildResult() : VideoSuiteResult2 {
        var protocol = "Unknown"
        if (results.isNotEmpty()) {
            // Among completed results, the one with the most stalls supplies the protocol. When
            // none is complete, the protocol stays "Unknown".
            try {
                protocol = results.filter { it.isComplete }
                    .maxByOrNull { it.stallCount }?.protocol ?: "Unknown"
            } catch (e: NoSuchElementException) {
                protocol =
                    results.filter { it.stageType is DefaultSentinel }
                        .maxByOrNull { it.sampleCount }?.mimeType ?: "Unknown"
            }
        }
        // Takes one playback ratio per DefaultSentinel result, with null counting as 100. toInt
        // truncates, so 87.9 becomes 87.
        val prs = results.filter { it.stageType is DefaultSentinel }.map { (it.playbackRatio ?: 100f).toInt() }
        // The lists are copied, so results added later do not change the returned object.
        return VideoSuiteResult2(ArrayList(results), protocol, ArrayList(prs), state)
    }

    fun cancel(wasManual: Boolean): VideoSuiteResult2 {
        logger.log("VideoSuite canceled!", LogLevel.DEBUG)
        // A result is added only when a stage is current and cancelStage returns one. That result
        // carries a copy of the buffered events.
        currentStage?.cancelStage(ClockUtils.elapsedRealtime(), wasManual)?.let { result->
            result.events = events.toMutableList()
            results.add(result)
        }
        return buildResult()
    }

    fun onEvent(event: ReportableMarker) {
        events.add(ClockUtils.elapsedRealtime() to event)
        if (event is VideoStageUpdateEvent) {
            val update = event.update
            UiThread.runOnUiThread(VideoUpdateNotifier(update, videoSuiteListener))
        } else if (event is StageFailure) {
            event.result?.let {
                result ->
                result.events = events.toMutableList()
                results.add(result)
                // A non-DefaultSentinel stage that fails with ConfigParseException gets a
                // non-fatal error, and the suite moves on to the next stage. Every other failure
                // reports SuiteError with the results so far and does not advance.
                if (result.stageType !is DefaultSentinel) {
                    (event.error as? ConfigParseException)?.let { error ->
                        result.network = VideoStageError("NON-FATAL : message = ${error.key}", event.error.mapItems(ErrorCauseMapper)?.toTypedArray())
                        advance()
                        return
                    }
                }
            }
            UiThread.runOnUiThread(
                VideoUpdateNotifier(SuiteError(event.error, buildResult()), videoSuiteListener)
            )
        } else if (event is StageStart) {
            val update = StageStartEvent(event.stageType, event.url)
            UiThread.runOnUiThread(VideoUpdateNotifier(update, videoSuiteListener))

            // At stage start, progress is the share already elapsed. For example, 30 of 120 gives
            // 0.25.
            val progress = (elapsedSeconds + 0) / totalDuration
            UiThread.runOnUiThread(
                VideoUpdateNotifier(
                    FloatRecord(progress.coerceIn(0f, 1f)),
                    videoSuiteListener
                )
            )
        } else if (event is StageProgress) {
            // The stage's own progress is added to the elapsed time, and coerceIn clamps the
            // result to the range 0 to 1.
            val progress =
                (elapsedSeconds + event.progress) / totalDuration
            UiThread.runOnUiThread(
                VideoUpdateNotifier(
                    FloatRecord(progress.coerceIn(0f, 1f)),
                    videoSuiteListener
                )
            )

        } else if (event is StageComplete) {

            // durationMs is a Long, so this division truncates: 15500 ms adds 15. Skipped stages
            // in advance use float division and would add 15.5.
            elapsedSeconds += (currentStage?.videoStageParams?.durationMs ?: 0L) / 1000
            event.result.events = events.toMutableList()
            results.add(event.result)
            advance()
        }
    }

    /**
     * Takes the next stage that the stage filter lets run and starts it; skipped
     * stages still count towards the elapsed time. Reports an error when there is
     * no stage at all, and completes the suite once no stages remain.
     */
    fun advance() {

        var runStage = false

        // Repeats until a stage passes the filter or the queue runs out.
        while (!runStage) {

            // currentStage is never set back to null in this class. This branch therefore fires
            // only when the queue is empty before any stage has been taken.
            if (stages.isEmpty() && currentStage == null) {
                UiThread.runOnUiThread(
                    VideoUpdateNotifier(
                        SuiteError(NoStageResult.NO_STAGE, buildResult()),
                        videoSuiteListener
                    )
                )
                return
            }

            // The queue is drained after at least one stage, so the suite is marked complete.
            if (stages.isEmpty()) {
                state = ConnectionPhase.COMPLETE
                if (FileLogger.isLoggable(LogLevel.DEBUG)) {
                    logger.log("Suite complete, result: ${results}", LogLevel.DEBUG)
                }
                UiThread.runOnUiThread(VideoUpdateNotifier(SuiteComplete(buildResult()), videoSuiteListener))
                return
            }

            events.clear()

            currentStage = stages.removeFirst()

            // The filter sees the previous stage's result, or null for the first stage.
            val lastResult = if (results.isNotEmpty()) results.last() else null
            val params = currentStage!!.videoStageParams

            runStage = videoSuiteOptions.videoTestStageFilter.shouldRunStage(params, lastResult)
            // Skipped stages add their duration so that progress still reaches the full total.
            // DefaultSentinel stages are the exception and add nothing.
            if (!runStage && params.stageType !is DefaultSentinel) {
                elapsedSeconds += params.durationMs/1000f
            }
        }

            currentStage?.let { stage ->
                // Pick a URL that belongs to the stage's assets and start the stage
                val url = generateSequence { stage.videoStageOptions.videoTestStageUrlSelector.selectUrl(stage.videoStageParams) }.firstOrNull { it in stage.videoStageParams.assetUrls }!!
                stage.videoStageResult = VideoStageResult(stage.videoStageParams.stageType, stage.videoStageParams.video.name, url)
                stage.videoStageResult.startTime = ClockUtils.elapsedRealtime()
                // The callback passed along with 6000L cancels the stage scope if it is still
                // active.
                stage.startTimer = PlayerDefaults.defaultPlayer(6000L) {
                    val scope = stage.stageScope
                    if (scope.isActive) {
                        scope.cancel()
                    }
                }
                // runStage runs inside the stage's scope, so cancelling that scope also stops this
                // coroutine.
                stage.stageScope.launch {
                    stage.runStage(url)
                }
            }
    }
}
