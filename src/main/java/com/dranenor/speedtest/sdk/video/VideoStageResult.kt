package com.dranenor.speedtest.sdk.video

/**
 * The measurements of one video stage.
 */
data class VideoStageResult(
    val stageType: VideoTestStageType,
    val url: AssetUrl,
    val stageTitle: String?,
    val connectTime: Long,
    val firstByteTime: Long,
    val minLatency: Long?,
    val maxLatency: Long?,
    val avgLatency: Long?,
    val bytesReceived: Int,
    val errorMessage: String,
    val statusCode: Int,
    val cdnColo: String,
    val retryCount: Int,
    val bitrateKbps: Int?,
    val width: Int,
    val height: Int,
    val isCached: Boolean,
    val extras: HashMap<String, Long>,
    val isComplete: Boolean,
    val durationMs: Long?,
    val bufferLevel: Float?,
    val playbackRatio: Float?,
    val droppedFrames: Int,
    val bufferEvents: Int,
    val protocol: String,
    val stallCount: Int,
    val mimeType: String,
    val timeout: Timeout?,
    val samples: ArrayList<VideoPlayerEventWithTime>,
    val errorCode: Int,
    val error: VideoStageError?
)
