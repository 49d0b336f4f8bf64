package com.dranenor.speedtest.sdk.other.dagger

import android.app.Application
import android.content.Context
import android.os.Handler
import app.telemetry.HandlerImpl
import app.telemetry.ThreadHandler
import android.os.Looper
import androidx.work.WorkManager
import app.telemetry.ActiveReportFactory
import app.telemetry.CarrierImsMonitor
import app.telemetry.ImsRegistrationManager
import app.telemetry.MessageCounterConnectionMonitor
import app.telemetry.AppVersionManager
import app.telemetry.ForegroundTracker
import app.telemetry.FusedClientProvider
import app.telemetry.Initializable
import app.telemetry.LocationReporter2
import app.telemetry.LocationTracker
import app.telemetry.LocationUpdates
import app.telemetry.PermissionChecker
import app.telemetry.RegistrationSource
import app.telemetry.ReportFilter
import com.dranenor.speedtestengine.reporting.ReportManager
import app.telemetry.SettingsStore2
import app.telemetry.VideoTestHarness
import app.telemetry.VideoTestHarnessImpl
import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask
import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager
import com.dranenor.speedtest.sdk.internal.CallInfoMonitor
import com.dranenor.speedtest.sdk.internal.CallInfoMonitorImpl
import com.dranenor.speedtest.sdk.internal.ConnectionTracker
import com.dranenor.speedtest.sdk.internal.FailedPartialConfigProviderImpl
import com.dranenor.speedtest.sdk.internal.ForegroundServiceManager
import com.dranenor.speedtest.sdk.internal.ForegroundServiceSwitch
import com.dranenor.speedtest.sdk.internal.LocationIntentBasedSDKInitializer
import com.dranenor.speedtest.sdk.internal.NativeReportQueueManagerImpl
import com.dranenor.speedtest.sdk.internal.NotifyingReportManager
import com.dranenor.speedtest.sdk.internal.SDKSQLiteDatabase
import com.dranenor.speedtest.sdk.internal.SdkAnalyticsBridge
import com.dranenor.speedtest.sdk.internal.SdkVersionDataSource
import com.dranenor.speedtest.sdk.internal.VideoTestController
import com.dranenor.speedtest.sdk.video.VideoTestComponentHolder
import com.dranenor.speedtest.sdk.video.VideoTestComponentHolderImpl
import com.dranenor.speedtest.sdk.video.VideoTestControllerImpl
import com.dranenor.speedtestengine.reporting.DenyList
import com.dranenor.speedtestengine.reporting.InProgressReportFactory
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import java.util.concurrent.Executor

/**
 * The SDK's own bindings beside SDKModuleCommon: the device info and capture task the engine
 * uses, the call monitors, the video test and the work manager.
 */
class SDKModule(private val application: Application) {
    fun provideCallInfoMonitor(
        callStateMonitor: MessageCounterConnectionMonitor,
        voiceCallDisconnectCauseMonitor: CarrierImsMonitor,
        imsVoiceCallDisconnectCauseMonitor: ImsRegistrationManager,
        mainThreadHandler: ThreadHandler
    ): CallInfoMonitor = CallInfoMonitorImpl(
        callStateMonitor, voiceCallDisconnectCauseMonitor, imsVoiceCallDisconnectCauseMonitor, mainThreadHandler
    )

    fun provideCallStateMonitor(context: Context, permissionsChecker: PermissionChecker): MessageCounterConnectionMonitor =
        MessageCounterConnectionMonitor(context, permissionsChecker)

    fun provideVoiceCallDisconnectCauseMonitor(context: Context, permissionsChecker: PermissionChecker): CarrierImsMonitor =
        CarrierImsMonitor(context, permissionsChecker)

    fun provideImsVoiceCallDisconnectCauseMonitor(context: Context, permissionsChecker: PermissionChecker): ImsRegistrationManager =
        ImsRegistrationManager(context, permissionsChecker)

    fun provideSdkAnalyticsBridge(): SdkAnalyticsBridge = SdkAnalyticsBridge()

