/*
 * Mutable, serializable record of one video stage's results. Only the mode is required, and every
 * other field starts null so it can be set after construction.
 */
package app.telemetry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dranenor.speedtestmobilereports.model.VideoStage")
data class VideoStage2(
    val type: VideoMode,
    val url: VideoUrl? = null,
    var colo: String? = null,
    var hostAddress: String? = null,
    var dnsLookupTimeMs: Int? = null,
    var elapsedMs: Int? = null,
    var timeToFirstFrameMs: Int? = null,
    var stallMs: Int? = null,
    var stallRatio: Float? = null,
    var stallPercentage: Float? = null,
    var advanceCriteriaMet: Boolean? = null,
    var meanBitrate: Int? = null,
    var events: Array<VideoStageEvent>? = null,
    var avPlayerAccessLog: Array<AccessLogEntry>? = null,
    var error: VideoStageError? = null,
    var video: String? = null,
    var rendition: String? = null,
    var meanIndicatedBitrate: Int? = null,
    var renditionShifts: Int? = null,
    var startRendition: String? = null,
    var endRendition: String? = null,
    var majorityRendition: String? = null,
)
