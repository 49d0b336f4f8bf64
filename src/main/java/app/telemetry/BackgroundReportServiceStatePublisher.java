/*
 * Declares an interface with no methods or constants.
 */
package app.telemetry;

public interface BackgroundReportServiceStatePublisher {
}
