/*
 * Starts a video test on the controller's current host. With no host it reports a Failure and
 * stops; otherwise it builds a new VideoPlayer for the playlist and renditions. It then has the
 * host's test view configure itself once laid out, passing muted as constrained. Results pass
 * through PlayerResultHandler and RegistrationResultCallback into a ResultForwarder that pairs the
 * callback with the new player.
 */
package app.telemetry

class StartVideoTestAction(
    private val host: VideoPlayerController,
    private val callback: RegistrationResultHandler,
    private val playlist: String,
    private val renditionList: List<Rendition>,
    private val muted: Boolean,
) : () -> Unit {
    override fun invoke() {
        val activeHost = host.videoPlayer
        if (activeHost == null) {
            callback(Failure(ErrorMessageException("No host")))
            return
        }

        val videoPlayer = VideoPlayer(
            playlist = playlist,
            renditionList = renditionList,
            ticker = DelayedTask(HandlerScheduler()),
            exceptionMixin = PlaybackAnalytics(),
        )

        val resultCallback = ResultForwarder(callback, videoPlayer)
        activeHost.videoTestView.configureWhenLaidOut(
            constrained = muted,
            callback = PlayerResultHandler(
                player = activeHost.videoTestView,
                state = videoPlayer,
                callback = RegistrationResultCallback(
                    holder = activeHost,
                    lastResult = videoPlayer,
                    delegate = resultCallback,
                ),
            ),
        )
    }
}
