/*
 * Holds a report builder supplied at construction and declares nothing else.
 */
package app.telemetry;

import com.dranenor.speedtestengine.reporting.ReportBuilder;

public class ReportSubmitter {

	private final ReportBuilder reporter;

	public ReportSubmitter(ReportBuilder reporter) {
		this.reporter = reporter;
	}
}
