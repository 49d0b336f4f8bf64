/*
 * Tears down the held view holder's player by detaching both listeners, releasing the player and
 * then nulling the player and stage controller references. A later call then finds nothing to
 * release.
 */
package app.telemetry

class VideoPlayerController(videoPlayerFactory: ReportHelper) {
    var videoPlayer: VideoTestViewHolder? = null

    fun releasePlayer() {
        videoPlayer?.let { player ->
            player.stageController?.let { stageController ->
                stageController.sdkPlayer?.exoPlayer?.removeListener(stageController.playbackListener)
                stageController.sdkPlayer?.exoPlayer?.removeAnalyticsListener(stageController.playbackEventHandler)
                stageController.sdkPlayer?.releasePlayer()
                stageController.sdkPlayer = null
            }
            player.stageController = null
        }
    }
}
