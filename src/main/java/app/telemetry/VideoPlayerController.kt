package app.telemetry

class VideoPlayerController(videoPlayerFactory: VideoPlayerFactory) {
    var videoPlayer: VideoTestViewHolder? = null

    fun releasePlayer() {
        videoPlayer?.let { player ->
            player.stageController?.let { stageController ->
                stageController.sdkPlayer?.exoPlayer?.h(stageController.stateHandler)
                stageController.sdkPlayer?.exoPlayer?.A(stageController.tickMarker)
                // The player is released before both references are nulled, so calling
                // releasePlayer again does nothing.
                stageController.sdkPlayer?.releasePlayer()
                stageController.sdkPlayer = null
            }
            player.stageController = null
        }
    }
}
