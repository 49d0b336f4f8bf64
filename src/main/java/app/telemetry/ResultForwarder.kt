package app.telemetry

/**
 * Passes a result on to [onResult]; a success is re-wrapped around [config].
 */
class ResultForwarder(
    private val onResult: RegistrationResultHandler,
    private val config: VideoPlayer,
) : (BaseSetting) -> Unit {
    override fun invoke(result: BaseSetting) {
        // Only a success swaps in config; a failure keeps just its error.
        when (result) {
            is SuccessResult<*> -> onResult(SuccessResult(config))
            is Failure -> onResult(Failure(result.error))
        }
    }
}
