/*
 * Wraps the received error in a StageFailure and sends it to the stage listener.
 */
package app.telemetry

class ResultForwarder2(
    private val controller: VideoStage
) : (MappableItem?) -> Unit {
    override fun invoke(error: MappableItem?) {
        controller.videoStageListener.onEvent(StageFailure(error!!, null))
    }
}
