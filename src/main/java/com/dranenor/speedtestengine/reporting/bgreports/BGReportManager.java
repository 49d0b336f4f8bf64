/*
 * Decides when background reports may run and drives at most one report upload at a time. The
 * config is loaded from the ReportHolder in the constructor. updateState and setSignalDataEnabled
 * change it, reschedule jobs through BGReportScheduler and publish the enabled flag through a
 * BehaviorSubject. createReport checks the gate and asks the create policy asynchronously;
 * startBuilder then gets a ReportUploader from the ReportManager and starts its upload. The upload
 * callback is moved onto mainThreadExecutor, where onBuilderComplete clears the builder. Listeners
 * hear about building status (builder present or policy query pending) only when it flips.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import app.telemetry.ErrorMessages;
import app.telemetry.ObjectUtils;
import app.telemetry.ReportHolder;
import app.telemetry.ReportUploader;
import app.telemetry.SynchronizedListBase;

import com.dranenor.speedtestengine.reporting.DenyList;
import com.dranenor.speedtestengine.reporting.ReportManager;
import com.dranenor.tools.logging.ErrorReporter;
import com.dranenor.tools.logging.EventLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import timber.log.Timber;

/**
 * Schedules and creates background reports.
 */
public class BGReportManager {

    static final String SIGNAL_DATA_ENABLED_EVENT = "signalDataEnabled";
    static final String BACKGROUND_SCAN_TRIGGER_KEY = "backgroundScanTrigger";
    static final String BACKGROUND_SCAN_START_EVENT = "backgroundScanStart";
    static final String BACKGROUND_SCAN_COMPLETE_EVENT = "backgroundScanComplete";
    static final String ENABLE_SIGNAL_TESTING_EVENT = "enableSignalTesting";
    static final String DISABLE_SIGNAL_TESTING_EVENT = "disableSignalTesting";
    static final String NETWORK_CONNECT_LEGACY_FLAG = "networkConnectLegacyBehaviorEnabled:Boolean";

    public interface BuildingStatusListener {
        void onReportBuildingStatusChanged(boolean isBuilding);
    }

    private final BuildingStatusListeners buildingListeners = new BuildingStatusListeners();

    private final Executor mainThreadExecutor;
    private final ReportHolder settings;
    private final ReportManager builderFactory;
    private final BGReportScheduler jobScheduler;
    private final BGReportCreatePolicy createPolicy;
    /**
     * Holds the latest enabled value so new subscribers get it at once; package-private rather
     * than private.
     */
    final BehaviorSubject enabledSubject;
    /**
     * In-memory config that drives every decision here; persistState writes only to settings, so
     * getSettingsState can return something different from this field.
     */
    private BGReportConfig state;
    /**
     * Non-null from startBuilder until the matching onBuilderComplete; while set, canCreateReport
     * rejects new reports.
     */
    private ReportUploader currentBuilder;
    /**
     * True while the create-policy check is pending, so the gap before a builder exists still
     * counts as building.
     */
    private boolean queryInProgress = false;

    /**
     * Listener registry for building-status changes; notify iterates over the list obtained from
     * acquire and hands it back in finally, so the list is returned even if a listener throws.
     */
    public class BuildingStatusListeners extends SynchronizedListBase {
        public BuildingStatusListeners() {
            super(false);
        }

        public void notifyBuildingStatusChanged(boolean isBuilding) {
            List<BuildingStatusListener> list = (List<BuildingStatusListener>) (List<?>) acquire();
            try {
                for (BuildingStatusListener listener : list) {
                    listener.onReportBuildingStatusChanged(isBuilding);
                }
            } finally {
                release((List<Object>) (List<?>) list);
            }
        }
    }

