/*
 * Wraps a cause string in a new VideoStageErrorSuberrors carrying that cause.
 */
package app.telemetry

internal object ErrorCauseMapper : Function1<String, VideoStageErrorSuberrors> {
    override fun invoke(cause: String) =
        VideoStageErrorSuberrors(cause = cause)
}
