package app.telemetry

/**
 * No adaptive playlist was provided for a video stage.
 */
internal data class MissingAdaptivePlaylist(val stage: String) :
    StageException("Missing adaptive playlist for stage $stage")
