package app.telemetry

/**
 * Indication that a test suite completed.
 *
 * @param result The outcome of the suite.
 */
internal data class SuiteComplete(
    val result: VideoSuiteResult2
) : ReportableBase()
