/*
 * Provides one shared instance of an otherwise empty final class.
 */
package app.telemetry;

public final class ReportDefaults {

	public static final ReportDefaults INSTANCE = new ReportDefaults();
}
