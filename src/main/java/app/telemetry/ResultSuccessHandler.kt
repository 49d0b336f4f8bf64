/*
 * When a VideoPlayer becomes ready, attaches it to the stage and starts a token fetch in the stage
 * scope. It then resets samples, emits StageStart, records the connect time and marks the player
 * starting. Finally it plays the playlist and arms the first-frame timer with LoadingStateAction.
 */
package app.telemetry

import kotlinx.coroutines.launch

internal class ResultSuccessHandler(
    private val stage: VideoStage,
    private val assetUrl: AssetUrl
) : (VideoPlayer) -> Unit {
    override fun invoke(videoPlayer: VideoPlayer) {
        stage.videoPlayer = videoPlayer
        videoPlayer.listener = stage
        // launch returns without waiting, so the steps below run without the token.
        stage.stageScope.launch {
            fetchStageToken(stage, assetUrl)
        }
        // Samples are cleared before StageStart so the new stage holds none from earlier runs.
        stage.videoStageResult.samples.clear()
        stage.videoStageListener.onEvent(StageStart(stage.videoStageParams.stageType, assetUrl))
        stage.videoStageResult.connectTime = ClockUtils.elapsedRealtime()
        videoPlayer.ended = false
        videoPlayer.state = PlayerStartingState.INSTANCE

        videoPlayer.sdkPlayer?.playPlaylist(videoPlayer.playlist)

        val timeoutAction = stage.videoStageParams.startTimeoutMs
        // The first-frame timer is armed only after playback is requested, using the stage's
        // startTimeoutMs.
        stage.firstFrameTimer = PlayerDefaults.defaultPlayer.invoke(
            timeoutAction,
            LoadingStateAction(stage)
        )
    }
}
