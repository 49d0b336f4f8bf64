package app.telemetry

/**
 * Either part may be null, and nothing here requires both.
 */
data class VideoTestCombinedResult(
    val videoSuiteResult: VideoSuiteResult2?,
    val video: VideoSdkResult?
)
