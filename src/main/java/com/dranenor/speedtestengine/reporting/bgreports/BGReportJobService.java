/*
 * Runs scheduled background-report jobs for Android's JobScheduler. A subclass supplies the
 * dependencies and a preparatory Completable; once that completes, the service asks the report
 * manager for a timer report. Each accepted job waits in pendingJobs while a building-status
 * listener watches for report building to end. Then a delayed runnable, posted on the
 * HandlerScheduler's handler, finishes every pending job. The listener and the runnable each live
 * in a single field and are checked by identity when they fire, so replacing or clearing the field
 * turns an old callback into a no-op.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import app.telemetry.BaseErrorObserver;
import app.telemetry.HandlerScheduler;
import app.telemetry.ReportSink;
import app.telemetry.ConnectivityEventHub;
import app.telemetry.ThreadHandler;
import app.telemetry.SettingsStore2;
import app.telemetry.ReportFilter;

import com.dranenor.tools.logging.Logger;

import android.app.job.JobParameters;
import android.app.job.JobService;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Job service that runs background report collection for scheduled jobs.
 */
public abstract class BGReportJobService extends JobService {
  private static final String TAG = "BGReportJobService";

  /**
   * The subclass sets these in injectDependencies, which onCreate calls before any job can start.
   */
  protected Provider<BGReportManager> bgReportManagerProvider;
  protected Provider<ReportFilter> sensorProvider;

  /**
   * Must be a HandlerScheduler, because posting and removing the keep-alive cast it to reach its
   * handler.
   */
  protected ThreadHandler handlerHost;
  protected Provider<ReportSink> preferencesProvider;
  protected BGReportManager.BuildingStatusListener reportListener;
  protected KeepAliveRunnable keepAliveRunnable;
  /**
   * Holds jobs accepted by handleJobStart that are not yet finished. stopAllJobs empties it, so
   * any code that must finish these jobs copies the set first.
   */
  private final Set<JobParameters> pendingJobs = new HashSet<>();
  private boolean started = false;

  private void cancelKeepAlive() {
    if (keepAliveRunnable == null) {
      return;
    }
    // The field is cleared before the callbacks are removed. A runnable that has already been
    // dequeued then sees it is no longer current and does nothing.
    Runnable previous = keepAliveRunnable;
    keepAliveRunnable = null;
    ((HandlerScheduler) handlerHost).handler.removeCallbacks(previous);
  }

  private void handleJobStart(JobParameters jobParams) {
    notifySensorRetry();

    long now = System.currentTimeMillis();
    // The time check runs before the last-run time is stored, so an early start neither runs a
    // report nor moves the window forward.
    if (isStartTooSoon(now)) {
      logDebug("Job started before allowable window, exiting");
      finishJob(jobParams);
      return;
    }
    ((SettingsStore2) preferencesProvider.get()).putLong(now, "bgReportLastRunMillis:Long");

    // Cancels a keep-alive left over from an earlier building round. Jobs from that round stay
    // pending and finish together with this one.
    cancelKeepAlive();

    // When reporting is disabled, the job is finished at once and never enters pendingJobs.
    if (!bgReportManagerProvider.get().isReportingEnabled()) {
      logDebug("BG reports disabled, exiting");
      finishJob(jobParams);
      return;
    }

    pendingJobs.add(jobParams);
    registerReportListener();
    requestTimerReport();

    // If the request did not start building, no status change will ever arrive, so every pending
    // job is finished now.
    if (!bgReportManagerProvider.get().isBuildingInProgress()) {
      logDebug("Reporting building not in progress, exiting");
      ArrayList<JobParameters> finishClone = new ArrayList<>(pendingJobs);
      stopAllJobs();
      for (JobParameters p : finishClone) {
        finishJob(p);
      }
    }
  }

  public abstract Completable createReportCompletable();

  @Override
  public void onCreate() {
    super.onCreate();
    injectDependencies();
  }

