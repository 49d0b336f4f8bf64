package app.telemetry

import com.dranenor.speedtest.videosdk.core.VideoTestPlayerView

/**
 * Holds the video test view together with its current stage controller.
 */
class VideoTestViewHolder(val videoTestView: VideoTestPlayerView) {
    /**
     * Null until a stage controller is assigned; readers must handle null.
     */
    var stageController: VideoPlayer? = null
}
