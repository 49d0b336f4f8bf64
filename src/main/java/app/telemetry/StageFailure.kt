package app.telemetry

/**
 * Pairs the error with the stage result, which may be null.
 */
data class StageError(val error: ReportableMarker,
                   val result: VideoStageResult?) : MappableItem()
