package com.dranenor.speedtest.sdk.video

/**
 * Kinds of the player events recorded in a stage result.
 */
enum class VideoPlayerEventType {
    play,
    stall,
    preplayBuffer,
    firstFrame,
    renditionChange,
    complete,
    onTime,
    error,
    cancel
}
