/*
 * When invoked, passes the controller to VideoStage.handleStartupTimeout with the current elapsed
 * realtime, the LOADING state and its configured start timeout.
 */
package app.telemetry

class LoadingStateAction(
    private val controller: VideoStage
) : () -> Unit {
    override fun invoke() {
        VideoStage.handleStartupTimeout(controller,
            eventTime = ClockUtils.elapsedRealtime(),
            stage = PlaybackState.LOADING,
            timeoutMs = controller.videoStageParams.startTimeoutMs)
    }
}