    public BGReportManager(Executor mainThreadExecutor,
                           ReportHolder settings,
                           ReportManager builderFactory,
                           BGReportScheduler jobScheduler,
                           BGReportCreatePolicy createPolicy) {
        this.mainThreadExecutor = mainThreadExecutor;
        this.settings = settings;
        this.builderFactory = builderFactory;
        this.jobScheduler = jobScheduler;
        this.createPolicy = createPolicy;

        state = this.settings.getReport();
        // createDefault seeds the subject with the current value, so the first subscriber sees it
        // without waiting for a change.
        enabledSubject = BehaviorSubject.createDefault(isReportingEnabled());
        EventLogger.setUserProperty(SIGNAL_DATA_ENABLED_EVENT, Boolean.toString(isSignalDataEnabled()));
    }

    private void publishEnabled() {
        enabledSubject.onNext(isReportingEnabled());
    }

    private void scheduleConnectReport() {
        // The connect job runs when reporting is enabled and either the config is not Wi-Fi-only
        // or it has a timer trigger. For example, enabled, Wi-Fi-only and no timer means the
        // connect job is unscheduled.
        if ((isReportingEnabled() && !state.isWifiOnly()) ||
                (isReportingEnabled() && state.hasTrigger("timer"))) {
            jobScheduler.ensureJobsScheduled(state, BGReportScheduler.ReportType.CONNECT.id);
        } else {
            jobScheduler.unscheduleJobs(BGReportScheduler.ReportType.CONNECT.id);
        }
    }

    private void scheduleBgReport() {
        // The background report job needs both reporting enabled and a timer trigger; otherwise
        // any existing job is removed.
        if (isReportingEnabled() && state.hasTrigger("timer")) {
            jobScheduler.ensureJobsScheduled(state, BGReportScheduler.ReportType.BGREPORT.id);
        } else {
            jobScheduler.unscheduleJobs(BGReportScheduler.ReportType.BGREPORT.id);
        }
    }

    public Observable getEnabledObservable() {
        // distinctUntilChanged suppresses repeats, because publishEnabled pushes the value after
        // every update even when it did not change.
        return enabledSubject.distinctUntilChanged();
    }

    public BGReportConfig getSettingsState() {
        return settings.getReport();
    }

    public BGReportConfig getCurrentState() {
        return state;
    }

    public void triggerReports() {
        scheduleBgReport();
        scheduleConnectReport();
    }

    public BGReportConfig getReportState() {
        return state;
    }

    public void updateState(BGReportConfig state) {
        // Captured before saveState, because isReportingEnabled reads the state field that
        // saveState replaces.
        boolean enabled = isReportingEnabled();
        BGReportConfig oldState = this.state;
        saveState(state);
        EventLogger.setUserProperty(SIGNAL_DATA_ENABLED_EVENT, Boolean.toString(isSignalDataEnabled()));
        // Compares the old and new enabled flag and config to decide whether jobs need
        // rescheduling.
        maybeRebuild(enabled, oldState);
        publishEnabled();
    }

    public void addBuildingListener(BuildingStatusListener listener) {
        buildingListeners.addListener(listener);
    }

    public void requestReport(String trigger) {
        // Priority 3 is the default for callers that give none.
        requestReportWithPriority(trigger, 3);
    }

    public void requestReportWithPriority(String trigger, int priority) {
        createReport(trigger, priority, DenyList.empty());
    }

