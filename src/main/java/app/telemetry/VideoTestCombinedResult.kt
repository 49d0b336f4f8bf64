/*
 * Pairs a video suite result with its SDK report; either one may be null.
 */
package app.telemetry

data class VideoTestCombinedResult(
    val suiteResult: VideoSuiteResult2?,
    val videoReport: VideoSdkResult?
)
