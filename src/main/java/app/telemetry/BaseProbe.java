package app.telemetry;

/**
 * Declares no members and serves only as a common supertype for probes.
 */
public abstract class BaseProbe {

}
