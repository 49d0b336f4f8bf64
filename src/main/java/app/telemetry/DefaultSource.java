package app.telemetry;

/**
 * Declares no members of its own beyond implementing Source.
 */
public final class DefaultSource implements Source, ConfigMarker {
}
