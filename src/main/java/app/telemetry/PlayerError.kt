package app.telemetry

/**
 * Player event carrying the error VideoPlayer reports when it goes idle after a playback failure.
 */
data class PlayerError(val error: MappableItem) : PlayerEventBase()
