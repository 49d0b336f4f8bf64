/*
 * Builds the JobScheduler-backed scheduler. The primary type becomes its hourly job and the
 * secondary type its timer job.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import android.content.Context;

public class BGReportSchedulerFactory {

  public static BGReportScheduler create(Context context, BGReportScheduler.ReportType primaryJobType, BGReportScheduler.ReportType secondaryJobType) {
    return new JobSchedulerReportScheduler(context, primaryJobType, secondaryJobType);
  }

}
