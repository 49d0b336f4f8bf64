/*
 * Handles a player registration result. On a SuccessResult it attaches the VideoPlayer's playback
 * and analytics listeners to the view's ExoPlayer, if there is one, and stores the view as
 * sdkPlayer. It then passes every result, successful or not, to the callback.
 */
package app.telemetry

import com.google.android.exoplayer2.ExoPlayer
import com.dranenor.speedtest.videosdk.core.VideoTestPlayerView

class PlayerResultHandler(
    private val player: VideoTestPlayerView,
    private val state: VideoPlayer,
    private val callback: RegistrationResultCallback
) : Function1<BaseSetting, Unit> {
    /**
     * The parameter shadows the state property, so the property is reached through
     * this@PlayerResultHandler.
     */
    override fun invoke(state: BaseSetting) {
        if (state is SuccessResult<*>) {
            val exoPlayer: ExoPlayer? = player.exoPlayer
            if (exoPlayer != null) {
                exoPlayer.addListener(this@PlayerResultHandler.state.playbackListener)
                exoPlayer.addAnalyticsListener(this@PlayerResultHandler.state.playbackEventHandler)
            }
            this@PlayerResultHandler.state.sdkPlayer = player
        }
        callback.invoke(state)
    }
}
