package app.telemetry;

/**
 * Declares no members, so it carries no data of its own.
 */
public final class EmptyMarker {
}
