/*
 * Wraps the VideoTestState constructor as a two-argument function, usable wherever a
 * stage-state-and-progress factory is expected.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.video.VideoTestStageState
import com.dranenor.speedtest.sdk.video.VideoTestState

object VideoTestStateFactory : Function2<VideoTestStageState, Float, VideoTestState> {

    override fun invoke(stageState: VideoTestStageState, progress: Float): VideoTestState {
        return VideoTestState(stageState, progress)
    }
}
