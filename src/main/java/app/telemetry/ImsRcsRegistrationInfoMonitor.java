/*
 * Declares an empty public interface with no methods, usable as a type.
 */
package app.telemetry;

public interface ImsRcsRegistrationInfoMonitor {
}
