/*
 * Declares a single accessor for the current failed partial ReportConfig.
 */
package app.telemetry;

public interface PartialConfigSource {

    ReportConfig getCurrentFailedPartialConfig();
}
