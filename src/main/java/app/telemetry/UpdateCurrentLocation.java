/*
 * Declares a marker interface with no methods to implement.
 */
package app.telemetry;

public interface UpdateCurrentLocation {
}
