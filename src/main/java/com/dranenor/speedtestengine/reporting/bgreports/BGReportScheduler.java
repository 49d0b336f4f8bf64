/*
 * Schedules and cancels background-report jobs by numeric id. ReportType supplies the ids 1 to 4
 * and a settable label, which serves as the job's service class name.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

public interface BGReportScheduler {

  void ensureJobsScheduled(BGReportConfig config, int jobId);
  void unscheduleJobs(int jobId);

enum ReportType {
    BGREPORT(1),
    CONNECT(2),
    SDK_BGREPORT(3),
    SDK_CONNECT(4);

    String label;
    final int id;

    ReportType(int id) {
      this.id = id;
    }

    /**
     * An unknown name throws IllegalArgumentException, as Enum.valueOf does.
     */
    public static ReportType fromName(String str) {
      return valueOf(ReportType.class, str);
    }

    public int getId() {
      return this.id;
    }

    public void setLabel(String label) {
      this.label = label;
    }

    public String getLabel() {
      return this.label;
    }
  }

}
