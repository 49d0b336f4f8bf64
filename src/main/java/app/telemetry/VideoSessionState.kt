package app.telemetry

import com.dranenor.speedtest.videosdk.core.VideoTestPlayerView

// Manages the state of a video decoding session and its readiness
class VideoSessionState(private val owner: VideoTestPlayerView) {
    var sessionState: SessionStateHolder? = null

    var listener: TimedJobController? = null

    /**
     * Ready only after layout and once both video dimensions are non-zero.
     */
    fun isReady(): Boolean {
        return VideoTestPlayerView.isLaidOut(owner) && 
               owner.getVideoWidth() != 0 && 
               owner.getVideoHeight() != 0
    }
}
