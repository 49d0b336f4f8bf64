package app.telemetry;

/**
 * Declares no members and serves only as a common supertype for states.
 */
public abstract class BaseState {

}
