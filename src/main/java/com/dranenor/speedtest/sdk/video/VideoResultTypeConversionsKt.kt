/*
 * Maps telemetry video results into SDK result types, with toSdkVideoSuiteResult as the entry
 * point. It converts each stage result, and each stage result in turn maps its timeout, its
 * network error and its time-stamped player event samples through the other functions here. The
 * enum maps are when expressions with no else branch, so a new constant on the telemetry side
 * stops compilation until it is mapped. Lists and the extras map are copied into new ArrayList or
 * HashMap instances, and extras keys become strings through toString.
 */
package com.dranenor.speedtest.sdk.video

import app.telemetry.CompleteEvent
import app.telemetry.ConnectionPhase
import app.telemetry.PlayerPreplayBuffer
import app.telemetry.PlayerStall
import app.telemetry.PlayerCancel
import app.telemetry.PlayerResume
import app.telemetry.ExitReason
import app.telemetry.PlaybackState
import app.telemetry.PlayerError
import app.telemetry.PlayerFirstFrame
import app.telemetry.PlayerOnTime
import app.telemetry.PlayerRenditionChange
import app.telemetry.PlayerEventBase
import app.telemetry.VideoStageError as StageError
import app.telemetry.VideoStageResult as StageResult
import app.telemetry.VideoSuiteResult2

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
        // Each phase maps one-to-one to the end state of the same name. For example, a suite whose
        // state is STAGES yields VideoTestEndState.stages.
        ConnectionPhase.CONFIGURING -> VideoTestEndState.configuring
        ConnectionPhase.STAGES -> VideoTestEndState.stages
        ConnectionPhase.COMPLETE -> VideoTestEndState.complete
    }

/** Translates a player event ([PlayerEventBase]) into a [VideoPlayerEvent] entity. */
internal fun PlayerEventBase.toSdkEvent(): VideoPlayerEvent {
    // Only the nine player event subclasses listed here are recognised. Any other PlayerEventBase
    // subtype throws NoWhenBranchMatchedException, which escapes toSdkStageResult and aborts
    // conversion of the whole suite. PlayerResume maps to the play type. Only first-frame,
    // rendition-change, on-time and error events fill payload fields; the rest carry just their
    // type, and every other field is null.
    return when (this) {
        is PlayerResume -> createVideoPlayerEvent(VideoPlayerEventType.play)
        is PlayerStall -> createVideoPlayerEvent(VideoPlayerEventType.stall)
        is PlayerPreplayBuffer -> createVideoPlayerEvent(VideoPlayerEventType.preplayBuffer)
        is PlayerFirstFrame -> createVideoPlayerEvent(
            type = VideoPlayerEventType.firstFrame,
            playerWidth = playerWidth,
            playerHeight = playerHeight
        )
        is PlayerRenditionChange -> createVideoPlayerEvent(
            type = VideoPlayerEventType.renditionChange,
            renditionBitrate = renditionBitrate
        )
        is CompleteEvent -> createVideoPlayerEvent(VideoPlayerEventType.complete)
        is PlayerOnTime -> createVideoPlayerEvent(
            type = VideoPlayerEventType.onTime,
            position = position
        )
        is PlayerError -> createVideoPlayerEvent(
            type = VideoPlayerEventType.error,
            error = error.toSdkError()
        )
        is PlayerCancel -> createVideoPlayerEvent(VideoPlayerEventType.cancel)
        else -> throw NoWhenBranchMatchedException()
    }
}

/** Translates a stage failure, with its type, message and sub-errors, to the SDK equivalent. */
internal fun StageError.toSdkStageError() =
    VideoStageError(
        type = this.type?.toSdkStageErrorType(),
        message = this.message,
        suberrors = this.suberrors?.map { VideoStageSubError(it.message.orEmpty()) }?.let { ArrayList(it) }
    )

/** Converts the exit reason enum to the SDK equivalent enum value. */
internal fun ExitReason.toSdkStageErrorType(): VideoStageErrorType =
    when (this) {
        // Constant names match one-to-one, and timeout stays a separate value from startTimeout.
        ExitReason.playerError -> VideoStageErrorType.playerError
        ExitReason.userCancel -> VideoStageErrorType.userCancel
        ExitReason.userBackground -> VideoStageErrorType.userBackground
        ExitReason.unknown -> VideoStageErrorType.unknown
        ExitReason.startTimeout -> VideoStageErrorType.startTimeout
        ExitReason.timeout -> VideoStageErrorType.timeout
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
        extras = HashMap(this.extras.mapKeys { it.key.toString() }),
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
            // Each sample is a pair: its first element becomes the event time through toLong, and
            // its second is the player event. For example, a pair of 1500 and a PlayerStall
            // becomes time 1500 with type stall.
            VideoPlayerEventWithTime(
                time = it.first.toLong(),
                event = it.second.toSdkEvent()
            )
        }),
        errorCode = this.errorCode,
        error = this.network?.toSdkStageError()

    )

/** Converts the startup state enum value to the equivalent SDK enum value. */
internal fun PlaybackState?.toSdkTimeout(): Timeout? =
    when (this) {
        // A null playback state gives a null timeout, so a stage result whose detail is null has
        // no timeout. LOADING and PLAYBACK map to loading and playback.
        null -> null
        PlaybackState.LOADING -> Timeout.loading
        PlaybackState.PLAYBACK -> Timeout.playback
    }

/** Converts a [VideoSuiteResult2] to the SDK equivalent. */
internal fun VideoSuiteResult2.toSdkVideoSuiteResult() = VideoSuiteResult(
    stageResults = ArrayList(this.stageResults.map { it.toSdkStageResult() }),
    state = this.state.toSdkEndState(),
    maximumResolution = this.maximumResolution,
    adaptiveBufferPercentages = ArrayList(this.adaptiveBufferPercentages)
)
