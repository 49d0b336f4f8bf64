package app.telemetry

import com.dranenor.speedtest.sdk.internal.VideoTestHandler
import com.dranenor.speedtest.sdk.video.VideoTestState

/**
 * Passes each video test state (the stage state with the test's progress) to the handler's
 * onVideoTestUpdate. Written from its caller, VideoTestControllerImpl.
 */
class VideoTestEndSubscriber(private val handler: VideoTestHandler?) : (VideoTestState) -> Unit {
    override fun invoke(state: VideoTestState) {
        handler?.onVideoTestUpdate(state)
    }
}
