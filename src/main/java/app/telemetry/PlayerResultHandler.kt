package app.telemetry

import com.google.android.exoplayer2.p3
import com.dranenor.speedtest.videosdk.core.VideoTestPlayerView

class PlayerResultHandler(
    private val player: VideoTestPlayerView,
    private val state: VideoPlayerImpl,
    private val callback: RegistrationResultCallback
) : Function1<ResultState, Unit> {
    /**
     * The parameter shadows the state property, hence the this@PlayerResultHandler qualifier. Only
     * a failure touches the player, and the callback receives every result after that handling.
     */
    override fun invoke(state: ResultState) {
        if (state is ResultFailure) {
            val exoPlayer: p3? = player.exoPlayer
            if (exoPlayer != null) {
                exoPlayer.j(this@PlayerResultHandler.state.stateHandler)
                exoPlayer.v(this@PlayerResultHandler.state.tickMarker)
            }
            this@PlayerResultHandler.state.sdkPlayer = player
        }
        callback.invoke(state)
    }
}
