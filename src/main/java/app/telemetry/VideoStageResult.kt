/*
 * Holds the measurements of one video stage. The constructor fixes the stage, the video and the
 * URL. Every other field is mutable and starts at zero, null, false or empty until it is filled
 * in. Because this is a data class, equality and copy use only the three constructor values.
 */
package app.telemetry

/**
 * Mutable result of one video stage.
 */
data class VideoStageResult(
    val stageType: ReportField,
    val videoName: String,
    val url: AssetUrl,
) {
    var startTime: Long = 0
    var hostName: String? = null
    var connectTime: Long = 0
    var firstByteTime: Long = 0
    var minLatency: Long? = null
    var maxLatency: Long? = null
    var avgLatency: Long? = null
    var bytesReceived: Int = 0
    var network: VideoStageError? = null
    var endTime: Long = 0
    var errorCode: Int = 0
    var errorMessage: String = ""
    var statusCode: Int = 0
    var cdnColo: String = ""
    var retryCount: Int = 0
    /**
     * Nullable, but it starts at 0, so it is null only after an explicit assignment.
     */
    var bitrateKbps: Int? = 0
    var width: Int = 0
    var height: Int = 0
    var isCached: Boolean = false
    /**
     * copy() builds a fresh empty map, so these entries are not carried over.
     */
    val extras: MutableMap<Int, Long> = mutableMapOf()
    var stageTitle: String? = null
    var durationMs: Long = 0
    var isComplete: Boolean = false
    var bufferLevel: Float? = null
    var bufferEvents: Int = 0
    var stallCount: Int = 0
    var droppedFrames: Int = 0
    var playbackRatio: Float? = null
    var protocol: String = ""
    var mimeType: String = ""
    val samples: MutableList<Pair<Long, PlayerEventBase>> = mutableListOf()
    var sampleCount: Int = 0
    var events: List<Pair<Long, ReportableMarker>> = ArrayList()
    var detail: PlaybackState? = null
    val warnings: MutableList<Pair<Long, List<AccessLogEntry>>> = mutableListOf()
}
