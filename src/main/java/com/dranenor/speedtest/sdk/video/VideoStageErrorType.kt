package com.dranenor.speedtest.sdk.video

/**
 * Why a video stage ended with an error.
 */
enum class VideoStageErrorType {
    playerError,
    userCancel,
    userBackground,
    unknown,
    startTimeout,
    timeout
}
