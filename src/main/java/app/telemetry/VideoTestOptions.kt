/*
 * Bundles the video test config, an optional stage filter and URL selector, and a flag that limits
 * adaptive video resolution to the view size.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.video.VideoTestStageFilterAdapter
import com.dranenor.speedtest.sdk.video.VideoTestStageUrlSelectorAdapter

data class VideoTestOptions(
    val config: VideoTestConfig,
    val videoTestStageFilter: VideoTestStageFilterAdapter?,
    val videoTestStageUrlSelector: VideoTestStageUrlSelectorAdapter?,
    val limitAdaptiveVideoResolutionToViewSize: Boolean
) {
    /**
     * Uses the same format as a data class's generated toString and lists all four properties.
     */
    override fun toString(): String =
        "VideoTestOptions(config=$config, videoTestStageFilter=$videoTestStageFilter, videoTestStageUrlSelector=$videoTestStageUrlSelector, limitAdaptiveVideoResolutionToViewSize=$limitAdaptiveVideoResolutionToViewSize)"
}
