/*
 * Reportable record pairing a stage error with an optional stage result.
 */
package app.telemetry

data class StageFailure(val error: MappableItem,
                   val result: VideoStageResult?) : ReportableMarker()
