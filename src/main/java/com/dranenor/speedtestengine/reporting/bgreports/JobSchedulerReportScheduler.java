/*
 * Keeps two periodic Android JobScheduler jobs in line with a BGReportConfig: a timer job whose
 * period is the config's timer interval, and an hourly job whose period is its maximum report age.
 * Each ReportType's id serves as the job id and its label as the service class name.
 * ensureJobsScheduled reads the pending jobs once and builds the wanted JobInfo. It calls schedule
 * only when no job with that id is pending, or when the pending job's interval or network type
 * differ, so repeated calls with an unchanged config leave the system job alone.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import app.telemetry.JobInfoCompat;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class JobSchedulerReportScheduler implements BGReportScheduler {

  private static final String TAG = "BGReportJobSchedulerV21";

  final ReportType timerType;
  final ReportType hourlyType;
  private final Context context;

  @Override
  public void ensureJobsScheduled(BGReportConfig serializableConfig, int jobId) {
    new StringBuilder("ensureJobsScheduled(): ").append(jobId);
    // If no JobScheduler service is available, nothing happens. A jobId that matches neither type
    // is ignored.
    JobScheduler scheduler = getJobScheduler();
    if (scheduler == null) {
      return;
    }

    // This is the only time we will go out and fetch existing Work (a.k.a. Jobs at the OS level).
    Map<Integer, JobInfo> pendingJobs = getPendingJobsById(scheduler);

    if (jobId == timerType.getId()) {
      scheduleTimerReport(scheduler, pendingJobs, serializableConfig);
    } else if (jobId == hourlyType.getId()) {
      scheduleHourlyReport(scheduler, pendingJobs, serializableConfig);
    }
  }

  @Override
  public void unscheduleJobs(int jobId) {
    new StringBuilder("unscheduleJobs(): ").append(jobId);
    JobScheduler scheduler = getJobScheduler();
    if (scheduler == null) {
      return;
    }
    // Only the job whose id matches is cancelled; any other id is ignored.
    if (jobId == timerType.getId()) {
      scheduler.cancel(timerType.getId());
    } else if (jobId == hourlyType.getId()) {
      scheduler.cancel(hourlyType.getId());
    }
  }

  /**
   * The hourly type comes first and the timer type second.
   */
  public JobSchedulerReportScheduler(Context context, ReportType hourlyType, ReportType timerType) {
    this.context = context;
    this.timerType = timerType;
    this.hourlyType = hourlyType;
  }

  private JobInfo buildHourlyJobInfo(BGReportConfig config) {
    // A maximum age below 1 ms means there is no hourly job, and scheduleHourlyReport then cancels
    // any pending one.
    if (config.getMaxReportAgeMillis() < 1) {
      return null;
    }
    // Persisted jobs survive a device reboot, which Android allows only when the app holds the
    // RECEIVE_BOOT_COMPLETED permission.
    JobInfo.Builder builder = new JobInfo.Builder(
        hourlyType.getId(),
        new ComponentName(context.getApplicationContext(), hourlyType.getLabel()))
        .setPersisted(true);

    // Passes the maximum age (86,400,000 ms by default) and one hour, 3,600,000 ms, to
    // JobInfoCompat.setPeriodic. Wi-Fi-only configs require an unmetered network.
    JobInfoCompat.setPeriodic(
        builder, config.getMaxReportAgeMillis(), TimeUnit.HOURS.toMillis(1));
    builder.setRequiredNetworkType(config.isWifiOnly() ? JobInfo.NETWORK_TYPE_UNMETERED :
        JobInfo.NETWORK_TYPE_ANY);

    return builder.build();
  }

  private JobScheduler getJobScheduler() {
    return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
  }

  private Map<Integer, JobInfo> getPendingJobsById(JobScheduler scheduler) {
    Map<Integer, JobInfo> jobsById = new HashMap<>();
    List<JobInfo> pendingJobs = scheduler.getAllPendingJobs();
    for (JobInfo info : pendingJobs) {
      int id = info.getId();
      if (id == timerType.getId() || id == hourlyType.getId()) {
        jobsById.put(id, info);
      }
    }
    return jobsById;
  }

  private boolean isSameJob(JobInfo a, JobInfo b) {
    // Only the interval and network type are compared, so a change in flex alone does not lead to
    // rescheduling.
    return a.getIntervalMillis() == b.getIntervalMillis() && a.getNetworkType() == b.getNetworkType();
  }

  private JobInfo buildTimerJobInfo(BGReportConfig config) {
    JobInfo.Builder builder = new JobInfo.Builder(
        timerType.getId(),
        new ComponentName(context.getApplicationContext(), timerType.getLabel()))
        .setPersisted(true);

    long period = config.getTimerIntervalMillis();
    // Flex is half the period; the default 900,000 ms gives 450,000 ms. No network requirement is
    // set for this job.
    long flex = period / 2;

    JobInfoCompat.setPeriodic(builder, period, flex);
    return builder.build();
  }

  private void scheduleTimerReport(JobScheduler scheduler, Map<Integer, JobInfo> pendingJobs,
      BGReportConfig config) {
    JobInfo timerWork = pendingJobs.get(timerType.getId());
    JobInfo newTimerWork = buildTimerJobInfo(config);
    scheduleIfChanged(scheduler, newTimerWork, timerWork);
  }

  private void scheduleHourlyReport(JobScheduler scheduler, Map<Integer, JobInfo> pendingJobs,
      BGReportConfig config) {
    JobInfo newHourlyWork = buildHourlyJobInfo(config);
    JobInfo hourlyWork = pendingJobs.get(hourlyType.getId());
    if (newHourlyWork == null) {
      scheduler.cancel(hourlyType.getId());
    } else {
      scheduleIfChanged(scheduler, newHourlyWork, hourlyWork);
    }
  }

  private void scheduleIfChanged(JobScheduler scheduler, JobInfo newWork, JobInfo existingWork) {
    // Scheduling an id that is already pending replaces that job in JobScheduler.
    if (existingWork == null || !isSameJob(newWork, existingWork)) {
      scheduler.schedule(newWork);
    }
  }


}
