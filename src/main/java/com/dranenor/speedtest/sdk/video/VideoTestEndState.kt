package com.dranenor.speedtest.sdk.video

/**
 * How far a video test got: configuring, running its stages, or complete.
 */
enum class VideoTestEndState {
    configuring,
    stages,
    complete
}
