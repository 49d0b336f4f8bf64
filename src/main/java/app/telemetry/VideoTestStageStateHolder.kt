/*
 * Wraps an optional VideoTestStageState value in a data class.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.video.VideoTestStageState

data class VideoTestStageStateHolder(
    val stageState: VideoTestStageState?
)
