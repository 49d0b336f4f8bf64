package app.telemetry

class StartVideoTestAction(
    private val host: VideoPlayerController,
    private val callback: RegistrationResultHandler,
    private val playlist: String,
    private val renditionList: List<PlaylistData>,
    private val muted: Boolean,
) : () -> Unit {
    override fun invoke() {
        val activeHost = host.videoPlayer
        // Without an attached player there is no view to set up, so the callback gets a failure
        // and nothing is created.
        if (activeHost == null) {
            callback(Failure(ErrorMessageException("No host")))
            return
        }

        val videoPlayer = VideoPlayer(
            playlist = playlist,
            renditionList = renditionList,
            delayedTask = DelayedTask(HandlerScheduler()),
            analytics = PlaybackAnalytics(),
        )

        val resultCallback = ResultForwarder(callback, videoPlayer)
        // Setup waits for layout; the result passes through the player handler, then the
        // registration callback, then the forwarder.
        activeHost.videoTestView.configureWhenLaidOut(
            isMuted = muted,
            callback = PlayerResultHandler(
                videoTestView = activeHost.videoTestView,
                videoPlayer = videoPlayer,
                nextCallback = RegistrationResultCallback(
                    videoPlayerHost = activeHost,
                    videoPlayer = videoPlayer,
                    callback = resultCallback,
                ),
            ),
        )
    }
}
