/*
 * Configures the player view with its own context and the ios flag, then reports success with Unit
 * to the callback.
 */
package app.telemetry

import com.dranenor.speedtest.videosdk.core.VideoTestPlayerView

class VideoSdkInvokeAction(
    private val videoSdk: VideoTestPlayerView,
    private val ios: Boolean,
    private val callback: PlayerResultHandler
) : () -> Unit {
    override fun invoke() {
        videoSdk.configurePlayer(videoSdk.context, ios)
        callback.invoke(SuccessResult(Unit))
    }
}
