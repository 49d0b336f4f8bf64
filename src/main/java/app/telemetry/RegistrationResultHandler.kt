package app.telemetry

// Handles a result by setting up the video player for the asset on success or forwarding the error on failure.
class RegistrationResultHandler(
    private val context: VideoStage,
    private val asset: AssetUrl
) : (BaseSetting) -> Unit {
    override fun invoke(parsed: BaseSetting) {
        // Results of any other BaseSetting type match no branch and are ignored.
        when (parsed) {
            is SuccessResult<*> -> ResultSuccessHandler(context, asset).invoke(parsed.value as VideoPlayer)
            is Failure -> ResultForwarder2(context).invoke(parsed.error)
        }
    }
}
