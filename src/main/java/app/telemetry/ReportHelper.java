/*
 * Empty final class with no fields, methods or behavior.
 */
package app.telemetry;

public final class ReportHelper {
}
