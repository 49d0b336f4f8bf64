package app.telemetry

/**
 * Video test options.
 *
 * @property videoTestStageUrlSelector a strategy to select a URL.
 * @property limitAdaptiveVideoResolutionToViewSize determines whether the
 * adaptive video resolution is limited to the size of the video view
 */
data class VideoStageOptions(
    val videoTestStageUrlSelector: UrlSelector,
    val limitAdaptiveVideoResolutionToViewSize: Boolean
)
