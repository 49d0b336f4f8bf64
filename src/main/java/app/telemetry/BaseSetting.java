package app.telemetry;

/**
 * Declares no members and serves only as a common supertype for settings.
 */
public abstract class BaseSetting {

}
