package app.telemetry

import kotlinx.coroutines.launch

internal class ResultSuccessHandler(
    private val stage: VideoStage,
    private val assetUrl: AssetUrl
) : (VideoPlayerImpl) -> Unit {
    override fun invoke(videoPlayer: VideoPlayerImpl) {
        stage.videoPlayer = videoPlayer
        videoPlayer.listener = stage
        stage.stageScope.launch {
            VideoTestController.fetchStageToken(stage, assetUrl)
        }
        // Samples are cleared before StageStart is emitted and connectTime is stamped, so the new
        // stage never carries samples from an earlier run.
        stage.videoStageResult.samples.clear()
        stage.stageListener.onStageEvent(StageStart(stage.stageParams.stageType, assetUrl))
        stage.videoStageResult.connectTime = ClockUtils.elapsedRealtime()
        videoPlayer.ended = false
        videoPlayer.state = DefaultSingleton

        videoPlayer.sdkPlayer?.playPlaylist(videoPlayer.playlist)

        val timeoutAction = stage.stageParams.timeoutMillis
        // The first-frame timer is armed only after playback is requested, using the stage's
        // timeoutMillis.
        stage.firstFrameTimer = PlayerDefaults.defaultPlayer.invoke(
            timeoutAction,
            LoadingStateAction(stage)
        )
    }
}
