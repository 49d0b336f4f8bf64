package com.dranenor.speedtest.sdk.video

import OKL.BufferingEvent
import OKL.CancelEvent
import OKL.ClickEvent
import app.telemetry.ConnectionPhase
import OKL.ErrorEvent
import app.telemetry.ExitReason
import OKL.PauseEvent
import OKL.PlaytimeEvent
import OKL.RenditionChangeEvent
import OKL.StageEvent
import app.telemetry.StageFailure
import OKL.StageResult
import OKL.StartupState
import OKL.VideoStartEvent
import app.telemetry.VideoSuiteResult2
import OKL.ViewEvent

/** Creates a [VideoPlayerEvent] from the given values. */
internal fun createVideoPlayerEvent(
    type: VideoPlayerEventType,
    playerWidth: Int? = null,
    playerHeight: Int? = null,
    renditionBitrate: Int? = null,
    meanBitrate: Int? = null,
    position: Float? = null,
    error: VideoTestError? = null
) = VideoPlayerEvent(
    type,
    playerWidth,
    playerHeight,
    renditionBitrate,
    meanBitrate,
    position,
    error
)

/** Converts the connection phase enum (connecting, testing, complete) to a test end state (configuring, stages, complete). */
internal fun ConnectionPhase.toSdkEndState(): VideoTestEndState =
    when (this) {
        // The when is exhaustive, so a new phase must be mapped here or the file will not compile.
        ConnectionPhase.CONNECTING -> VideoTestEndState.configuring
        ConnectionPhase.TESTING -> VideoTestEndState.stages
        ConnectionPhase.COMPLETE -> VideoTestEndState.complete
    }

/** Translates a [StageEvent] into a [VideoPlayerEvent] entity. */
internal fun StageEvent.toSdkEvent(): VideoPlayerEvent {
    // This is a when expression, so every event must be handled. Object events are matched by
    // equality, data events by type.
    return when (this) {
        // Object events have no fields, so only the type is set.
        PauseEvent -> createVideoPlayerEvent(VideoPlayerEventType.play)
        BufferingEvent -> createVideoPlayerEvent(VideoPlayerEventType.stall)
        ViewEvent -> createVideoPlayerEvent(VideoPlayerEventType.preplayBuffer)
        is VideoStartEvent -> createVideoPlayerEvent(
            type = VideoPlayerEventType.firstFrame,
            playerWidth = playerWidth,
            playerHeight = playerHeight
        )
        is RenditionChangeEvent -> createVideoPlayerEvent(
            type = VideoPlayerEventType.renditionChange,
            renditionBitrate = renditionBitrate
        )
        is PlaytimeEvent -> createVideoPlayerEvent(VideoPlayerEventType.complete)
        is ClickEvent -> createVideoPlayerEvent(
            type = VideoPlayerEventType.onTime,
            position = position
        )
        is ErrorEvent -> createVideoPlayerEvent(
            type = VideoPlayerEventType.error,
            error = error.toSdkError()
        )
        // Cancel carries no payload, so only the type is set.
        CancelEvent -> createVideoPlayerEvent(VideoPlayerEventType.cancel)
    }
}

/** Translates a stage failure, with its type, message and sub-errors, to the SDK equivalent. */
internal fun StageFailure.toSdkStageError() =
    VideoStageError(
        type = this.type?.toSdkStageErrorType(),
        message = this.message,
        suberrors = this.suberrors?.map { VideoStageSubError(it.message) }?.let { ArrayList(it) }
    )

/** Converts the exit reason enum to the SDK equivalent enum value. */
internal fun ExitReason.toSdkStageErrorType(): VideoStageErrorType =
    when (this) {
        // The when is exhaustive, so a new exit reason needs a branch here.
        ExitReason.PlayerError -> VideoStageErrorType.playerError
        ExitReason.UserCancel -> VideoStageErrorType.userCancel
        ExitReason.UserBackground -> VideoStageErrorType.userBackground
        ExitReason.Unknown -> VideoStageErrorType.unknown
        ExitReason.StartTimeout -> VideoStageErrorType.startTimeout
        ExitReason.Timeout -> VideoStageErrorType.timeout
    }

/** Converts [StageResult] to [VideoStageResult]. */
internal fun StageResult.toSdkStageResult(): VideoStageResult =
    VideoStageResult(
        stageType = this.stageType.toSdkStageType(),
        url = this.url.toSdkAssetUrl(),
        stageTitle = this.stageTitle,
        connectTime = this.connectTime,
        firstByteTime = this.firstByteTime,
        minLatency = this.minLatency,
        maxLatency = this.maxLatency,
        avgLatency = this.avgLatency,
        bytesReceived = this.bytesReceived,
        errorMessage = this.errorMessage,
        statusCode = this.statusCode,
        cdnColo = this.cdnColo,
        retryCount = this.retryCount,
        bitrateKbps = this.bitrateKbps,
        width = this.width,
        height = this.height,
        isCached = this.isCached,
        extras = HashMap(this.extras),
        isComplete = this.isComplete,
        durationMs = this.durationMs,
        bufferLevel = this.bufferLevel,
        playbackRatio = this.playbackRatio,
        droppedFrames = this.droppedFrames,
        bufferEvents = this.bufferEvents,
        protocol = this.protocol,
        stallCount = this.stallCount,
        mimeType = this.mimeType,
        timeout = this.detail.toSdkTimeout(),
        samples = ArrayList(this.samples.map {
            // In each sample pair, first is the time, widened to Long, and second is the event.
            // Samples, extras and stage results are copied into new collections, so the SDK result
            // holds its own collections.
            VideoPlayerEventWithTime(
                time = it.first.toLong(),
                event = it.second.toSdkEvent()
            )
        }),
        errorCode = this.errorCode,
        error = this.network?.toSdkStageError()

    )

/** Converts the startup state enum value to the equivalent SDK enum value. */
internal fun StartupState?.toSdkTimeout(): Timeout? =
    when (this) {
        // A null startup state means the stage did not time out, so no timeout is reported.
        null -> null
        StartupState.LOADING -> Timeout.loading
        StartupState.PLAYBACK -> Timeout.playback
    }

/** Converts a [VideoSuiteResult2] to the SDK equivalent. */
internal fun VideoSuiteResult2.toSdkVideoSuiteResult() = VideoSuiteResult(
    stageResults = ArrayList(this.stageResults.map { it.toSdkStageResult() }),
    state = this.state.toSdkEndState(),
    maximumResolution = this.maximumResolution,
    adaptiveBufferPercentages = ArrayList(this.adaptiveBufferPercentages)
)
