package app.telemetry;

/**
 * Has no members and serves only as a shared supertype.
 */
public abstract class ImsRegistrationState {
}
