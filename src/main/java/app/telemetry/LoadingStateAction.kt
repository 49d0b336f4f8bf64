package app.telemetry

class LoadingStateAction(
    private val controller: VideoStage
) : () -> Unit {
    override fun invoke() {
        // The clock is read when this runs, so the timeout check uses that moment.
        VideoStage.handleStartupTimeout(controller,
            currentTimeMillis = ClockUtils.elapsedRealtime(),
            playerState = PlaybackPhase.LOADING,
            startupTimeoutMs = controller.stageParams.startupTimeoutMillis)
    }
}
