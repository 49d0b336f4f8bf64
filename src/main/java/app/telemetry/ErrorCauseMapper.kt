package app.telemetry

/**
 * Wraps an error cause string in a VideoStageErrorSuberrors
 */
object ErrorCauseMapper : Function1<String, StageSubError> {
    /**
     * Each call builds a new wrapper around the cause string, without checking it.
     */
    override fun invoke(cause: String): StageSubError {
        return StageSubError(cause)
    }
}
