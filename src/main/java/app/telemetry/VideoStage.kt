/*
 * Runs one video playback stage and turns the player's event stream into a VideoStageResult. The
 * player reports through onEvent, which timestamps each event into videoStageResult.samples and
 * drives two timers: a stall timer that ends the stage through handleStartupTimeout, and a resume
 * timer, started at first frame, that fires CompleteEvent after durationMs. Completion, failure
 * and cancellation all end in buildResult, which derives elapsed playtime, calls
 * calculateBitrateAggregates to replay the samples, and then decides whether the expected
 * rendition was reached. videoStageResult and videoPlayer are lateinit, so they must be assigned
 * before any event or companion helper runs. Outcomes go to videoStageListener as StageComplete or
 * StageFailure.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.model.LogLevel.DEBUG
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.math.roundToInt

/**
 * A video playback stage that records playback and rendition metrics.
 */
public class VideoStage(
    private val videoPlayerResourceManager: VideoPlayerController,
    public val videoStageParams: VideoStageParams,
    val videoStageOptions: VideoStageOptions,
    public val videoStageListener: VideoSuite
) {

    /**
     * Read by onEvent, cancelStage, buildResult and both companion helpers; any of them throws
     * UninitializedPropertyAccessException if it runs before this is assigned.
     */
    lateinit var videoStageResult: VideoStageResult

    /* Video Player related vars */
    lateinit var videoPlayer: VideoPlayer
    /**
     * releaseTimers cancels and nulls all four timers together.
     */
    var startTimer: DelayedAction? = null
    var firstFrameTimer: DelayedAction? = null
    var resumeTimer: TimedJobController? = null
    var stallTimer: TimedJobController? = null
    /**
     * Set by cancelStage; once true, a later CompleteEvent is neither recorded in samples nor
     * turned into a StageComplete, so the stage does not report twice.
     */
    var canceled = false

    /* Helpers for the asset url and the stage scope */
    val dnsResolver = IoTaskRunner()
    val headerFetcher = VideoUrlHeaderFetcher()
    /**
     * Cancelled on failure, completion and cancel. Cancelling an already cancelled scope has no
     * further effect, so the repeated cancel calls on the failure paths do nothing extra.
     */
    val stageScope = MainScope()
    private val logger: FileLogger = FileLogger("VideoStage.kt")

    /**
     * Resolves the URL's host, then (unless the start timer ran out first) fetches the playlist.
     */
    suspend fun runStage(url: AssetUrl) {
        StageRunCoroutine(this, url).run()
    }

    /**
     * Tears the stage down and returns the built result. With isTimeoutStage true, a PlayerCancel
     * sample is stored at eventTime, but calculateBitrateAggregates filters it out of the playtime
     * replay. canceled is set before the timers are released and the player is stopped, so a
     * CompleteEvent that still arrives is dropped by onEvent.
     */
    fun cancelStage(eventTime: Long, isTimeoutStage: Boolean): VideoStageResult {
        if (isTimeoutStage) {
            videoStageResult.samples.add(Pair(eventTime, PlayerCancel.instance))
        }
        stageScope.cancel()
        canceled = true
        releaseTimers()
        videoPlayer.stop()
        videoPlayerResourceManager.releasePlayer()
        logger.log("VideoStage canceled!", DEBUG)
        // firstByteTime serves as the end timestamp: buildResult subtracts the first-frame time
        // (minLatency) from it to get maxLatency.
        videoStageResult.firstByteTime = eventTime
        return buildResult()
    }

    /**
     * Aggregates rendition, stall and bitrate metrics from the recorded playtime events.
     */
    private fun calculateBitrateAggregates() {
        // Orders (bitrate, playtime) pairs by playtime, then by bitrate, so maxWithOrNull picks
        // the rendition played longest and breaks ties toward the higher bitrate. For example,
        // (3000, 500) beats (1500, 500), and (800, 700) beats both.
        class EventComparator : Comparator<Pair<Int, Long>> {
            override fun compare(entry: Pair<Int, Long>, other: Pair<Int, Long>): Int {
                // Compare Rendition Playtime
                return if (entry.second == other.second) {
                    // On equal playtime, compare Rendition Bitrate
                    entry.first - other.first

                } else if (entry.second < other.second) {
                    -1
                } else {
                    1
                }
            }
        }

        /**
         * This inner function calculates the duration of the logged Rendition
         * and appends that duration to the cumulative total for that Rendition.
         */
        fun getRenditionDuration(
            reachedFirstFrame: Boolean,
            eventTime: Long,
            previousEventTime: Long,
            renditionBandwidth: Int
        ): Long {

            // Time before the first frame, or while the current bitrate is still 0 because no
            // rendition change has been seen, is credited to no rendition.
            if (!reachedFirstFrame || renditionBandwidth == 0) {
                return 0
            }

            val duration = eventTime - previousEventTime
            // extras maps bitrate to accumulated playtime in ms, and a bitrate seen for the first
            // time starts at 0. For example, bitrate 1500 holding 2000, plus an interval from 4000
            // to 6500, becomes 4500.
            val durationTotal = videoStageResult.extras[renditionBandwidth] ?: 0L
            videoStageResult.extras[renditionBandwidth] = durationTotal + duration

            return duration
        }

        // Whether we've reached the first frame
        var reachedFirstFrame = false

        // Initialize the event log and add the various playtime events to it
        val samples = videoStageResult.samples
        // Only these five event kinds take part in the replay; PlayerOnTime, PlayerError and
        // PlayerCancel samples are dropped here.
        val playtimeEvents =
            samples.filter {
                (it.second
                    is PlayerRenditionChange) || (it.second
                    is PlayerStall) || (it.second
                    is PlayerResume) || (it.second
                    is CompleteEvent) || (it.second
                    is PlayerFirstFrame)
            }.toMutableList()

        // Number of rendition changes seen
        var renditionShifts = 0

        // The first interval runs from connectTime to the first event, and each later one runs
        // between consecutive events. Each event closes the interval that began at the previous
        // one, and that interval is credited by the state (stalled or playing, current bitrate) in
        // force during it.
        var previousEventTime = videoStageResult.connectTime
        var stalled = false
        var stallTime = 0L
        var renditionPlaytime = 0L
        var startBitrate = 0
        var maxBitrate = 0
        var currentBitrate = 0
        // Example with connectTime 0: a rendition change to 1500 at 100, first frame at 300, stall
        // at 2300, resume at 2800 and complete at 5800. Nothing is credited up to 300. The stall
        // adds 2000 ms to bitrate 1500. The resume adds 500 ms of stall time. Complete adds 3000
        // more, so extras holds 1500 → 5000, renditionPlaytime is 5000, shifts is 1 and start and
        // max are both 1500.
        for ((eventTime, event) in playtimeEvents) {
            when (event) {
                is PlayerFirstFrame -> {
                    // Start and max take the bitrate playing at first frame. If no rendition
                    // change preceded it, both stay 0 and the first later change sets
                    // startBitrate.
                    reachedFirstFrame = true
                    maxBitrate = currentBitrate
                    startBitrate = maxBitrate
                }

                is PlayerRenditionChange -> {
                    renditionShifts++
                    if (stalled) {
                        stallTime += eventTime - previousEventTime
                    } else {
                        renditionPlaytime += getRenditionDuration(
                            reachedFirstFrame, eventTime, previousEventTime, currentBitrate
                        )
                    }
                    // Bitrates switched to before the first frame count toward neither the maximum
                    // nor the start bitrate.
                    if (reachedFirstFrame) {
                        maxBitrate = maxOf(maxBitrate, event.renditionBitrate)
                        if (startBitrate == 0) {
                            startBitrate = event.renditionBitrate
                        }
                    }
                    // currentBitrate changes only after the closing interval has been credited, so
                    // that interval belongs to the old rendition.
                    currentBitrate = event.renditionBitrate
                }

                is PlayerResume -> {
                    if (stalled) {
                        stallTime += eventTime - previousEventTime
                    }
                    stalled = false
                }

                is PlayerStall -> {
                    // A stall while already stalled keeps adding to stall time instead of
                    // playtime.
                    if (stalled) {
                        stallTime += eventTime - previousEventTime
                    } else {
                        renditionPlaytime += getRenditionDuration(
                            reachedFirstFrame, eventTime, previousEventTime, currentBitrate
                        )
                    }
                    stalled = true
                }

                is CompleteEvent -> {
                    // Only closes the final interval; the stall flag and bitrate are left
                    // unchanged.
                    if (stalled) {
                        stallTime += eventTime - previousEventTime
                    } else {
                        renditionPlaytime += getRenditionDuration(
                            reachedFirstFrame, eventTime, previousEventTime, currentBitrate
                        )
                    }
                }

                else -> break
            }
            previousEventTime = eventTime
        }

        // Require at least one rendition shift and a first frame
        if (renditionShifts != 0 && reachedFirstFrame) {
            // Pick the rendition with the most playtime
            val renditionMap = videoStageResult.extras.toList()
            // Null only when extras is empty, that is, when no interval was credited to any
            // rendition.
            val maxRendition = renditionMap.maxWithOrNull(EventComparator())

            // Report accounting metrics
            videoStageResult.retryCount = renditionShifts
            // The shift count goes into retryCount, stall time in ms into durationMs, the start
            // bitrate into bytesReceived, the bitrate in force at the end into statusCode and the
            // maximum bitrate into stallCount. Later code and logs read them back with these
            // meanings.
            videoStageResult.durationMs = stallTime
            videoStageResult.bytesReceived = startBitrate
            videoStageResult.statusCode = currentBitrate
            videoStageResult.stallCount = maxBitrate

            // Report rendition names and bitrates
            val fixedStage = (videoStageParams.stageType as? Fixed)?.rendition
            // A Fixed stage reports its one configured rendition name in all four name fields and
            // its bitrate in sampleCount, whatever actually played.
            if (fixedStage != null) {
                videoStageResult.errorMessage = fixedStage.name
                videoStageResult.cdnColo = fixedStage.name
                videoStageResult.protocol = fixedStage.name
                videoStageResult.mimeType = fixedStage.name
                videoStageResult.sampleCount = fixedStage.bitrate
            } else {
                // Adaptive stages look up names for the start bitrate, the end bitrate, the
                // maximum bitrate and the longest-played rendition. If extras is empty, the
                // longest-played entry falls back to "Unknown" and -1.
                val videoData = videoStageParams.video
                videoStageResult.errorMessage =
                    Video.getRenditionName(videoData, videoStageResult.bytesReceived)
                videoStageResult.cdnColo = Video.getRenditionName(videoData, videoStageResult.statusCode)
                videoStageResult.protocol =
                    Video.getRenditionName(videoData, maxBitrate)
                if (maxRendition != null) {
                    videoStageResult.mimeType =
                        Video.getRenditionName(videoData, maxRendition.first)
                    videoStageResult.sampleCount = maxRendition.first
                } else {
                    videoStageResult.mimeType = "Unknown"
                    videoStageResult.sampleCount = -1
                }
            }

            // Calculate stall ratio
            val stallDurationPercentage =
                videoStageResult.durationMs.toDouble() / (videoStageResult.maxLatency!!.toDouble() - videoStageResult.durationMs.toDouble())
            // Stall time relative to non-stalled elapsed time. In the example, 500 / (5500 − 500)
            // = 0.1. maxLatency is set here because a first frame was reached, which also set
            // minLatency.
            videoStageResult.bufferLevel = stallDurationPercentage.toFloat()

            // Calculate buffer percentage
            val advancePercentage = (videoStageResult.durationMs.toDouble() / videoStageResult.maxLatency!!.toDouble()) * 100
            // Stall time as a percentage of the time elapsed since first frame. In the example,
            // 500 / 5500 × 100 ≈ 9.09.
            videoStageResult.playbackRatio = advancePercentage.toFloat()

            // Calculate average rendition bitrate, weighted by playtime
            val renditionCount = renditionMap.sumOf { playtimeTotal: Pair<Int, Long> ->
                playtimeTotal.second * playtimeTotal.first
            }
            // renditionCount is the sum of bitrate × playtime over extras, so dividing it by
            // renditionPlaytime gives the playtime-weighted mean bitrate. For example, 1500 for
            // 2000 ms and 3000 for 1000 ms gives 6,000,000 / 3000 = 2000. Only DefaultSentinel
            // stages set it, and zero playtime skips the division.
            if (videoStageParams.stageType is DefaultSentinel && renditionPlaytime > 0) {
                videoStageResult.errorCode = (renditionCount / renditionPlaytime).toInt()
            }

            // Log bitrate change summary
            if (FileLogger.isLoggable(DEBUG)) {
                logger.log("calcBitrateAggregates() Summary", DEBUG)
                logger.log("Playtime Events: $playtimeEvents", DEBUG)
                logger.log("Rendition time totals (ms): ${videoStageResult.extras}", DEBUG)
                logger.log("The video stalled time (ms): ${videoStageResult.durationMs}", DEBUG)
                logger.log("Stall ratio: ${videoStageResult.bufferLevel}", DEBUG)
                logger.log("Buffer percentage: ${videoStageResult.playbackRatio}", DEBUG)
                logger.log("MeanIndicatedBitrate: ${videoStageResult.errorCode}", DEBUG)
            }
        } else {
            logger.log(
                "Stage had no rendition shifts or did not reach firstFrame",
                DEBUG
            )
        }
    }


    /**
     * Callback function for player events.
     * Keeps state between calls and appends to videoStageResult.
     */
    fun onEvent(event: PlayerEventBase) {
        // Every sample is stamped here from the same monotonic clock, so the interval arithmetic
        // in the replay compares like with like.
        val eventTime = ClockUtils.elapsedRealtime()
        // Events are stored unless the stage is already canceled and the event is CompleteEvent.
        if ((!canceled || event !is CompleteEvent)) {
            videoStageResult.samples.add(Pair(eventTime, event))
        }

        when (event) {
            /*
             * Player events
             */
            is PlayerError -> {
                // Player encountered an unrecoverable error
                val stageError = event.error
                // The failure result comes from cancelStage, which stops the timers and the
                // player, releases it and replays the samples.
                stageScope.cancel()
                videoStageListener.onEvent(
                    StageFailure(
                        stageError,
                        cancelStage(eventTime, false)
                    )
                )
            }

            is PlayerStall -> {
                // Player is buffering (stalling)
                resumeTimer?.pause()
                // While the resume timer is paused, the first stall creates the stall timer with a
                // budget of timeoutMs − durationMs, and later stalls restart that same timer. For
                // example, 30000 and 20000 give 10000 ms. On expiry it calls handleStartupTimeout
                // with PLAYBACK.
                if (stallTimer == null) {
                    val stallTimeout = videoStageParams.timeoutMs - videoStageParams.durationMs
                    stallTimer = TimedJobController(
                        stallTimeout,
                        {
                            handleStartupTimeout(
                                this, ClockUtils.elapsedRealtime(),
                                PlaybackState.PLAYBACK, stallTimeout
                            )
                        })
                } else {
                    stallTimer!!.restart()
                }
                videoStageListener.onEvent(StageStallUpdate.INSTANCE)
            }

            is PlayerResume -> {
                // Re-engage player after a temporary stall
                stallTimer?.pause()
                // The stall timer is paused and the resume timer, which ends playback with
                // CompleteEvent, is restarted.
                resumeTimer?.restart()
                videoStageListener.onEvent(StageResumeUpdate.INSTANCE)
            }

            is PlayerFirstFrame -> {
                // Player called onFirstFrame
                firstFrameTimer?.cancel()
                // The resume timer posts CompleteEvent through onEvent after durationMs, which
                // completes the stage.
                resumeTimer =
                    TimedJobController(videoStageParams.durationMs, { onEvent(CompleteEvent()) })
                videoStageResult.minLatency = eventTime // Time the first frame was shown
                // Time to first frame, measured from connectTime.
                videoStageResult.avgLatency = videoStageResult.minLatency!! - videoStageResult.connectTime
                // droppedFrames and bufferEvents hold the player's height and width; buildResult
                // matches rendition resolutions against them to choose the expected rendition.
                videoStageResult.droppedFrames = event.playerHeight
                videoStageResult.bufferEvents = event.playerWidth
                videoStageListener.onEvent(StageFirstFrameUpdate.INSTANCE)
            }

            is PlayerOnTime -> {
                // Report playtime progress
                videoStageListener.onEvent(StageProgress(event.position))
            }

            is PlayerRenditionChange -> {
                // Player switched to new rendition level
            }

            is CompleteEvent -> {
                // We've reached the desired video length
                if (!canceled) {
                    stageScope.cancel()
                    videoStageResult.bitrateKbps = null
                    // Marks the end of playback, which buildResult uses to compute maxLatency.
                    videoStageResult.firstByteTime = eventTime
                    val resultData = buildResult()
                    if (FileLogger.isLoggable(DEBUG)) {
                        logger.log("Start bitrate: ${resultData.bytesReceived}", DEBUG)
                        logger.log("End bitrate: ${resultData.statusCode}", DEBUG)
                        logger.log("Rendition shifts: ${resultData.retryCount}", DEBUG)
                        logger.log(
                            "Final avg bitrate: ${resultData.bitrateKbps}",
                            DEBUG
                        )
                        logger.log(
                            "Time to first frame (ms): ${resultData.avgLatency}",
                            DEBUG
                        )
                        logger.log("Elapsed time (ms): ${resultData.maxLatency}", DEBUG)
                        logger.log("Advancement met: ${resultData.isComplete}", DEBUG)
                    }
                    // The player is released before StageComplete reaches the listener.
                    videoPlayerResourceManager.releasePlayer()
                    videoStageListener.onEvent(StageComplete(resultData))
                }
            }

            /*
             * Catch all else
             */
            else -> {}
        }

    }

    /**
     * Nulling each timer after cancelling it means a later stall creates a fresh stall timer
     * instead of restarting a cancelled one, and a second call does nothing.
     */
    fun releaseTimers() {
        startTimer?.cancel()
        firstFrameTimer?.cancel()
        resumeTimer?.cancel()
        stallTimer?.cancel()
        startTimer = null
        firstFrameTimer = null
        resumeTimer = null
        stallTimer = null
    }

    private fun buildResult(): VideoStageResult {
        if (videoStageResult.minLatency != null) {
            // Playback time from first frame to the end mark. It is left unset when no first frame
            // was seen.
            videoStageResult.maxLatency = videoStageResult.firstByteTime - videoStageResult.minLatency!!
        }
        calculateBitrateAggregates()

        // Update to expecting highest rendition for the viewing config
        val renditions = videoStageParams.video.renditions
        // Starts from the lowest bitrate, then scans renditions from last to first and takes the
        // first whose height and width both fit the player's height and width. If none fits, the
        // lowest bitrate stays. For example, with a list of 360p, 720p and 1080p and a 1280×720
        // player, 1080p is skipped and 720p's bitrate is expected.
        var maxBitrate: Int =
            renditions.minByOrNull { it.bitrate }!!.bitrate
        var nextRendition =
            renditions
                .listIterator(renditions.size)

        while (nextRendition.hasPrevious()) {
            val rendition = nextRendition.previous()
            if (rendition.resolution.heightPx <= videoStageResult.droppedFrames &&
                rendition.resolution.widthPx <= videoStageResult.bufferEvents
            ) {
                maxBitrate = rendition.bitrate
                break
            }
        }
        // width now holds the expected bitrate, and the threshold checks below compare against it.
        videoStageResult.width = maxBitrate
        if (FileLogger.isLoggable(DEBUG)) {
            logger.log(
                "Max rendition expected:" + " ${videoStageResult.width} (${renditions.find {it.bitrate  == videoStageResult.width }}p)",
                DEBUG
            )
        }
        // Calculate if advance percentage requirements have been met
        if (videoStageParams.stageType is DefaultSentinel) {
            // Keeps only playtime recorded at or above the expected bitrate. If there is none, the
            // stage cannot meet the advance criteria.
            val stagesMetricsTested: MutableMap<Int, Long> =  (
                videoStageResult.
                extras.
                filter { strategy -> strategy.key >= videoStageResult.width }
            ).
                toMutableMap()

            if (stagesMetricsTested.isEmpty()) {
                // We didn't properly sample the max expected rendition
                logger.log("We never saw the expected rendition!", DEBUG)
                videoStageResult.isComplete = false
            } else {
                // For example, 4000 ms at or above the expected bitrate out of 5000 ms total gives
                // height 80. The stage completes when advancePercentage is at most 80, and
                // isCached mirrors isComplete.
                val playtimeTotal = videoStageResult.extras.values.sum().toDouble()
                val maxPlaytimeTotal =
                    stagesMetricsTested.values.sumOf { playtime : Long -> playtime }

                // With no credited playtime at all, the share is reported as 0 and the stage fails
                // the check.
                if (playtimeTotal == 0.0) {
                    videoStageResult.isComplete = false
                    videoStageResult.isCached = false
                    videoStageResult.height = 0
                } else {
                    // Share of playtime spent at or above the expected rendition
                    videoStageResult.height =
                        (maxPlaytimeTotal / playtimeTotal * 100).roundToInt()
                    videoStageResult.isComplete =
                        videoStageResult.height >= videoStageParams.advancePercentage
                    videoStageResult.isCached = videoStageResult.isComplete
                    if (FileLogger.isLoggable(DEBUG)) {
                        logger.log("Max rendition playtime (ms): $maxPlaytimeTotal", DEBUG)
                        logger.log("Playtime (ms): $playtimeTotal", DEBUG)
                        logger.log("Rendition Percentage: ${videoStageResult.height}", DEBUG)
                        logger.log(
                            "Percentage required: ${videoStageParams.advancePercentage}",
                            DEBUG
                        )
                        logger.log(
                            "Advance Criteria Met: ${videoStageResult.isComplete}",
                            DEBUG
                        )
                    }
                }
            }
        } else {
            // Update the metrics fields for the advancePercentage
            val playbackRatio = videoStageResult.playbackRatio
            // Other stages complete when a first frame was seen and the stall percentage
            // (playbackRatio) is at most advancePercentage. For example, 9.09 passes a limit of
            // 10.
            videoStageResult.isComplete =
                videoStageResult.minLatency != null && playbackRatio != null && playbackRatio <= videoStageParams.advancePercentage
            // isCached also requires the fixed rendition's bitrate to reach the expected bitrate.
            // Non-Fixed stages use -1, so isCached stays false for them unless the expected
            // bitrate is negative.
            val fixedStage: Int = ((videoStageParams.stageType as? Fixed)
                ?.let { fixedRendition -> fixedRendition.rendition.bitrate } ?: -1)
            val fixedBitrate = fixedStage
            videoStageResult.isCached =
                videoStageResult.isComplete && fixedBitrate >= videoStageResult.width
        }
        return videoStageResult
    }

    companion object {

        /**
         * Handles a playback timeout at the given player stage.
         */
        fun handleStartupTimeout(
            videoStage: VideoStage,
            eventTime: Long,
            stage: PlaybackState,
            timeoutMs: Long
        ) {
            // Stored before branching, so both outcomes leave the timed-out phase on the result.
            videoStage.videoStageResult.detail = stage
            // Only DefaultSentinel stages turn a timeout into a failure. Other stages just stop
            // their timers and the player and report nothing here.
            if (videoStage.videoStageParams.stageType is DefaultSentinel) {
                val error: MappableItem = when (stage) {
                    PlaybackState.LOADING -> {
                        MessageError("VideoPlayer took longer than $timeoutMs ms to show first frame.")
                    }
                    PlaybackState.PLAYBACK -> {
                        ConfigValidationException("VideoPlayer took longer than $timeoutMs ms to resume video.")
                    }
                }
                // cancelStage is called with isTimeoutStage false, so no PlayerCancel sample is
                // added on this path.
                videoStage.stageScope.cancel()
                val result = videoStage.cancelStage(eventTime, false)
                videoStage.videoStageListener.onEvent(
                    StageFailure(error, result)
                )
            } else {
                // Here the scope stays active and canceled stays false; only the timers and the
                // player are stopped.
                videoStage.releaseTimers()
                videoStage.videoPlayer.stop()
            }
        }

        fun fetchPlaylist(videoStage: VideoStage, assetUrl: AssetUrl) {
            // endTime is stored as the time elapsed since startTime, not as an absolute timestamp.
            videoStage.videoStageResult.endTime =
                ClockUtils.elapsedRealtime() - videoStage.videoStageResult.startTime
            val assetAddressUrl = assetUrl.url
            val renditions = videoStage.videoStageParams.video.renditions
            // Output is limited to the view size only for DefaultSentinel stages with the option
            // enabled.
            val playToView = videoStage.videoStageParams.stageType is DefaultSentinel &&
                videoStage.videoStageOptions.limitAdaptiveVideoResolutionToViewSize
            // The handler is bound to this stage and URL. The start action is posted to the UI
            // thread with the player controller, the handler, the URL string, the rendition list
            // and the view-size flag.
            val resultHandler = RegistrationResultHandler(videoStage, assetUrl)
            UiThread.runOnUiThread(
                StartVideoTestAction(
                    videoStage.videoPlayerResourceManager, resultHandler, assetAddressUrl, renditions,
                    playToView
                )
            )
        }
    }
}
