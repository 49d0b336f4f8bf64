/*
 * Reduces video engine events into stage state. Once a state exists, every event advances it
 * through the controller's stageState extension. Before that, only a VideoTestStageChange can
 * create the initial state from its stage and URL. Each new state is pushed to stageStateSubject
 * before being wrapped in a fresh holder.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.video.VideoTestControllerImpl
import com.dranenor.speedtest.sdk.video.VideoTestStageState
import com.dranenor.speedtest.sdk.video.toSdkAssetUrl
import com.dranenor.speedtest.sdk.video.toSdkStageState

class StageEventReducer(
    private val controller: VideoTestControllerImpl
) : (VideoTestStageStateHolder, VideoTestEngineListenerEvent) -> VideoTestStageStateHolder {
    override fun invoke(
        holder: VideoTestStageStateHolder,
        event: VideoTestEngineListenerEvent
    ): VideoTestStageStateHolder {
        val currentState: VideoTestStageState? = holder.stageState
        return when {
            currentState != null -> {
                val nextState = with(controller) { event.stageState(currentState) }
                controller.stageStateSubject.onNext(nextState)
                VideoTestStageStateHolder(nextState)
            }

            event is VideoTestStageChange -> {
                val initialState = event.stage.toSdkStageState(event.url.toSdkAssetUrl())
                controller.stageStateSubject.onNext(initialState)
                VideoTestStageStateHolder(initialState)
            }

            else -> {
                // Events before the first stage change return the same holder and publish nothing.
                holder
            }
        }
    }
}