  @Override
  public boolean onStartJob(final JobParameters jobParams) {
    // Returns true so the system treats the job as running until jobFinished is called. An error
    // from the Completable finishes the job without running handleJobStart.
    logDebug("onStartJob()");
    // Log any time this service does suspicious things.
    if (started) {
      Logger.warn("Reporting", "BGReportJobService:onStartJob:start already called");
    }
    // started is never reset, so every later start on the same instance logs the warning.
    started = true;

    Completable job = createReportCompletable();
    job.subscribeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseErrorObserver() {
      @Override
      public void onComplete() {
        BGReportJobService.runStartJob(BGReportJobService.this, jobParams);
      }

      @Override
      public void onError(Throwable exception) {
        super.onError(exception);
        finishJob(jobParams);
      }
    });
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters jobParams) {
    // Pending jobs are dropped without calling jobFinished. Returning false tells JobScheduler not
    // to reschedule the stopped job.
    logDebug("onStopJob()");
    stopAllJobs();
    return false;
  }

  public abstract void injectDependencies();


  private void logDebug(String msg) {
    Timber.d("BGReportJobService %s", msg);
  }

  private void logInfo(String msg) {
    Timber.i("BGReportJobService %s", msg);
  }

  public void finishJob(JobParameters jobParams) {
    // false means no retry reschedule is requested; a periodic job still runs again on its period.
    jobFinished(jobParams, false);
  }


  private boolean isStartTooSoon(long timeRightNow) {
    SettingsStore2 preferences = (SettingsStore2) preferencesProvider.get();
    long lastRunMillis = preferences.getLong2(0L, "bgReportLastRunMillis:Long");

    // If this value has not been set nor ever used, then we will bypass this protection (return false)
    if (lastRunMillis == 0) {
      return false;
    }

    // A run is allowed once half the timer interval has passed since the last stored run. With the
    // default 900,000 ms, the tolerance is 450,000 ms and the threshold is 900,000 − 450,000 =
    // 450,000 ms, so a start 300,000 ms after the last run returns true. For an odd interval the
    // threshold rounds up; for example, 5 ms gives 3.
    long bgReportInterval = bgReportManagerProvider.get().getReportState().getTimerIntervalMillis();
    long tolerance = bgReportInterval / 2;
    long lastRunMillisTolerated = bgReportInterval - tolerance;

    return (timeRightNow - lastRunMillis) < lastRunMillisTolerated;
  }

  private void requestTimerReport() {
    bgReportManagerProvider.get().requestReport(BGReportConfig.TriggerName.timerTrigger);
  }

  private void scheduleKeepAlive() {
    logDebug("Scheduling keep alive");
    // The delay comes from getJobTimeoutMillis, which is 5,000 ms by default.
    keepAliveRunnable = new KeepAliveRunnable();
    ((HandlerScheduler) handlerHost).handler.postDelayed(keepAliveRunnable,
        bgReportManagerProvider.get().getReportState().getJobTimeoutMillis());
  }

  private void handleKeepAliveExpired() {
    logDebug("Keep alive period done");
    keepAliveRunnable = null;
    ArrayList<JobParameters> killClone = new ArrayList<>(pendingJobs);
    stopAllJobs();
    // Use the snapshot since stopAllJobs clears the set
    for (JobParameters p : killClone) {
      finishJob(p);
    }
  }

  private void registerReportListener() {
    // If we are already listening, don't allocate a new listener.
    if (reportListener != null) {
      return;
    }
    // The listener stays registered across starts until building ends or stopAllJobs runs.
    reportListener = new JobReportListener();
    bgReportManagerProvider.get().addBuildingListener(reportListener);
  }

  private void unregisterReportListener() {
    if (reportListener == null) {
      return;
    }
    BGReportManager.BuildingStatusListener toRemove = reportListener;
    // Clearing the field first makes the old listener ignore any callback that is already in
    // flight.
    reportListener = null;
    bgReportManagerProvider.get().removeBuildingListener(toRemove);
  }

  private void stopAllJobs() {
    logDebug("onStopping");
    pendingJobs.clear();
    cancelKeepAlive();
    // Detach report listener to avoid scheduling keep-alive after we've stopped
    unregisterReportListener();
  }

  public void setHandlerHost(ThreadHandler handlerHost) {
    this.handlerHost = handlerHost;
  }

  /**
   * These static entry points let the observer and the inner callbacks reach the private handlers.
   */
  public static void runStartJob(BGReportJobService service, JobParameters params) {
    service.handleJobStart(params);
  }

  public static void notifyReportBuildingDone(BGReportJobService doneNote) {
    doneNote.handleReportBuildingDone();
  }


  public static void onKeepAliveExpired(BGReportJobService expire) {
    expire.handleKeepAliveExpired();
  }

  private void handleReportBuildingDone() {
    logDebug("Report building done");
    unregisterReportListener();
    scheduleKeepAlive();
  }

  // Signals the sensor layer that sensor registration may be retried now.
  private void notifySensorRetry() {
    // The sensor provider must return a ConnectivityEventHub, or this cast fails.
    ConnectivityEventHub hub = (ConnectivityEventHub) sensorProvider.get();
    Timber.d("onSensorRegisterRetryOpportunity");
    hub.retryRequests.onNext(0);
  }

  public class JobReportListener implements BGReportManager.BuildingStatusListener {

    private JobReportListener() {
    }

    @Override
    public void onReportBuildingStatusChanged(boolean buildingStatus) {
      // A listener that unregisterReportListener has replaced or removed ignores late callbacks.
      if (JobReportListener.this != reportListener) {
        return;
      }

      // Only the switch to not-building ends the round; a start-of-building notice is ignored.
      if (buildingStatus) {
        return;
      }

      notifyReportBuildingDone(BGReportJobService.this);
    }
  }

  public class KeepAliveRunnable implements Runnable {

    private KeepAliveRunnable() {
    }

    @Override
    public void run() {
      // A runnable that cancelKeepAlive or a newer schedule has superseded does nothing.
      if (KeepAliveRunnable.this != keepAliveRunnable) {
        return;
      }
      BGReportJobService.onKeepAliveExpired(BGReportJobService.this);
    }
  }

  /**
   * Returns null when no keep-alive is pending.
   */
  public Runnable getKeepAliveRunnable() {
    return keepAliveRunnable;
  }

  public BGReportManager.BuildingStatusListener getReportListener() {
    return reportListener;
  }

}
