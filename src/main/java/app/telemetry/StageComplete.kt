/*
 * Reportable marker that carries the result of one finished video stage.
 */
package app.telemetry

data class StageComplete(val result: VideoStageResult) : ReportableMarker()
