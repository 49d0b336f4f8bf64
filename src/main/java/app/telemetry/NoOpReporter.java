package app.telemetry;

/**
 * Declares no members, so it keeps whatever ConfigListener provides by default.
 */
public final class NoOpReporter implements ConfigListener {
}
