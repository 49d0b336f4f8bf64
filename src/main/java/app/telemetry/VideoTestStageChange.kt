package app.telemetry

/**
 * Represents a change in the video test stage.
 * @param stage The new stage of the video test.
 * @param url The URL being tested.
 */
data class VideoTestStageChange(val stage: ReportField, val url: AssetUrl) : VideoTestEngineListenerEvent()