    /**
     * Starts a new builder if the trigger is allowed and the create policy permits it.
     *
     * @param trigger The trigger that is requesting this builder to start.
     */
    public void createReport(String trigger, int priority, DenyList denyList) {
        Timber.d("SlowReports - BGReportManager#createReport");
        Timber.d("createReport called trigger=%s", trigger);

        if (!canCreateReport(trigger)) {
            Timber.d("Skipping report from trigger=%s", trigger);
            return;
        }

        // Marked before the asynchronous policy check, so a second createReport arriving meanwhile
        // sees building in progress and is skipped.
        setQueryInProgress(true);
        // Works on a copy, so setting the keep-alive for timer reports does not alter the shared
        // state.
        BGReportConfig stateClone = state.duplicate();
        if ("timer".equals(trigger)) {
            stateClone.setKeepAliveMillis(stateClone.getExpiryMillis());
        }

        // Both subscription and callbacks run on the Android main thread, and both outcomes clear
        // queryInProgress.
        createPolicy.ensureCreateReportAllowed(stateClone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // The builder is started before the query flag is cleared, so
                        // isBuildingInProgress stays true across the handoff.
                        // setQueryInProgress(false) then sees the builder and sends no spurious
                        // "not building" notification.
                        startBuilder(trigger, priority, denyList);
                        setQueryInProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A policy refusal is an expected outcome and is only logged; any other
                        // error goes to ErrorReporter.
                        if (e instanceof BGReportCreatePolicy.PolicyProhibitsReportException) {
                            Timber.d("Policy blocked report: %s", ErrorMessages.describeThrowable(e));
                        } else {
                            ErrorReporter.reportException(e);
                        }
                        setQueryInProgress(false);
                    }
                });
    }

    private void startBuilder(String trigger, int priority, DenyList denyList) {
        if (currentBuilder != null) {
            ErrorReporter.reportException(new IllegalStateException("Builder in progress"));
            return;
        }
        ReportUploader newBuilder;
        // Foreground-triggered reports always use priority 8, ignoring the priority argument.
        if (trigger.equals("appForeground")) {
            newBuilder = builderFactory.scheduleReport(8);
        } else {
            newBuilder = builderFactory.scheduleReport(priority);
        }
        currentBuilder = newBuilder;

        HashMap<String, String> startParams = new HashMap<>();
        startParams.put(BACKGROUND_SCAN_TRIGGER_KEY, trigger);
        EventLogger.logEventWithParams(BACKGROUND_SCAN_START_EVENT, startParams);
        Timber.d("Begin create report: trigger=%s builder=%s guid=%s",
                trigger,
                newBuilder == null ? "null" : newBuilder.getClass().getSimpleName() + '@' + System.identityHashCode(newBuilder),
                newBuilder.getUploadId());
        // Upload uses the live state's report source, not the duplicated config; the callback
        // hands the finished builder back for completion on the main executor.
        newBuilder.upload(trigger, state.getReportSource(), denyList, builder -> dispatchBuilderComplete(trigger, (ReportUploader) builder));
    }

    private void dispatchBuilderComplete(String trigger, ReportUploader builder) {
        // Completion is handled on mainThreadExecutor, not on the thread that invokes the upload
        // callback.
        mainThreadExecutor.execute(() -> postBuilderComplete(builder, trigger));
    }

    private void postBuilderComplete(ReportUploader builder, String trigger) {
        onBuilderComplete(builder, trigger);
    }

    public void onBuilderComplete(ReportUploader builder, String trigger) {
        // Captured before currentBuilder is cleared, so the notify step below can detect the flip
        // to not building.
        boolean wasBuilding = isBuildingInProgress();
        Timber.d("SlowReports - BGReportManager#onBuilderComplete");
        Timber.d("Builder done %s",
                builder == null ? "null" : builder.getClass().getSimpleName() + '@' + System.identityHashCode(builder));
        // Identity check: a callback for a builder other than the current one is reported and
        // ignored, leaving currentBuilder untouched.
        if (currentBuilder != builder) {
            ErrorReporter.reportException(new IllegalArgumentException("Builder not in list"));
            return;
        }

        currentBuilder = null;

        HashMap<String, String> completeParams = new HashMap<>();
        completeParams.put(BACKGROUND_SCAN_TRIGGER_KEY, trigger);
        EventLogger.logEventWithParams(BACKGROUND_SCAN_COMPLETE_EVENT, completeParams);

        Timber.d("SlowReports - BGReportManager#onBuilderComplete processReport");
        // Cancel is called on the finished builder after the completion event is logged.
        builder.cancel();
        notifyBuildingStatusIfChanged(wasBuilding);
    }

    public void persistState(BGReportConfig newState) {
        settings.setReport(newState);
    }

    public void setSignalDataEnabled(boolean enabled) {
        // Skips only when settings are complete and the value is unchanged; with incomplete
        // settings it always proceeds, so even false gets written through setActive.
        if (settings.isComplete() && enabled == isSignalDataEnabled()) {
            return;
        }
        EventLogger.setUserProperty(SIGNAL_DATA_ENABLED_EVENT, Boolean.toString(enabled));
        if (enabled) {
            EventLogger.logEvent(ENABLE_SIGNAL_TESTING_EVENT);
        } else {
            EventLogger.logEvent(DISABLE_SIGNAL_TESTING_EVENT);
        }
        // The stored flag changes first because isReportingEnabled, used by triggerReports and
        // publishEnabled, reads it.
        settings.setActive(enabled);
        triggerReports();
        publishEnabled();
    }

    public boolean isSignalDataEnabled() {
        boolean result = false;
        // Incomplete settings count as disabled regardless of the stored active flag.
        if (settings.isComplete()) {
            result = settings.isActive();
        }
        return result;
    }

    private void saveState(BGReportConfig newState) {
        state = newState;
        settings.setReport(newState);
    }

    private void maybeRebuild(boolean previouslyActive, BGReportConfig oldState) {
        // Does nothing if reporting was off before and after. It reschedules if the flag flipped,
        // or if it stayed on and the config changed. For example, true→true with an equal config
        // is a no-op, while false→true reschedules.
        if (previouslyActive || isReportingEnabled()) {
            if (!previouslyActive || !isReportingEnabled() || !ObjectUtils.equalsNullSafe(oldState, state)) {
                triggerReports();
            }
        }
    }

    public boolean removeBuildingListener(BuildingStatusListener listener) {
        return buildingListeners.removeListener(listener);
    }

    private void setQueryInProgress(boolean inProgress) {
        // Taken before the flag changes, so listeners are notified only when the combined status
        // actually flips.
        boolean hasBuilder = isBuildingInProgress();
        queryInProgress = inProgress;
        notifyBuildingStatusIfChanged(hasBuilder);
    }

    private boolean canCreateReport(String trigger) {
        // Foreground reports are permitted even when reporting is disabled.
        if (!trigger.equals("appForeground") && !isReportingEnabled()) {
            Timber.d("Skip report due to feature disabled");
            return false;
        }

        boolean buildingInProgress = isBuildingInProgress();
        if (buildingInProgress) {
            Timber.d("Skip report due to building in-progress");
            return false;
        }
        return true;
    }

    /**
     * Notifies the listeners if the building status differs from the given previous value.
     */
    private void notifyBuildingStatusIfChanged(boolean lastValue) {
        boolean isBuilding = isBuildingInProgress();
        if (isBuilding == lastValue) {
            return;
        }
        Timber.d("On building in progress changed new=%s old=%s", isBuilding, lastValue);
        buildingListeners.notifyBuildingStatusChanged(isBuilding);
    }

    /**
     * Tells if reporting is allowed for the user.
     *
     * @return true if enabled. False otherwise.
     */
    public boolean isReportingEnabled() {
        // Both the config's own enabled flag and the user's signal-data setting must be true.
        return state.isEnabled() && isSignalDataEnabled();
    }

    /**
     * Reschedules the report jobs.
     */
    public void refreshReports() {
        triggerReports();
    }

    /**
     * Returns true if there is a report builder active in the background.
     *
     * @return true if a builder is active or a query is in progress. False otherwise.
     * @see #currentBuilder
     */
    public boolean isBuildingInProgress() {
        // Logged at info level on every call, including the many internal checks.
        Boolean result = currentBuilder != null || queryInProgress;
        Timber.i("Checking is building in progress=%s builder=%s hasQuery=%s",
                result,
                currentBuilder == null ? "null" : currentBuilder.getClass().getSimpleName() + '@' + System.identityHashCode(currentBuilder),
                queryInProgress);
        return result;
    }
}
