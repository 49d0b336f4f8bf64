/*
 * Runs one signal capture for each captureState call: it stores the start time, asks the
 * background report manager to build a report for the given trigger, and listens both for that
 * report to be added and for building to stop. When a report of the requested type arrives, its
 * "app", "events" and "config" sections are rewritten and the bytes go to the callback. If
 * building stops and no report arrives within 40 seconds, the callback gets a failure instead. The
 * listener fields, callback, finish flag and timer disposable are shared by these paths, and the
 * success, timeout and cancel paths each clear the listeners and callback when they end.
 */
package com.dranenor.speedtest.sdk.internal

import app.telemetry.AppVersionManager
import app.telemetry.ReportFilter
import app.telemetry.JsonReporter
import app.telemetry.SettingsStore2

import android.content.Context

import com.dranenor.speedtest.sdk.config.CoverageTriggerConfig
import com.dranenor.speedtest.sdk.result.AppData
import com.dranenor.speedtest.sdk.result.ErrorType
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.SDKInfo
import com.dranenor.speedtestengine.reporting.DenyList
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

class AndroidCaptureDeviceTask(
    private val bgrManager: BGReportManager,
    private val settingsDb: SettingsStore2,
    private val significantMotionMonitor: ReportFilter,
    private val reportManager: NotifyingReportManager,
    private val nativeReportQueueManager: NativeReportQueueManagerImpl,
    private val failedPartialConfigProviderImpl: FailedPartialConfigProviderImpl,
    private val context: Context,
    private val appVersionManager: AppVersionManager,
    private val sdkVersionDataSource: SdkVersionDataSource,
    private val reportDenyList: DenyList,
) : NativeCaptureDeviceTask {

    /**
     * lateinit, so setApiKey must run before any report completes; onReportBuildingDone reads it,
     * and reading it unset throws UninitializedPropertyAccessException.
     */
    private lateinit var apiKey: String
    val TAG = "AndroidCaptureDevice"

    /**
     * Seconds to wait, after the manager reports that building stopped, for the finished report
     * before the capture is failed.
     */
    val kMaxTimeoutSeconds = 40L

    /**
     * Callback of the capture in progress; it is nulled after success, timeout and cancel, so
     * events that arrive later notify no one.
     */
    private var mCallback: NativeCaptureDeviceCallback? = null
    private var mCurrentReportBuildingDoneStatusListener: NotifyingReportManager.ReportAddedListener? = null
    private var mCurrentReportBuildingStatusChangedListener: BGReportManager.BuildingStatusListener? =
        null
    /**
     * Set by the report path when it delivers; the timeout path uses getAndSet, so it fails the
     * capture only if the report has not already finished.
     */
    private var didReportFinish = AtomicBoolean(false)
    private var reportFinishDisposable: Disposable? = null
    /**
     * Also read by ReportBuildingDoneMonitor, which only accepts reports whose type matches the
     * one requested for this value.
     */
    private var isBackground = true
    private var mConfigName: String? = null

    /**
     * On construction, reporting is enabled with every trigger cleared; triggers come back only
     * when onConfigUpdate sets them.
     */
    init {
        enableBackgroundReports()
    }

    private fun createReport(cause: TriggerCause, isBackground: Boolean) {
        // The when has no else branch, so these four cases must cover every TriggerCause; the
        // resulting name is passed to the manager as the trigger type.
        val triggerType = when (cause) {
            TriggerCause.DISTANCE -> "location"
            TriggerCause.NETWORK -> "network"
            TriggerCause.PERIODIC -> "timer"
            TriggerCause.CALL -> "call"
        }
        Timber.d("SlowReports AndroidCaptureDeviceTask.createReport, cause: $triggerType")
        bgrManager.createReport(
            triggerType,
            getReportType(isBackground),
            reportDenyList
        )
        Timber.d("SlowReports AndroidCaptureDeviceTask.createReport done, cause: $triggerType")
    }

    /**
     * Reads the manager's current state, clears its triggers, enables it, turns on signal data and
     * writes the state back with updateState.
     */
    private fun enableBackgroundReports() {
        val state = bgrManager.reportState

        state.clearTriggers()

        state.isEnabled = true

        bgrManager.isSignalDataEnabled = true
        bgrManager.updateState(state)
    }

    /**
     * The same 10/9 mapping is used to create reports and to filter added reports in
     * ReportBuildingDoneMonitor, so both must stay in step.
     */
    private fun getReportType(isBackground: Boolean): Int {
        return if (isBackground) 10 else 9
    }

    private fun logD(msg: String) {
        Timber.d("$TAG %s", msg)
    }

    /**
     * Called once per capture from the done-listener. For example, an incoming report with
     * app.commit "abc" yields SDKInfo(sdkVersion, "abc"); with no commit the hash is "".
     */
    private fun onReportBuildingDone(json: JSONObject) {
        logD("Report building done")

        // The commit is read with kotlinx parsing before the "app" key is replaced below;
        // reversing these steps would lose it.
        val params = Json.parseToJsonElement(json.toString()).jsonObject
        val sdkVersion = sdkVersionDataSource.get()
        val sdkCommitHash = (params["app"]?.jsonObject?.get("commit") as? JsonPrimitive)?.content ?: ""
        val sdkInfo = SDKInfo(sdkVersion, sdkCommitHash)

        json.put(
            "app",
            JSONObject(
                AppData(
                    appVersionManager.getExtendedVersion().version,
                    context.packageName,
                    apiKey,
                    null,
                    sdkInfo,
                ).toJsonString()
            )
        )
        // isNull is true both when "events" is absent and when it holds JSON null, so in either
        // case an empty array is written.
        if (json.isNull("events")) {
            json.put("events", JSONArray())
        }

        // org.json's getJSONObject throws JSONException when "config" is missing or not an object,
        // so the built report must carry one; its type becomes "signal-scan" and its name the
        // configName given to captureState.
        json.getJSONObject("config")?.run {
            put("type", "signal-scan")
            put("name", this@AndroidCaptureDeviceTask.mConfigName)
        }
        // After delivery both listeners are removed and the callback nulled, so a second report of
        // the same type cannot notify this capture again.
        val reportByteBuffer = json.toString().toByteArray().toDirectByteBuffer()
        mCallback?.onCaptureComplete(reportByteBuffer)
        unregisterReportBuildingDoneListener()
        unregisterReportBuildingInProgressEndListener()
        mCallback = null
    }

    /**
     * Removes both listeners but leaves the callback and any pending timer alone; cancel handles
     * those itself.
     */
    private fun onStopping() {
        logD("onStopping")
        unregisterReportBuildingDoneListener()
        unregisterReportBuildingInProgressEndListener()
    }

    /**
     * At most one done-listener is registered at a time; a second captureState reuses the existing
     * one instead of adding a duplicate.
     */
    private fun registerReportBuildingDoneListener() {
        if (mCurrentReportBuildingDoneStatusListener != null) {
            return
        }
        val reportBuildingDoneMonitor = ReportBuildingDoneMonitor()
        mCurrentReportBuildingDoneStatusListener = reportBuildingDoneMonitor
        reportManager.addListener(reportBuildingDoneMonitor)
    }

    private fun registerReportBuildingInProgressEndListener() {
        if (mCurrentReportBuildingStatusChangedListener != null) {
            return
        }
        val buildingStatusChangedMonitor = ReportBuildingStatusChangedMonitor()
        mCurrentReportBuildingStatusChangedListener = buildingStatusChangedMonitor
        bgrManager.addBuildingListener(buildingStatusChangedMonitor)
    }

    private fun startedBeforeAllowableWindow(currentTime: Long): Boolean {
        val started =
            settingsDb.getLong2(
                0L,
                "bgReportLastRunMillis:Long"
            )
        if (started == 0L) {
            return false
        }
        val interval: Long = bgrManager.reportState.timerIntervalMillis
        return currentTime - started < interval - interval / 2
    }

    /**
     * The field is nulled before the listener is removed, so the identity checks in the monitors
     * reject any event that still reaches the removed instance.
     */
    private fun unregisterReportBuildingDoneListener() {
        val listener = mCurrentReportBuildingDoneStatusListener
        if (listener == null) {
            return
        }
        mCurrentReportBuildingDoneStatusListener = null
        reportManager.removeListener(listener)
    }

    private fun unregisterReportBuildingInProgressEndListener() {
        val listener = mCurrentReportBuildingStatusChangedListener
        if (listener == null) {
            return
        }
        mCurrentReportBuildingStatusChangedListener = null
        bgrManager.removeBuildingListener(listener)
    }

    /**
     * Removes the listeners and disposes the timeout before clearing the callback.
     */
    override fun cancel() {
        logD("onStopJob()")
        onStopping()
        reportFinishDisposable?.dispose()
        // With the callback cleared and the timer disposed, a pending timeout finds nothing to notify.
        mCallback = null
    }

    /**
     * Order matters: state is reset, a capture is refused while a build is already running, the
     * run time is stored, disabled reporting is refused, and listeners are registered before
     * createReport so that no building or report events are missed.
     */
    override fun captureState(
        callback: NativeCaptureDeviceCallback?,
        triggerType: TriggerCause,
        configName: String,
        isBackground: Boolean
    ) {
        mCallback = callback
        mConfigName = configName
        didReportFinish.set(false)
        this.isBackground = isBackground
        // Checked before the run time is written, so a refused concurrent capture leaves the
        // stored time unchanged.
        val alreadyRunning = bgrManager.isBuildingInProgress
        // Reports failures to the callback parameter with code -1 and BACKGROUND_SCAN_FAILED,
        // using the same text for both message fields.
        val failCapture = { error: String ->
            callback?.onCaptureFailed(
                DranenorError(
                    -1,
                    ErrorType.BACKGROUND_SCAN_FAILED,
                    error,
                    error
                )
                    .toJson()
            )
        }

        if (alreadyRunning) {
            logD("Job already running, exiting")
            failCapture("Job already running")
            return
        }
        val currentTime = System.currentTimeMillis()
        // The time is stored before the enabled check, so it is recorded even when reporting turns
        // out to be disabled.
        settingsDb.putLong(currentTime, "bgReportLastRunMillis:Long")
        if (!bgrManager.isReportingEnabled) {
            logD("BG reports disabled, exiting")
            failCapture("BG reports disabled, exiting")
            return
        }
        registerReportBuildingInProgressEndListener()
        registerReportBuildingDoneListener()
        createReport(triggerType, isBackground)
        // If createReport did not leave a build running, the listeners are removed and the caller
        // gets a failure at once, because no completion event would follow.
        val reportBuildingInProgress = bgrManager.isBuildingInProgress
        if (!reportBuildingInProgress) {
            logD("Reporting building not in progress, exiting")
            onStopping()
            failCapture("Reporting building not in progress, exiting")
        }
    }

    /**
     * Builds a fresh config from createDefault instead of editing the current state, so any
     * setting not assigned here takes its default value; the sensor watch window is set to
     * maxSampleAgeMs.
     */
    override fun onConfigUpdate(coverageTriggerConfig: CoverageTriggerConfig) {
        failedPartialConfigProviderImpl.updateSensorWatchMs(coverageTriggerConfig.maxSampleAgeMs)

        val bgConfig = BGReportConfig.createDefault()

        bgConfig.isEnabled = true

        bgConfig.isForegroundOnly = true

        //Set signal data as on by default
        bgrManager.isSignalDataEnabled = true

        bgConfig.timerIntervalMillis =
            coverageTriggerConfig.reportCollectionServiceIntervalMs

        bgConfig.maxReportAgeMillis = coverageTriggerConfig.reportSubmitServiceIntervalMs

        bgConfig.minIntervalMillis = coverageTriggerConfig.reportSubmitServiceKeepAliveMs

        bgConfig.jobTimeoutMillis = coverageTriggerConfig.reportCollectionServiceKeepAliveMs

        bgConfig.retryDelayMillis = coverageTriggerConfig.maxSampleFrequencyMs

        bgConfig.keepAliveMillis = coverageTriggerConfig.maxLocationAgeMs

        bgConfig.sampleThreshold = coverageTriggerConfig.minSampleDistance.toFloat()

        bgConfig.sensorWindowMillis = coverageTriggerConfig.locationRequestTimeoutMs

        bgConfig.maxConcurrentReports =
            coverageTriggerConfig.locationRequestPriority.toInt()

        bgConfig.lastSeenMillis =
            coverageTriggerConfig.maxSampleAgeMs

        bgConfig.keepAliveMillis =
            coverageTriggerConfig.maxLocationAgeTimerMs

        // Triggers are cleared, then only the listed ones are enabled; an empty enabledTriggers
        // list leaves every trigger off.
        bgConfig.clearTriggers()
        for (trigger in coverageTriggerConfig.enabledTriggers) {
            bgConfig.setTrigger(trigger, true)
        }

        bgrManager.updateState(bgConfig)
    }

    fun setApiKey(key: String) {
        apiKey = key
    }

    /**
     * For a matching type, the report is converted to JSON before onComplete and the timer is
     * disposed before the identity check, so even a stale listener completes the report and
     * cancels the pending timeout.
     */
    inner class ReportBuildingDoneMonitor : NotifyingReportManager.ReportAddedListener {
        override fun onReportAdded(report: JsonReporter) {
            if (report.type != getReportType(isBackground)) {
                return
            }
            val json: JSONObject = report.toJson()
            report.onComplete()
            reportFinishDisposable?.dispose()
            // Only the currently registered listener delivers; a listener that has already been
            // removed stops here.
            if (this !== mCurrentReportBuildingDoneStatusListener) {
                return
            }
            didReportFinish.set(true)
            onReportBuildingDone(json)
        }
    }

    /**
     * Only a change to "not in progress" starts the timeout; events from a listener that is no
     * longer current are ignored.
     */
    inner class ReportBuildingStatusChangedMonitor : BGReportManager.BuildingStatusListener {
        override fun onReportBuildingStatusChanged(isInProgress: Boolean) {
            if (this !== mCurrentReportBuildingStatusChangedListener) {
                return
            }
            if (isInProgress) {
                return
            }
            // Completable.timer emits on RxJava's computation scheduler by default, so the failure
            // callback runs on that thread.
            reportFinishDisposable =
                Completable.timer(kMaxTimeoutSeconds, TimeUnit.SECONDS).subscribe {
                    // getAndSet(true) makes the timeout and a late report exclusive: whichever
                    // sets the flag first is the only one to reach the callback.
                    if (!didReportFinish.getAndSet(true)) {
                        val error = "Report could not be captured within a reasonable time. Canceling."
                        mCallback?.onCaptureFailed(
                            DranenorError(
                                -1,
                                ErrorType.BACKGROUND_SCAN_FAILED,
                                error,
                                error
                            ).toJson()
                        )

                        unregisterReportBuildingDoneListener()
                        unregisterReportBuildingInProgressEndListener()
                        mCallback = null
                    }
                }
        }
    }
}
