package app.telemetry;

/**
 * Declares no members and serves only as a common supertype for configs.
 */
public abstract class BaseConfig {

}
