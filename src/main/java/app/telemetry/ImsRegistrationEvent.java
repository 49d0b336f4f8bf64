/*
 * Empty abstract base type with no members or behavior of its own.
 */
package app.telemetry;

public abstract class ImsRegistrationEvent {
}
