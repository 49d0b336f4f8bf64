package app.telemetry;

/**
 * Declares no members and serves only as a common supertype for events.
 */
public abstract class BaseEvent {

}
