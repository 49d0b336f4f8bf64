/*
 * Exposes a single shared instance of an empty SharedInstances subclass.
 */
package app.telemetry;

public final class SilentReportSink extends SharedInstances {
	
	/**
	 * Shared instance.
	 **/
	public static final SilentReportSink instance2 = new SilentReportSink();

}
