/*
 * Pairs the reason for a video error with the reason its stage exited.
 */
package app.telemetry

data class ErrorTypes(val videoErrorType: ErrorReason, val videoStageErrorType: ExitReason)
