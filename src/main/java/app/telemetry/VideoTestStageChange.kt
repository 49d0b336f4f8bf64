package app.telemetry

/**
 * Represents a change in the video test stage.
 * @param newStage The new stage of the video test.
 * @param url The URL being tested.
 */
data class VideoTestStageChange(val newStage: StageType, val url: PlaylistData) : ProgressEvent()
