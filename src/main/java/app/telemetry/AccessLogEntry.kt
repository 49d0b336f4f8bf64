package app.telemetry

import kotlinx.serialization.Serializable

/**
 * One entry of a stage's player access log (avPlayerAccessLog of the stage report). Written from
 * its callers (VideoStage2, VideoStageSerializer, SessionSummaryBuilder), which read no field of it.
 */
@Serializable
class AccessLogEntry
