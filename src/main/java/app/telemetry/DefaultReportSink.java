package app.telemetry;

/**
 * Declares no members of its own beyond the shared instance.
 */
public final class DefaultReportSink extends SettingsBase {
	
	/**
	 * Shared instance.
	 **/
	public static final DefaultReportSink instance = new DefaultReportSink();

}
