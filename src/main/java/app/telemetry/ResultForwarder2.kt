package app.telemetry

class ResultForwarder2(
    private val controller: VideoStage
) : (VideoApiRequestError) -> Unit {
    /**
     * Every request error becomes a stage failure, with null as the second argument.
     */
    override fun invoke(error: VideoApiRequestError) {
        controller.stageListener.dispatch(StageFailure(error, null))
    }
}
