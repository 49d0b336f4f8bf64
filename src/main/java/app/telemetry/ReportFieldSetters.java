/*
 * Static helpers that assign a Lifecycle callback or a BGReportManager straight into a
 * BackgroundReportService's fields, replacing any earlier value.
 */
package app.telemetry;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

public abstract class ReportFieldSetters {
    public static void setCallback(BackgroundReportService service, Lifecycle callback) {
        service.bgReportServiceCallback = callback;
    }

    public static void setReport(BackgroundReportService service, BGReportManager report) {
        service.bgReportManager = report;
    }
}
