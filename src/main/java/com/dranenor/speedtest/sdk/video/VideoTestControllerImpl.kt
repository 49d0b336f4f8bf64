/*
 * Bridges a video test engine and an SDK-side VideoTestHandler: start, cancel and backgrounding
 * requests are posted to the main-thread handler, where they create, cancel or tear down the
 * VideoSuite held as a pipeline's stageFactory. Engine events come back through onVideoUpdate and
 * are pushed into a PublishSubject. From there they fan out to the handler, a stage-state reducer
 * and a progress stream that initialize wires up. initialize must run before events arrive, since
 * the subject does not replay, and cleanup clears those subscriptions so a later initialize does
 * not duplicate them. A VideoUpdateBase event releases the player and detaches this controller
 * from the primary pipeline.
 */
package com.dranenor.speedtest.sdk.video

import app.telemetry.AdaptivePlaylist
import app.telemetry.AddVideoTestController
import app.telemetry.AssetUrl as VideoAssetUrl
import app.telemetry.BackgroundedEvent
import app.telemetry.VideoTestEngineListenerEvent
import app.telemetry.ConnectionPhase
import app.telemetry.VideoTestFirstFrame
import app.telemetry.VideoTestResume
import app.telemetry.VideoTestStall
import app.telemetry.VideoTestStart
import app.telemetry.ErrorReason
import app.telemetry.ExitReason
import app.telemetry.ThreadHandler
import app.telemetry.HandlerImpl
import app.telemetry.OnNextConsumer
import app.telemetry.ProgressObservableMapper
import app.telemetry.RemoveVideoTestController
import app.telemetry.Rendition
import app.telemetry.SessionSummaryBuilder
import app.telemetry.StageConfig
import app.telemetry.StageConfigUpdater
import app.telemetry.StageEventReducer
import app.telemetry.UiThread
import app.telemetry.Video
import app.telemetry.VideoErrorSdk
import app.telemetry.VideoResolutionSdk
import app.telemetry.VideoSdkResult
import app.telemetry.VideoServers
import app.telemetry.VideoStageError
import app.telemetry.VideoSuite
import app.telemetry.VideoSuiteOptions
import app.telemetry.VideoTestCombinedResult
import app.telemetry.VideoTestConfig
import app.telemetry.VideoTestConfigSerializer
import app.telemetry.VideoTestEndSubscriber
import app.telemetry.VideoTestEventHandler
import app.telemetry.VideoTestFailedEvent
import app.telemetry.VideoTestHarness
import app.telemetry.VideoTestHarnessImpl
import app.telemetry.VideoTestLog
import app.telemetry.VideoTestOptions
import app.telemetry.VideoTestProgress
import app.telemetry.VideoTestReportBuilder
import app.telemetry.VideoTestStageChange
import app.telemetry.VideoTestStageStateHolder
import app.telemetry.VideoTestStateFactory
import app.telemetry.VideoTestViewHolder
import app.telemetry.VideoUpdateBase
import app.telemetry.VideoUpdateListener
import app.telemetry.VideoTestCancelledNotifier
import app.telemetry.toJson
import com.dranenor.speedtest.sdk.internal.VideoTestController
import com.dranenor.speedtest.sdk.internal.VideoTestHandler
import com.dranenor.speedtest.videosdk.core.config.InvalidJsonException
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Most members cast the injected handler and harness to HandlerImpl and VideoTestHarnessImpl, so
 * other implementations of those interfaces fail with ClassCastException when those members run.
 */
