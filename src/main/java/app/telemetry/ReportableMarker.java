/*
 * Abstract Reportable implementation with an empty body; it only carries the type.
 */
package app.telemetry;

public abstract class ReportableMarker implements Reportable {}
