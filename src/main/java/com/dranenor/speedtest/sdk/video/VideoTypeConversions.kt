/*
 * Converts telemetry-library values into the SDK's video test types, and converts asset URLs in
 * both directions. Stage fields map to adaptive or fixed stages, error items map to error types,
 * and renditions carry their resolution along. The state helpers build a new VideoTestStageState
 * each time and change only the first-frame flag and the last flag.
 */
package com.dranenor.speedtest.sdk.video

import app.telemetry.BackgroundedEvent
import app.telemetry.ConfigParseException
import app.telemetry.ConfigValidationException
import app.telemetry.DefaultSentinel
import app.telemetry.ErrorMessageException
import app.telemetry.Fixed
import app.telemetry.MappableItem
import app.telemetry.MessageError
import app.telemetry.NoStageResult
import app.telemetry.ReportField
import app.telemetry.Resolution
import app.telemetry.StageException
import app.telemetry.StageRendition
import app.telemetry.AssetUrl as VideoAssetUrl
import app.telemetry.VideoStageErrorWithSuberrors

/**
 * Any ReportField other than DefaultSentinel or Fixed throws NoWhenBranchMatchedException.
 */
internal fun ReportField.toSdkStageType(): VideoTestStageType {
    return when (this) {
        is DefaultSentinel -> VideoTestStageType.adaptive
        is Fixed -> VideoTestStageType.fixed
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * A new state starts with firstFrameShown false and the last flag true, the same value stall()
 * sets. Adaptive stages get a null rendition.
 */
internal fun ReportField.toSdkStageState(url: AssetUrl) = VideoTestStageState(
    when(this){
        is DefaultSentinel -> VideoTestStage(
            VideoTestStageType.adaptive,
            null
        )
        is Fixed -> VideoTestStage(
            VideoTestStageType.fixed,
            this.rendition.toSdkRendition()
        )
        else -> throw NoWhenBranchMatchedException()
    },
    url,
    false,
    true
)

/**
 * Class checks are tried in order, while NoStageResult.NO_STAGE and BackgroundedEvent.INSTANCE
 * match by equality. Anything else throws.
 */
internal fun MappableItem.toSdkErrorType(): VideoTestErrorType {
    return when(this) {
        is StageException -> VideoTestErrorType.invalidConfig
        is ErrorMessageException -> VideoTestErrorType.videoPlayerCreationFailed
        is VideoStageErrorWithSuberrors -> VideoTestErrorType.videoPlayerPlayback
        is MessageError -> VideoTestErrorType.videoPlayerLoadTimeout
        is ConfigValidationException -> VideoTestErrorType.videoPlayerStallTimeout
        is ConfigParseException -> VideoTestErrorType.videoMediaCodecException
        NoStageResult.NO_STAGE -> VideoTestErrorType.videoTestStageMissing
        BackgroundedEvent.INSTANCE -> VideoTestErrorType.userBackground
        else -> throw NoWhenBranchMatchedException()
    }
}

internal fun MappableItem.toSdkError() = VideoTestError(
    this.key,
    this.toSdkErrorType()
)

internal fun Resolution.toSdkResolution(): VideoTestResolution {
    return VideoTestResolution(
        this.widthPx,
        this.heightPx
    )
}

internal fun StageRendition.toSdkRendition(): VideoTestStageRendition {
    return VideoTestStageRendition(
        this.name,
        this.displayName,
        this.bitrate,
        this.resolution.toSdkResolution()
    )
}

/**
 * Copies field for field into the telemetry AssetUrl; toSdkAssetUrl below is its inverse.
 */
internal fun AssetUrl.toVideoAssetUrl() = VideoAssetUrl(
    this.name,
    this.displayName,
    this.url
)

internal fun VideoAssetUrl.toSdkAssetUrl() = AssetUrl(
    this.name,
    this.displayName,
    this.url
)


internal fun VideoTestStageState.resume(): VideoTestStageState {
    return VideoTestStageState(this.stage, this.url, this.firstFrameShown, false)
}


/**
 * Showing the first frame also clears the last flag, whereas resume keeps firstFrameShown as it
 * is.
 */
internal fun VideoTestStageState.showFirstFrame(): VideoTestStageState {
    return VideoTestStageState(this.stage, this.url, true, false)
}

internal fun VideoTestStageState.stall(): VideoTestStageState {
    return VideoTestStageState(this.stage, this.url, this.firstFrameShown, true)
}
