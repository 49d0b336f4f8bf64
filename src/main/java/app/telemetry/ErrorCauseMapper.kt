package app.telemetry

/**
 * Wraps an error cause string in a VideoStageErrorSuberrors
 */
object ErrorCauseMapper : Function1<String, VideoStageErrorSuberrors> {
    /**
     * Each call builds a new wrapper around the cause string, without checking it.
     */
    override fun invoke(cause: String): VideoStageErrorSuberrors {
        return VideoStageErrorSuberrors(cause)
    }
}
