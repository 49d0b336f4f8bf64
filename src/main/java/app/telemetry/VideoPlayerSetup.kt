/*
 * Groups a VideoPlayerController and a VideoStageBuilder as two read-only properties.
 */
package app.telemetry

class VideoPlayerSetup(
    val videoPlayerResourceManager: VideoPlayerController,
    val videoStageBuilder: VideoStageBuilder,
)
