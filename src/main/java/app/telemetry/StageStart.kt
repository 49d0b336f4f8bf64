package app.telemetry

/**
 * Indication that a stage using a particular [url] has started.
 *
 * @param stageType The type of the stage that started.
 * @param url The url used by the stage.
 */
internal data class StageStart(
    val stageType: ReportField,
    val url: AssetUrl
) : ReportableMarker()
