package com.dranenor.speedtest.sdk.video

/**
 * The phase of a stage that timed out.
 */
enum class Timeout {
    loading,
    playback
}