class VideoTestControllerImpl(
    private val mainThreadHandler: ThreadHandler,
    private val videoTestHarness: VideoTestHarness,
    private val videoTestComponentHolder: VideoTestComponentHolder
) : VideoTestController, VideoUpdateListener {

    /**
     * Set by initialize and cleared by cleanup; the invalid-config path calls it through ?. so a
     * null handler simply drops that report.
     */
    private var videoTestHandler: VideoTestHandler? = null
    private val eventSubject: PublishSubject<VideoTestEngineListenerEvent> = PublishSubject.create<VideoTestEngineListenerEvent>()
    @JvmField
    val stageStateSubject: PublishSubject<VideoTestStageState> = PublishSubject.create<VideoTestStageState>()
    /**
     * cleanup uses clear rather than dispose, which keeps this container usable for the
     * subscriptions added by the next initialize.
     */
    private var lifecycleDisposables = CompositeDisposable()

    /**
     * Acts only if a suite is running: it cancels with false, builds a report with
     * BackgroundedEvent as the end reason, clears stageFactory, then delivers a
     * VideoTestFailedEvent to every listener in stages.
     */
    override fun applicationWillBeBackgrounded() {
        (mainThreadHandler as HandlerImpl).handler.post {
            with((videoTestHarness as VideoTestHarnessImpl).pipeline) {
                stageFactory?.let { suite ->
                    val result = suite.cancel(false)
                    val endReason = BackgroundedEvent.INSTANCE
                    val report = buildReport(endReason, result)
                    val combinedResult = VideoTestCombinedResult(result, report)
                    stageFactory = null
                    val endedEvent = VideoTestFailedEvent(endReason, combinedResult)
                    for (listener in stages) {
                        listener.onVideoUpdate(endedEvent)
                    }
                }
            }
        }
    }

    override fun cleanup() {
        videoTestHandler = null
        lifecycleDisposables.clear()
    }

    override fun initialize(videoTestHandler: VideoTestHandler?) {
        this.videoTestHandler = videoTestHandler

        val eventSubscription = eventSubject.subscribe(
            OnNextConsumer(VideoTestEventHandler(videoTestHandler, this))
        )

        val initialStageState = VideoTestStageStateHolder(null)
        val reducer = StageEventReducer(this)
        // scan emits the initial holder first, then one reduced state per event; the result is
        // subscribed without a consumer, so it runs only for the reducer's effects.
        val stageSubscription = eventSubject.scan(initialStageState) { state, event -> reducer(state, event) }
            .subscribe()

        val progressMapper = ProgressObservableMapper(this)
        val progress = eventSubject.flatMap { event -> progressMapper(event) }
        // combineLatest emits nothing until both stageStateSubject and the progress stream have
        // emitted once, then pairs the latest values on each later emission of either.
        val testState = Observable.combineLatest(
            stageStateSubject,
            progress,
            { stageState, stageProgress -> VideoTestStateFactory(stageState, stageProgress) }
        )

        lifecycleDisposables.addAll(
            eventSubscription,
            stageSubscription,
            testState.subscribe(OnNextConsumer(VideoTestEndSubscriber(videoTestHandler)))
        )
    }

    /**
     * The event reaches the subscriptions from initialize synchronously through onNext, before any
     * VideoUpdateBase teardown, which is posted to run later on the main-thread handler.
     */
    override fun onVideoUpdate(event: VideoTestEngineListenerEvent) {
        eventSubject.onNext(event)
        println("$event")
        if (event is VideoUpdateBase) {
            (mainThreadHandler as HandlerImpl).handler.post {
                with((videoTestHarness as VideoTestHarnessImpl).baseStore) {
                    // Releasing and then nulling videoPlayer leaves no host, so the next start
                    // installs a fresh view holder through the null check in
                    // requestVideoTestStart.
                    releasePlayer()
                    videoPlayer = null
                }

                UiThread.runOnUiThread(
                    RemoveVideoTestController((videoTestHarness as VideoTestHarnessImpl).primaryPipeline, this)
                )
            }
        }
    }

    override fun requestVideoTestCancel() {
        (mainThreadHandler as HandlerImpl).handler.post {
            with((videoTestHarness as VideoTestHarnessImpl).primaryPipeline) {
                // The check runs inside the posted block, so it tests the handler's thread, not
                // the caller's, and any exception is thrown there.
                if (!UiThread.uiChecker()) {
                    throw RuntimeException("Method needs to be called from the UI thread")
                }
                stageFactory?.let { suite ->
                    val result = suite.cancel(true)
                    val builder = reportBuilder
                    val report = VideoSdkResult()
                    report.error = VideoErrorSdk(ErrorReason.userCancel, "User Cancelled")
                    // Stage details are added only after the suite has left CONFIGURING and
                    // produced at least one stage result; cancelling during configuration yields a
                    // report with just the error and the video list. Resolution comes from the
                    // first stage, and only the last summary gets the user-cancel error.
                    if (result.state != ConnectionPhase.CONFIGURING && result.stageResults.isNotEmpty()) {
                        val firstStage = result.stageResults.first()
                        report.resolution = VideoResolutionSdk(firstStage.bufferEvents, firstStage.droppedFrames)
                        val stageReports = builder.buildSummaries(result.stageResults, false)
                        stageReports.last().error = VideoStageError(ExitReason.userCancel, "User Cancelled")
                        report.stages = stageReports.toTypedArray()
                    }
                    report.videos = builder.buildStreamInfoList().toTypedArray()
                    val combinedResult = VideoTestCombinedResult(result, report)
                    // Clearing stageFactory lets a later requestVideoTestStart build a new suite,
                    // since that method creates one only when it is null.
                    stageFactory = null
                    UiThread.runOnUiThread(VideoTestCancelledNotifier(this, combinedResult))
                }
            }
        }
    }

    override fun requestVideoTestStart(config: String?, limitAdaptiveVideoResolutionToViewSize: Boolean) {
        (mainThreadHandler as HandlerImpl).handler.post {
            // A missing config falls back to the default one; an unparsable one is reported as invalid.
            val videoTestConfig = try {
                config?.let {
                    try {
                        VideoTestConfig.configJson.decodeFromString(VideoTestConfigSerializer, it)
                    } catch (e: Exception) {
                        // Any decode failure is rewrapped as InvalidJsonException so the outer
                        // catch turns it into a null config; a null config string skips decoding
                        // and uses the default.
                        throw InvalidJsonException(e)
                    }
                } ?: getDefaultVideoTestConfig()
            }
            catch (e: InvalidJsonException) {
                null
            }
            if (videoTestConfig == null) {
                // The handler gets onVideoTestStart followed by onVideoTestFailed, with an empty
                // suite result in the configuring state.
                videoTestHandler?.onVideoTestStart()
                videoTestHandler?.onVideoTestFailed(VideoTestError("Invalid config", VideoTestErrorType.invalidConfig),
                    VideoSuiteResult(ArrayList(), VideoTestEndState.configuring, "", ArrayList()),
                    null)
                return@post
            }

            videoTestComponentHolder.videoTestViewSource?.getVideoTestView()?.also {
                with((videoTestHarness as VideoTestHarnessImpl).baseStore) {
                    val newHost = VideoTestViewHolder(it.getVideoTestView())
                    val currentHost = videoPlayer
                    // An existing host is kept unless it has no view, so a repeated start does not
                    // swap a view already in use; a null view source leaves videoPlayer unchanged.
                    if (currentHost == null || currentHost.videoTestView == null) {
                        videoPlayer = newHost
                    }
                }
            }

            val harness = videoTestHarness as VideoTestHarnessImpl
            // The controller is registered even when a suite is already running, while the block
            // below then creates nothing.
            UiThread.runOnUiThread(AddVideoTestController(harness.primaryPipeline, this))
            val options = VideoTestOptions(
                videoTestConfig,
                videoTestComponentHolder.videoTestStageFilter.adapt(),
                videoTestComponentHolder.videoTestStageUrlSelector.adapt(),
                limitAdaptiveVideoResolutionToViewSize
            )
            with(harness.primaryPipeline) {
                if (!UiThread.uiChecker()) {
                    throw RuntimeException("Method needs to be called from the UI thread")
                }
                if (stageFactory == null) {
                    reportBuilder = SessionSummaryBuilder(videoTestConfig)
                    val dependencies = videoSuiteFactory
                    // Null adapters from the component holder fall back to the pipeline's
                    // sampleFilter and resultCollector.
                    val suiteOptions = VideoSuiteOptions(
                        videoTestConfig,
                        options.videoTestStageFilter ?: sampleFilter,
                        options.videoTestStageUrlSelector ?: resultCollector,
                        options.limitAdaptiveVideoResolutionToViewSize
                    )
                    val suite = VideoSuite(dependencies.videoPlayerResourceManager, dependencies.videoStageBuilder, this, suiteOptions)
                    stageFactory = suite
                    UiThread.runOnUiThread(StageConfigUpdater(suite))
                }
            }
        }
    }

    /**
     * With N profiles the config has N+1 stages: the adaptive one first, then one fixed stage per
     * profile in profile order. Example: a profile with displayName P and name p on server base B
     * gives stage id speedtest-fixed-P-stage and rendition URL B/p.m3u8, while the adaptive
     * playlist uses B/playlist.m3u8.
     */
    private fun getDefaultVideoTestConfig(): VideoTestConfig {
        // These casts are unchecked, so a list holding other types fails only when an element is
        // used.
        @Suppress("UNCHECKED_CAST")
        val urls = VideoServers.VIDEO_SERVERS as List<VideoAssetUrl>
        @Suppress("UNCHECKED_CAST")
        val profiles = VideoServers.VIDEO_PROFILES as List<Rendition>
        val stages = mutableListOf(
            StageConfig("adaptive", "speedtest-adaptive-stage", "Adaptive", renditionName = null, advancePercentage = 70, durationMs = 16000L, startTimeoutMs = 30000L, timeoutMs = 26000L)
        )
        stages.addAll(profiles.map { rendition ->
            StageConfig("fixed", "speedtest-fixed-${rendition.displayName}-stage", "Fixed ${rendition.displayName}",
                renditionName = rendition.name, advancePercentage = 10, durationMs = 6000L, startTimeoutMs = 15000L, timeoutMs = 15000L)
        })
        val stageConfigs = stages.toList()
        val adaptivePlaylist = AdaptivePlaylist(urls.map { VideoAssetUrl(it.name, it.displayName, "${it.url}/playlist.m3u8") })
        val renditions = profiles.map { rendition ->
            rendition.copy(urls = urls.map { VideoAssetUrl(it.name, it.displayName, "${it.url}/${rendition.name}.m3u8") })
        }
        return VideoTestConfig(stages = stageConfigs, videos = listOf(Video("speedtest-video", "Speedtest Video", adaptivePlaylist, renditions)))
    }

    /**
     * Returns null for a null report, and also after logging a warning when toJson throws a
     * RuntimeException; other throwables propagate.
     */
    fun serializeVideoReport(report: VideoSdkResult?): String? {
        return try {
            report?.let { it.toJson() }
        } catch (e: RuntimeException) {
            VideoTestLog.logWarning("Failed to serialize video result: $e")
            null
        }
    }

    /**
     * A stage change starts a fresh state from the new stage but carries over the previous url;
     * first-frame, stall and resume events transform the previous state; any other event leaves it
     * unchanged.
     */
    fun VideoTestEngineListenerEvent.stageState(previous: VideoTestStageState): VideoTestStageState {
        return when (this) {
            is VideoTestStageChange -> stage.toSdkStageState(previous.url)
            is VideoTestFirstFrame -> previous.showFirstFrame()
            is VideoTestStall -> previous.stall()
            is VideoTestResume -> previous.resume()
            else -> previous
        }
    }

    /**
     * VideoTestStart maps to 0.0f so progress begins at zero; every event other than start or
     * progress gives null.
     */
    fun VideoTestEngineListenerEvent.progressOrNull(): Float? = when (this) {
        is VideoTestStart -> 0.0f
        is VideoTestProgress -> this.progress
        else -> null
    }

    /**
     * Null becomes Observable.never, which emits nothing and never completes, so inside flatMap a
     * null contributes no item.
     */
    fun <T> T?.toObservableOrNever(): Observable<T> {
        return this?.let { Observable.just(it) } ?: Observable.never()
    }
}
