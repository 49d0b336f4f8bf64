package app.telemetry

/**
 * Base of the errors that a video stage's own configuration causes; its message is its key.
 */
abstract class StageException(message: String) : MappableItem(message)
