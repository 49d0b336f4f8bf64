/*
 * Releases the controller's timers first, then stops its video player.
 */
package app.telemetry

class PlayerStopAction(
    private val controller: VideoStage
) : () -> Unit {
    override fun invoke() {
        controller.releaseTimers()
        controller.videoPlayer.stop()
    }
}
