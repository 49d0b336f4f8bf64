package app.telemetry

/**
 * Run-time options for a video test.
 *
 * @param config The [VideoTestConfig] used for the test.
 * @param videoTestStageFilter The [StageRunCondition] filter used by the test.
 * @param videoTestStageUrlSelector The [UrlSelector] used by the test.
 * @param limitAdaptiveVideoResolutionToViewSize Indicates whether to limit adaptive video
 * resolution to view size.
 */
data class VideoSuiteOptions(
    val config: VideoTestConfig,
    val videoTestStageFilter: StageRunCondition,
    val videoTestStageUrlSelector: UrlSelector,
    val limitAdaptiveVideoResolutionToViewSize: Boolean
)
