/*
 * Holds one BGReportConfig together with a settable active flag and a read-only completion flag.
 */
package app.telemetry;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig;

public interface ReportHolder {
    void setReport(BGReportConfig report);
    void setActive(boolean active);
    boolean isActive();
    boolean isComplete();
    BGReportConfig getReport();
}
