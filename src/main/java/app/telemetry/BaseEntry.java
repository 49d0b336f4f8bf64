package app.telemetry;

/**
 * Declares no members and serves only as a common supertype for entries.
 */
public abstract class BaseEntry {

}
