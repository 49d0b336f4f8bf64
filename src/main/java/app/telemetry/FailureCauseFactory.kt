/*
 * Lambda wrapping a cause string into a new VideoSdkErrorDetails.
 */
package app.telemetry

internal val FailureCauseFactory = { cause: String ->
  VideoSdkErrorDetails(cause)
}