    fun providesAndroidNativeCaptureDeviceTask(
        bgrManager: BGReportManager,
        settingsDb: SettingsStore2,
        significantMotionMonitor: ReportFilter,
        reportManager: NotifyingReportManager,
        nativeReportQueueManager: NativeReportQueueManagerImpl,
        failedPartialConfigProvider: FailedPartialConfigProviderImpl,
        context: Context,
        appVersionManager: AppVersionManager,
        sdkVersion: SdkVersionDataSource,
        reportDenyList: DenyList
    ): AndroidCaptureDeviceTask = AndroidCaptureDeviceTask(
        bgrManager, settingsDb, significantMotionMonitor, reportManager, nativeReportQueueManager,
        failedPartialConfigProvider, context, appVersionManager, sdkVersion, reportDenyList
    )

    fun providesDeviceInfo(
        context: Context,
        reportBuilderFactory: ReportManager,
        reportManager: NotifyingReportManager,
        locationMonitor: LocationUpdates,
        appVersionManager: AppVersionManager,
        permissionsChecker: PermissionChecker,
        connectionTrackerDownload: ConnectionTracker,
        connectionTrackerUpload: ConnectionTracker,
        connectivityMonitor: Initializable,
        fusedLocation: RegistrationSource,
        currentLocationManager: LocationTracker,
        androidPersistenceManager: AndroidPersistenceManager,
        sdkVersion: SdkVersionDataSource,
        locationIntentBasedSDKInitializer: LocationIntentBasedSDKInitializer,
        reportDenyList: DenyList,
        callInfoMonitor: CallInfoMonitor
    ): AndroidDeviceInfo = AndroidDeviceInfo(
        context, reportBuilderFactory, fusedLocation, currentLocationManager, locationMonitor,
        permissionsChecker, appVersionManager, sdkVersion, connectionTrackerDownload,
        connectionTrackerUpload, connectivityMonitor, androidPersistenceManager, reportManager,
        locationIntentBasedSDKInitializer, reportDenyList, callInfoMonitor
    ).also { reportManager.addListener(it) }

    fun providesForegroundServiceManager(
        context: Context,
        persistenceManager: AndroidPersistenceManager,
        foregroundServiceSwitch: ForegroundServiceSwitch,
        visibilityMonitor: ForegroundTracker
    ): ForegroundServiceManager =
        ForegroundServiceManager(context, persistenceManager, foregroundServiceSwitch, visibilityMonitor)

    fun providesForegroundServiceSwitch(): ForegroundServiceSwitch = ForegroundServiceSwitch()

    fun providesInProgressReportFactory(
        serialBackgroundWorker: Executor,
        activeReportFactory: ActiveReportFactory,
        reportPipeline: LocationReporter2
    ): InProgressReportFactory = InProgressReportFactory(serialBackgroundWorker, activeReportFactory, reportPipeline)

    fun providesLocationIntentBasedSDKInitializer(
        context: Context,
        fusedClient: FusedClientProvider,
        permissionsChecker: PermissionChecker
    ): LocationIntentBasedSDKInitializer = LocationIntentBasedSDKInitializer(context, fusedClient, permissionsChecker)

    fun providesMainThreadHandler(): ThreadHandler = HandlerImpl(Handler(Looper.getMainLooper()))

    fun providesReportDenyList(): DenyList = DenyList.empty()

    fun providesSQLiteDatabase(context: Context): SDKSQLiteDatabase = SDKSQLiteDatabase(context, "speedtest_sdk.db")

    fun providesSdkVersion(): SdkVersionDataSource = object : SdkVersionDataSource {
        override fun get(): String = SDK_VERSION
    }

    fun providesVideoTestController(
        mainThreadHandler: ThreadHandler,
        videoTestHarness: VideoTestHarness,
        videoTestComponentHolder: VideoTestComponentHolder
    ): VideoTestController = VideoTestControllerImpl(mainThreadHandler, videoTestHarness, videoTestComponentHolder)

    fun providesVideoTestHarness(): VideoTestHarness = VideoTestHarnessImpl()

    @JvmName("provideVideoTestViewSourceHolder\$sdk_release")
    fun provideVideoTestViewSourceHolder(): VideoTestComponentHolder = VideoTestComponentHolderImpl()

    fun providesWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)

    companion object {
        /** The SDK version this build reports. */
        const val SDK_VERSION = "1.0"
    }
}
