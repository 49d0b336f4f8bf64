package app.telemetry;

/**
 * Declares no members and serves only as a common supertype for results.
 */
public abstract class BaseResult {

}
