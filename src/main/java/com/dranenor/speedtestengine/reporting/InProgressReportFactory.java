/*
 * Builds one InProgressReportImpl per call, each around a new ReportSession. The executor, report
 * source and store given to the constructor are shared by every report, and only the device id and
 * package type change per call.
 */
package com.dranenor.speedtestengine.reporting;

import app.telemetry.ActiveReportFactory;
import app.telemetry.LocationReporter2;

import java.util.concurrent.Executor;

public class InProgressReportFactory
{
    private final Executor executor;
    private final ActiveReportFactory reportSource;
    private final LocationReporter2 reportStore;

    public InProgressReportFactory(Executor executor, ActiveReportFactory reportSource, LocationReporter2 store)
    {
        this.executor = executor;
        this.reportSource = reportSource;
        this.reportStore = store;
    }

    public InProgressReport createReport(String deviceId, int packageType) {
        // Building the ReportSession immediately queues its session-opening task on the shared
        // executor.
        return new InProgressReportImpl(new InProgressReportImpl.ReportSession(
                executor, reportSource, deviceId, packageType, reportStore
                )
        );
    }
}
