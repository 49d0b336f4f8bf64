package app.telemetry

/**
 * Video stage could not find a video model.
 */
internal data class MissingVideo(
    val stage: String,
) : StageException("Missing Video for stage $stage")
