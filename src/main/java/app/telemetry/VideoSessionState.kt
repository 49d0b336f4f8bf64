package app.telemetry

import com.dranenor.speedtest.videosdk.core.VideoTestPlayerView

// Manages the state of a video decoding session and its readiness
class VideoSessionState(private val owner: VideoTestPlayerView) {
    var sessionState: VideoSdkInvokeAction? = null

    var listener: TimedJobController? = null

    /**
     * Ready only after layout and once both video dimensions are non-zero.
     */
    fun isReady(): Boolean {
        return owner.laidOut &&
               owner.videoWidth != 0 &&
               owner.videoHeight != 0
    }

    /**
     * Watches the owner's layout passes; the listener runs the pending configure action once the
     * view is ready.
     */
    fun addLayoutListener() {
        owner.viewTreeObserver.addOnGlobalLayoutListener(VideoLayoutListener(owner, this))
    }

    /**
     * Gives the view [LAYOUT_TIMEOUT_MS] to become ready; after that [onTimeout] runs. The layout
     * listener cancels the watch when the view gets ready first.
     */
    fun startWatcher(onTimeout: () -> Unit) {
        listener = TimedJobController(LAYOUT_TIMEOUT_MS, onTimeout)
    }

    companion object {
        const val LAYOUT_TIMEOUT_MS = 3000L
    }
}
