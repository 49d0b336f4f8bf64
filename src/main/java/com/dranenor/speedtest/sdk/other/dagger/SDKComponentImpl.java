/*
 * Builds the SDK's object graph by hand from two module objects. Each module binding becomes a
 * Provider stored in a public final field. The constructor creates these providers in dependency
 * order and passes earlier fields into later factories, so objects such as the settings database,
 * the permissions checker, the serial executor and the DAO accessor are shared by every consumer
 * that names them. Because DoubleCheck providers are lazy, nothing is built at construction: the
 * first get() on a binding builds it and whatever it depends on, and later calls return that same
 * object. Accessors either hand out the Provider itself or call get() at once, and inject fills a
 * background report service with the report manager and its lifecycle callback.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.BackgroundReportService;
import app.telemetry.Lifecycle;
import app.telemetry.ReportFieldSetters;

import android.content.Context;

import com.dranenor.speedtest.sdk.SpeedtestSDK;
import com.dranenor.speedtest.sdk.internal.ForegroundServiceManager;
import com.dranenor.speedtest.sdk.video.VideoTestComponentHolder;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The component's only state is the providers assigned in its constructor, and every field is
 * final, so the graph is fixed once construction ends. One instance per cached binding lives as
 * long as this component object. A second SDKComponentImpl would build its own separate set of
 * instances, so code that expects shared objects has to keep using a single component.
 */
public final class SDKComponentImpl
    implements SDKComponent
{

    // Wires up every binding; all but the in-progress report factory are wrapped in a caching provider.
    public SDKComponentImpl(SDKModuleCommon sdkmodulecommon, SDKModule sdkmodule)
    {
        // Assignment order matters. Each field is a blank final that later lines read by its
        // simple name, so Java's definite-assignment rule rejects any line moved above the line
        // that assigns a provider it passes on. The context cached here is the root of most
        // bindings below, and every factory that takes it receives the one object DoubleCheck
        // first obtained.
        context = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesContextFactory.create(sdkmodulecommon));
        mainThreadExecutor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesMainThreadExecutorFactory.create(sdkmodulecommon));
        // This single serial executor is passed on to the serial background worker, the report
        // manager, the report pipeline, the report builder factory and the connection tracker. All
        // of them therefore submit work to the same executor instance.
        serialBackgroundWorkerExecutorService = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSerialBackgroundWorkerExecutorServiceFactory.create(sdkmodulecommon));
        // Settings storage is layered. The shim is built from the context, the settings database
        // from the shim, and the persistence manager below also takes the shim, so both sit on one
        // shim instance.
        settingsDbShim = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSettingsDbShimFactory.create(sdkmodulecommon, context));
        // This one settings database feeds the partial-failure config storage, the background
        // report persistence and data store, and the report builder factory, so they all read and
        // write through the same object.
        settingsDb = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSettingsDbFactory.create(sdkmodulecommon, settingsDbShim));
        overrideDispatcher5G = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesOverrideDispatcher5GFactory.create(sdkmodulecommon, context));
        // The concrete permissions manager is cached apart from the interface binding on the next
        // line. The interface binding is produced from this cached implementation, and the
        // permissions checker also receives the implementation directly.
        permissionsManagerImpl = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesPermissionsManagerImplFactory.create(sdkmodulecommon, context));
        permissionsManager = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesPermissionsManagerFactory.create(sdkmodulecommon, permissionsManagerImpl));
        // The persistence manager is later shared by the non-system location permission
        // controller, the permissions checker, device info and the foreground service manager. The
        // nativePersistenceManager accessor also exposes this same provider.
        androidPersistenceManager = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesAndroidPersistenceManagerFactory.create(sdkmodulecommon, settingsDbShim, context));
        nonSystemLocationPermissionControllerImpl = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory.create(sdkmodulecommon, androidPersistenceManager));
        // The non-system location permission source is created inline and stored in no field, so
        // only the checker can reach it; it is still cached. The checker built here is the most
        // widely shared binding: telephony monitors, location, reports, call monitors and the
        // connection tracker all take this one provider.
        permissionsChecker = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesPermissionsCheckerFactory.create(sdkmodulecommon, permissionsManagerImpl, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesNonSystemLocationPermissionSourceFactory.create(sdkmodulecommon, nonSystemLocationPermissionControllerImpl)), androidPersistenceManager));
        activeSubscriptionMonitor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesActiveSubscriptionMonitorFactory.create(sdkmodulecommon, context, permissionsManager, permissionsChecker));
        // Cell network change monitoring depends on the active subscription monitor. It is handed
        // to the service state monitor on the next line, to the connectivity monitor and to the
        // report builder factory.
        combinedActiveCellNetworkChangeMonitor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesCombinedActiveCellNetworkChangeMonitorFactory.create(sdkmodulecommon, activeSubscriptionMonitor, permissionsChecker, permissionsManager));
        // The service state monitor is shared by the network type override, the connectivity
        // monitor, the inline SIM listener and the report builder factory.
        serviceStateMonitor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesServiceStateMonitorFactory.create(sdkmodulecommon, context, combinedActiveCellNetworkChangeMonitor));
        telephonyNetworkTypeOverride = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesTelephonyNetworkTypeOverrideFactory.create(sdkmodulecommon, context, overrideDispatcher5G, serviceStateMonitor));
        telephonyDisplayInfoMonitor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesTelephonyDisplayInfoMonitorFactory.create(sdkmodulecommon, context, permissionsManager, permissionsChecker));
        // The 5G override dispatcher, the service state monitor and the combined cell change
        // monitor reach the connectivity monitor both directly and through the override or service
        // state providers it also receives. Caching means each arrives as a single shared object
        // rather than as separate copies.
        connectivityMonitor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesConnectivityConnectivityMonitorFactory.create(sdkmodulecommon, context, overrideDispatcher5G, serviceStateMonitor, telephonyNetworkTypeOverride, telephonyDisplayInfoMonitor, combinedActiveCellNetworkChangeMonitor));
        // Connectivity changes reach the VPN status provider, the legacy network data source, the
        // ISP info provider and the config parameter collector through this one coordinator.
        connectivityChangeCoordinator = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesConnectivityChangeCoordinatorFactory.create(sdkmodulecommon, connectivityMonitor));
        vpnStatusProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesVpnStatusProviderFactory.create(sdkmodulecommon, connectivityChangeCoordinator));
        speedtestVpnStatusProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSpeedtestVpnStatusProviderFactory.create(sdkmodulecommon));
        // VPN information for reports combines two independent sources: the coordinator-based
        // status provider and the speedtest VPN status provider, which takes no inputs besides the
        // module.
        reportVpnInfo = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesReportVpnInfoFactory.create(sdkmodulecommon, vpnStatusProvider, speedtestVpnStatusProvider));
        serialBackgroundWorker = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSerialBackgroundWorkerFactory.create(sdkmodulecommon, serialBackgroundWorkerExecutorService));
        // The SQLite database provider comes inline from the platform module, and only the DAO
        // accessor holds it. The active report factory and the native report queue both reach the
        // database through this one accessor.
        daoAccessor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesDaoAccessorFactory.create(sdkmodulecommon, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvidesSQLiteDatabaseFactory.create(sdkmodule, context))));
        activeReportFactory = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesActiveReportFactoryFactory.create(sdkmodulecommon, daoAccessor));
        // The report manager takes only the shared executor. It is passed to the report pipeline,
        // to device info and to the native capture task, so all three see the same manager.
        reportManager = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesReportManagerFactory.create(sdkmodulecommon, serialBackgroundWorkerExecutorService));
        // Because the factory is stored without a cache, each get() on it goes back to the factory
        // instead of returning a remembered object. Its inputs are the worker, the active report
        // factory and the inline report pipeline, and all of them are cached, so repeated calls
        // share them.
        inProgressReportFactory = com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvidesInProgressReportFactoryFactory.create(sdkmodule, serialBackgroundWorker, activeReportFactory, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesReportPipelineFactory.create(sdkmodulecommon, context, serialBackgroundWorkerExecutorService, reportManager)));
        legacyNetworkDataSource = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory.create(sdkmodulecommon, context, connectivityChangeCoordinator));
        // The location manager receives the main-thread executor along with the checker. The
        // background location refresher wraps it, and device info also takes it directly.
        currentLocationManager = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesCurrentLocationManagerFactory.create(sdkmodulecommon, context, mainThreadExecutor, permissionsChecker));
        backgroundLocationRefresher = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesBackgroundLocationRefresherFactory.create(sdkmodulecommon, currentLocationManager));
        speedTestSimListener = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSpeedTestSimListenerFactory.create(sdkmodulecommon, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSimListenerFactory.create(sdkmodulecommon, serviceStateMonitor))));
        signalStrengthMonitor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSignalStrengthMonitorFactory.create(sdkmodulecommon, context));
        environmentReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesEnvironmentReportFactory.create(sdkmodulecommon, context, permissionsChecker));
        appVersionManager = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesAppVersionManagerFactory.create(sdkmodulecommon, context));
        appReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesAppReport_FactoryFactory.create(sdkmodulecommon, appVersionManager, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesGitCommitDataSourceFactory.create(sdkmodulecommon))));
        batteryReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesBatteryReportFactory.create(sdkmodulecommon));
        // The application object is provided inline and used only to build the app visibility
        // monitor. That monitor is then shared by the power report, the device-specific
        // connectivity listener policy, the connection tracker and the foreground service manager.
        appVisibilityMonitor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesAppVisibilityMonitorFactory.create(sdkmodulecommon, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesApplicationFactory.create(sdkmodulecommon))));
        powerReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesPowerReportFactory.create(sdkmodulecommon, context, batteryReport, appVisibilityMonitor));
        fusedClientProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesFusedClientProviderFactory.create(sdkmodulecommon, context));
        // The fused location provider depends on the fused client and the checker. It feeds the
        // location report, device info, the last-known location source and the
        // update-current-location factory, so all location reads go through one instance.
        fusedLocationProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvideFusedLocationProviderFactory.create(sdkmodulecommon, permissionsChecker, fusedClientProvider));
        locationReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesLocationReportFactory.create(sdkmodulecommon, context, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesFusedLocationReportFactory.create(sdkmodulecommon, fusedLocationProvider, permissionsChecker)), permissionsChecker));
        // The concrete failed partial config provider is cached separately. Both the interface
        // binding on the next line and the Android capture task take this same object.
        failedPartialConfigImplProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesFailedPartialConfigImplProviderFactory.create(sdkmodulecommon));
        failedPartialConfigProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory.create(sdkmodulecommon, failedPartialConfigImplProvider));
        // Partial-failure config storage sits on the shared settings database. It feeds both the
        // report builder config provider and the inline default config used by the native report
        // queue.
        partialFailedConfigStorage = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesPartialFailedConfigStorageFactory.create(sdkmodulecommon, settingsDb));
        reportBuilderConfigProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesReportBuilderConfigProviderFactory.create(sdkmodulecommon, failedPartialConfigProvider, partialFailedConfigStorage));
        sensorManager = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSensorManagerFactory.create(sdkmodulecommon, context));
        // One cached clock is shared by the safe timer manager, the inline connectivity listener
        // behind the manufacturer report, and the background report create policy.
        clock = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesClockFactory.create(sdkmodulecommon));
        // The idle monitor is built inline, so only the safe timer manager holds it. The timer
        // manager then serves the sensor listener manager and the update-current-location factory.
        safeTimerManager = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSafeTimerManagerFactory.create(sdkmodulecommon, context, clock, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesIdleMonitorFactory.create(sdkmodulecommon, context))));
        sensorListenerManager = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSensorListenerManagerFactory.create(sdkmodulecommon, safeTimerManager, sensorManager));
        // The sensor manager and the sensor listener manager reach the async data report twice,
        // directly and through the inline sensor builder factory. Caching guarantees that both
        // paths deliver the same two objects.
        asyncDataReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesAsyncDataReportFactoryFactory.create(sdkmodulecommon, reportBuilderConfigProvider, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSensorBuilderFactoryFactory.create(sdkmodulecommon, sensorManager, sensorListenerManager)), sensorManager, sensorListenerManager));
        manufacturerReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesManufacturerReportFactory.create(sdkmodulecommon, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSamsungConnectivityListenerFactory.create(sdkmodulecommon, context, clock, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesDeviceSpecificConnectivityListenerPolicyFactory.create(sdkmodulecommon, appVisibilityMonitor))))));
        serviceStateReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesServiceStateReportFactoryFactory.create(sdkmodulecommon, permissionsChecker));
        telephonyManagerReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesTelephonyManagerReportFactoryFactory.create(sdkmodulecommon, context, permissionsChecker, signalStrengthMonitor, serviceStateReport));
        subscriptionManagerReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory.create(sdkmodulecommon, context));
        imsMmTelRegistrationInfoMonitor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesImsMmTelRegistrationInfoMonitorFactory.create(sdkmodulecommon, context, permissionsChecker));
        imsRcsRegistrationInfoMonitor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesImsRcsRegistrationInfoMonitorFactory.create(sdkmodulecommon, context, permissionsChecker));
        imsManagerReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesImsManagerReportFactoryFactory.create(sdkmodulecommon, context, imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor));
        androidIdDataSource = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesAndroidIdDataSourceFactory.create(sdkmodulecommon, context));
        keyguardManager = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesKeyguardManagerFactory.create(sdkmodulecommon, context));
        storageReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesStorageReport_FactoryFactory.create(sdkmodulecommon, context));
        rootedDeviceChecker = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesRootedDeviceCheckerFactory.create(sdkmodulecommon, context));
        legacyDeviceIdDataSource = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory.create(sdkmodulecommon, context));
        buildInfoManager = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesBuildInfoManagerFactory.create(sdkmodulecommon));
        // The device report gathers ID sources, the keyguard manager, storage, root checking,
        // build info and an inline locale report. The keyguard manager instance is also used by
        // the keyguard report on the next line.
        deviceReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesDeviceReport_FactoryFactory.create(sdkmodulecommon, context, permissionsChecker, androidIdDataSource, keyguardManager, storageReport, rootedDeviceChecker, legacyDeviceIdDataSource, buildInfoManager, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesLocaleReportFactoryFactory.create(sdkmodulecommon, context))));
        // A nested chain is built inline here. The broadcast receiver is built from the keyguard
        // manager and context, the locked-status timestamp from the receiver, and the keyguard
        // report from the timestamp and keyguard manager. Only the outer report is kept in a
        // field.
        keyguardManagerReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory.create(sdkmodulecommon, keyguardManager, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesDeviceLockedStatusTimestampFactory.create(sdkmodulecommon, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesDeviceLockedStatusBroadcastReceiverFactory.create(sdkmodulecommon, keyguardManager, context))))));
        activityManagerReport = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory.create(sdkmodulecommon, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesMemoryInfoReport_FactoryFactory.create(sdkmodulecommon, context))));
        reportLogger = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesReportLoggerFactory.create(sdkmodulecommon));
        deviceIdManager = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesDeviceIdManagerFactory.create(sdkmodulecommon));
        // The ISP info provider uses the connectivity coordinator and an inline subscription
        // inspector. It is shared by the single-ISP-info wrapper and the config parameter
        // collector.
        ispInfoProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesIspInfoProviderFactory.create(sdkmodulecommon, connectivityChangeCoordinator, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSubscriptionInspectorFactory.create(sdkmodulecommon, context))));
        singleIspInfo = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSingleIspInfoFactory.create(sdkmodulecommon, ispInfoProvider, serialBackgroundWorker));
        consumerReportBuilderDelegate = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesConsumerReportBuilderDelegateFactory.create(sdkmodulecommon));
        // The report builder factory is where the telephony, location, device, power, sensor and
        // configuration chains join. The legacy network data source fills two of its parameters,
        // and because it is cached both receive one instance. Device info and the background
        // report manager each take this single factory.
        reportBuilderFactory = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesReportBuilderFactoryFactory.create(sdkmodulecommon, context, mainThreadExecutor, serialBackgroundWorkerExecutorService, settingsDb, reportVpnInfo, inProgressReportFactory, legacyNetworkDataSource, backgroundLocationRefresher, speedTestSimListener, signalStrengthMonitor, environmentReport, appReport, powerReport, locationReport, asyncDataReport, manufacturerReport, permissionsManager, permissionsChecker, telephonyManagerReport, subscriptionManagerReport, imsManagerReport, deviceReport, keyguardManagerReport, activityManagerReport, reportLogger, serviceStateMonitor, activeSubscriptionMonitor, deviceIdManager, legacyNetworkDataSource, telephonyDisplayInfoMonitor, imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor, singleIspInfo, serviceStateReport, consumerReportBuilderDelegate, combinedActiveCellNetworkChangeMonitor, connectivityMonitor, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesLegacyUploadReportListenerFactory.create(sdkmodulecommon)), reportBuilderConfigProvider));
        locationMonitor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesLocationMonitorFactory.create(sdkmodulecommon, context, permissionsChecker));
        // The connection tracker shares the serial executor, the app visibility monitor, the
        // service state report and the checker with the rest of the graph.
        connectionTracker = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesConnectionTrackerFactory.create(sdkmodulecommon, context, appVisibilityMonitor, serialBackgroundWorkerExecutorService, serviceStateReport, permissionsChecker));
        // The bindings from here on mostly come from the platform module rather than the common
        // one. The SDK version and report deny list are each passed to both device info and the
        // Android capture task.
        sdkVersion = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvidesSdkVersionFactory.create(sdkmodule));
        locationIntentBasedSdkInitializer = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvidesLocationIntentBasedSDKInitializerFactory.create(sdkmodule, context, fusedClientProvider, permissionsChecker));
        reportDenyList = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvidesReportDenyListFactory.create(sdkmodule));
        callStateMonitor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvideCallStateMonitorFactory.create(sdkmodule, context, permissionsChecker));
        voiceCallDisconnectCauseMonitor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvideVoiceCallDisconnectCauseMonitorFactory.create(sdkmodule, context, permissionsChecker));
        imsVoiceCallDisconnectCauseMonitor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvideImsVoiceCallDisconnectCauseMonitorFactory.create(sdkmodule, context, permissionsChecker));
        mainThreadHandler = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvidesMainThreadHandlerFactory.create(sdkmodule));
        // Device info has the widest set of inputs. The connection tracker fills two of its
        // parameters with the same cached instance. The call info monitor is built inline from the
        // call state monitor, the two disconnect-cause monitors and the main-thread handler.
        deviceInfo = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvidesDeviceInfoFactory.create(sdkmodule, context, reportBuilderFactory, reportManager, locationMonitor, appVersionManager, permissionsChecker, connectionTracker, connectionTracker, connectivityMonitor, fusedLocationProvider, currentLocationManager, androidPersistenceManager, sdkVersion, locationIntentBasedSdkInitializer, reportDenyList, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvideCallInfoMonitorFactory.create(sdkmodule, callStateMonitor, voiceCallDisconnectCauseMonitor, imsVoiceCallDisconnectCauseMonitor, mainThreadHandler))));
        bgReportManagerPersistence = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesBGReportManagerPersistenceFactory.create(sdkmodulecommon, settingsDb));
        bgReportJobInfo = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesBackgroundBGReportJobInfoFactory.create(sdkmodulecommon));
        // The job scheduler takes the cached background job info and an inline network job info.
        // The native background service also takes this same scheduler.
        bgReportJobScheduler = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesBGReportJobSchedulerFactory.create(sdkmodulecommon, context, bgReportJobInfo, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesNetworkBGReportJobInfoFactory.create(sdkmodulecommon))));
        bgReportDataStore = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesBGReportDataStoreFactory.create(sdkmodulecommon, settingsDb));
        lastKnownLocationFusedImpl = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesGetLastKnownLocationFusedImplFactory.create(sdkmodulecommon, fusedLocationProvider));
        updateCurrentLocation = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesUpdateCurrentLocationFactoryFactory.create(sdkmodulecommon, fusedLocationProvider, safeTimerManager));
        // The background report manager ends a nested inline chain. The config transformer, the
        // last-known location source and the update source build the location endpoint. The
        // endpoint and the data store build the create-policy actions, and those actions with the
        // clock build the create policy. Only the outer manager is kept in a field.
        bgReportManager = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesBGReportManagerFactory.create(sdkmodulecommon, mainThreadExecutor, bgReportManagerPersistence, reportBuilderFactory, bgReportJobScheduler, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesBGReportCreatePolicyFactory.create(sdkmodulecommon, clock, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesCreatePolicyActionsFactoryFactory.create(sdkmodulecommon, bgReportDataStore, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesLocationEndpointFactory.create(sdkmodulecommon, lastKnownLocationFusedImpl, updateCurrentLocation, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesUpdateLocationConfigTransformerFactory.create(sdkmodulecommon))))))))));
        significantMotionMonitor = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesSignificantMotionMonitorFactory.create(sdkmodulecommon, context));
        // The native queue chain is also built inline: a default partial-failure config from the
        // storage, a report queue from that config and the DAO accessor, then the queue manager
        // from the queue and the same accessor.
        nativeReportQueueManagerProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesNativeReportQueueManagerFactory.create(sdkmodulecommon, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesReportQueueFactory.create(sdkmodulecommon, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesDefaultPartialFailedConfigFactory.create(sdkmodulecommon, partialFailedConfigStorage)), daoAccessor)), daoAccessor));
        // The Android capture task draws on the background report manager, the settings shim,
        // motion monitoring, the report manager, the native queue and the concrete failed partial
        // config provider. Its first get() therefore builds all of those chains if nothing has
        // built them yet.
        androidNativeCaptureDeviceTask = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory.create(sdkmodule, bgReportManager, settingsDbShim, significantMotionMonitor, reportManager, nativeReportQueueManagerProvider, failedPartialConfigImplProvider, context, appVersionManager, sdkVersion, reportDenyList));
        // The HTTP client is created inline, so the request factory holds the only client instance
        // this component produces.
        okHttpRequestFactoryProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesOkHttpRequestFactoryFactory.create(sdkmodulecommon, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesOkHttpClientFactory.create(sdkmodulecommon))));
        nativeThreadFactoryPooledProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesNativeThreadFactoryPooledFactory.create(sdkmodulecommon));
        configParameterCollector = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesConfigParameterCollectorFactory.create(sdkmodulecommon, context, appVersionManager, legacyDeviceIdDataSource, legacyNetworkDataSource, speedtestVpnStatusProvider, connectivityChangeCoordinator, deviceIdManager, ispInfoProvider));
        // The native capture task binding is derived from the Android capture task provider. The
        // two accessors exposing them return different Provider objects over related instances.
        nativeCaptureDeviceTaskProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesNativeCaptureDeviceTaskFactory.create(sdkmodulecommon, androidNativeCaptureDeviceTask));
        nativeBackgroundServiceProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesNativeBackgroundServiceFactory.create(sdkmodulecommon, bgReportJobScheduler));
        periodicNotifierProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesPeriodicNotifierFactory.create(sdkmodulecommon));
        workManagerProvider = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvidesWorkManagerFactory.create(sdkmodule, context));
        // The view source holder is shared by the video test controller and the
        // videoTestComponentHolder accessor. The video test harness is created inline for the
        // controller only.
        videoTestViewSourceHolder = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvideVideoTestViewSourceHolder$sdk_releaseFactory.create(sdkmodule));
        videoTestController = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvidesVideoTestControllerFactory.create(sdkmodule, mainThreadHandler, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvidesVideoTestHarnessFactory.create(sdkmodule)), videoTestViewSourceHolder));
        // This controller binding is built from the same cached implementation that backs the
        // inline permission source used by the checker.
        nonSystemLocationPermissionController = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerFactory.create(sdkmodulecommon, nonSystemLocationPermissionControllerImpl));
        // The foreground service switch is inline. The manager also uses the shared persistence
        // manager and app visibility monitor.
        foregroundServiceManager = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvidesForegroundServiceManagerFactory.create(sdkmodule, context, androidPersistenceManager, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvidesForegroundServiceSwitchFactory.create(sdkmodule)), appVisibilityMonitor));
        sdkAnalyticsBridge = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModule_ProvideSdkAnalyticsBridgeFactory.create(sdkmodule));
        // The background report callback wraps an inline state publisher. It is read only by
        // inject, which hands it to the background report service.
        bgReportServiceCallback = DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesBgReportServiceCallbackFactory.create(sdkmodulecommon, DoubleCheck.provider(com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon_ProvidesBGReportServiceStatePublisherImplFactory.create(sdkmodulecommon))));
    }

    /**
     * Returns the provider without calling get(), so the capture task and its graph are built only
     * when the caller first asks for a value.
     */
    public final Provider androidCaptureDeviceTask()
    {
        return androidNativeCaptureDeviceTask;
    }

    public final Provider bgReportManager()
    {
        return bgReportManager;
    }

    public final Provider configParameterCollector()
    {
        return configParameterCollector;
    }

    /**
     * Unlike most accessors, this calls get() at once. Because the field is a raw Provider, the
     * result is cast, and a non-Context value would raise ClassCastException here.
     */
    public final Context context()
    {
        return (Context)context.get();
    }

    public final Provider deviceInfo()
    {
        return deviceInfo;
    }

    /**
     * The first call builds the foreground service manager together with the persistence manager,
     * the inline switch and the app visibility monitor. Later calls return that cached manager.
     */
    public final ForegroundServiceManager foregroundServiceManager()
    {
        return (ForegroundServiceManager)foregroundServiceManager.get();
    }

    public final Provider nativeBackgroundService()
    {
        return nativeBackgroundServiceProvider;
    }

    public final Provider nativeCaptureDeviceTask()
    {
        return nativeCaptureDeviceTaskProvider;
    }

    /**
     * Exposes the same persistence manager provider that the checker, the location permission
     * controller, device info and the foreground service manager were built with.
     */
    public final Provider nativePersistenceManager()
    {
        return androidPersistenceManager;
    }

    public final Provider nativeReportQueueManager()
    {
        return nativeReportQueueManagerProvider;
    }

    public final Provider nativeThreadFactoryPooled()
    {
        return nativeThreadFactoryPooledProvider;
    }

    /**
     * Returns the interface binding, not the implementation provider that the inline permission
     * source uses.
     */
    public final Provider nonSystemLocationPermissionController()
    {
        return nonSystemLocationPermissionController;
    }

    public final Provider okHttpRequestFactory()
    {
        return okHttpRequestFactoryProvider;
    }

    public final Provider periodicNotifier()
    {
        return periodicNotifierProvider;
    }

    public final Provider sdkAnalyticsBridge()
    {
        return sdkAnalyticsBridge;
    }

    /**
     * Returns the motion monitor provider that the Android capture task also received, so both
     * share one monitor.
     */
    public final Provider significationMotionMonitor()
    {
        return significantMotionMonitor;
    }

    /**
     * Calls get() on the view source holder and casts it to VideoTestComponentHolder. The instance
     * returned is the one the video test controller holds.
     */
    public final VideoTestComponentHolder videoTestComponentHolder()
    {
        return (VideoTestComponentHolder)videoTestViewSourceHolder.get();
    }

    /**
     * Returning the provider leaves the controller, its inline harness and the main-thread handler
     * unbuilt until the caller calls get().
     */
    public final Provider videoTestController()
    {
        return videoTestController;
    }

    public final Provider workManager()
    {
        return workManagerProvider;
    }

    public final void inject(SpeedtestSDK speedtestsdk)
    {
    }

    /**
     * Calling get() on the report manager builds it, together with the report builder factory and
     * the settings, location and job scheduling chains if nothing has requested them yet. Both
     * values are written into the service through ReportFieldSetters, and because both providers
     * cache, every service injected by this component receives the same manager.
     */
    public final void inject(BackgroundReportService backgroundreportservice)
    {
        ReportFieldSetters.setReport(backgroundreportservice, (BGReportManager)bgReportManager.get());
        // The lifecycle callback is a separate cached binding, created on the first injection and
        // reused for every later one.
        ReportFieldSetters.setCallback(backgroundreportservice, (Lifecycle)bgReportServiceCallback.get());
    }

    /**
     * These fields are public: code holding the component can call get() on any of them directly
     * and receives the same cached instance the graph itself uses.
     */
    public final Provider activeReportFactory;
    public final Provider activeSubscriptionMonitor;
    /**
     * Declared with the concrete factory type, matching the unwrapped value assigned in the
     * constructor. This is the one field whose get() is not cached.
     */
    public final SDKModule_ProvidesInProgressReportFactoryFactory inProgressReportFactory;
    public final Provider activityManagerReport;
    public final Provider androidIdDataSource;
    /**
     * The Android capture task kept here is separate from the native capture task provider
     * declared further down, which is derived from it.
     */
    public final Provider androidNativeCaptureDeviceTask;
    public final Provider androidPersistenceManager;
    public final Provider appReport;
    public final Provider appVersionManager;
    public final Provider appVisibilityMonitor;
    public final Provider asyncDataReport;
    public final Provider backgroundLocationRefresher;
    public final Provider batteryReport;
    public final Provider bgReportDataStore;
    public final Provider bgReportJobInfo;
    public final Provider bgReportJobScheduler;
    /**
     * The androidCaptureDeviceTask accessor does not read this field directly. The bgReportManager
     * accessor returns it, and inject calls get() on it.
     */
    public final Provider bgReportManager;
    public final Provider bgReportManagerPersistence;
    public final Provider bgReportServiceCallback;
    public final Provider buildInfoManager;
    public final Provider callStateMonitor;
    public final Provider clock;
    public final Provider combinedActiveCellNetworkChangeMonitor;
    public final Provider configParameterCollector;
    public final Provider connectionTracker;
    public final Provider connectivityChangeCoordinator;
    public final Provider connectivityMonitor;
    public final Provider consumerReportBuilderDelegate;
    /**
     * Every other binding that takes the context receives whatever this provider cached first.
     */
    public final Provider context;
    public final Provider currentLocationManager;
    public final Provider daoAccessor;
    public final Provider deviceIdManager;
    public final Provider deviceInfo;
    public final Provider deviceReport;
    public final Provider environmentReport;
    public final Provider failedPartialConfigImplProvider;
    public final Provider failedPartialConfigProvider;
    /**
     * Holds a Provider even though the accessor returns a built instance, so the manager is
     * created only when that accessor first runs.
     */
    public final Provider foregroundServiceManager;
    public final Provider fusedClientProvider;
    public final Provider fusedLocationProvider;
    public final Provider imsManagerReport;
    public final Provider imsMmTelRegistrationInfoMonitor;
    public final Provider imsRcsRegistrationInfoMonitor;
    public final Provider imsVoiceCallDisconnectCauseMonitor;
    public final Provider ispInfoProvider;
    public final Provider keyguardManager;
    public final Provider keyguardManagerReport;
    public final Provider legacyDeviceIdDataSource;
    public final Provider legacyNetworkDataSource;
    public final Provider locationIntentBasedSdkInitializer;
    public final Provider locationMonitor;
    public final Provider locationReport;
    public final Provider lastKnownLocationFusedImpl;
    public final Provider mainThreadExecutor;
    public final Provider mainThreadHandler;
    public final Provider manufacturerReport;
    public final Provider nativeBackgroundServiceProvider;
    public final Provider nativeCaptureDeviceTaskProvider;
    public final Provider nativeReportQueueManagerProvider;
    public final Provider nativeThreadFactoryPooledProvider;
    public final Provider nonSystemLocationPermissionController;
    /**
     * The implementation provider feeds the inline permission source and the controller binding,
     * while only the controller binding is exposed through an accessor.
     */
    public final Provider nonSystemLocationPermissionControllerImpl;
    public final Provider okHttpRequestFactoryProvider;
    public final Provider overrideDispatcher5G;
    public final Provider periodicNotifierProvider;
    public final Provider permissionsChecker;
    public final Provider permissionsManagerImpl;
    public final Provider permissionsManager;
    public final Provider partialFailedConfigStorage;
    public final Provider powerReport;
    public final Provider reportBuilderConfigProvider;
    public final Provider reportBuilderFactory;
    public final Provider reportDenyList;
    public final Provider reportLogger;
    /**
     * The report manager is shared by the report pipeline, device info and the Android capture
     * task.
     */
    public final Provider reportManager;
    public final Provider reportVpnInfo;
    public final Provider rootedDeviceChecker;
    public final Provider safeTimerManager;
    public final Provider sdkAnalyticsBridge;
    public final Provider sdkVersion;
    public final Provider sensorListenerManager;
    public final Provider sensorManager;
    public final Provider serialBackgroundWorker;
    /**
     * The executor shared by the worker, the report manager, the report pipeline, the report
     * builder factory and the connection tracker.
     */
    public final Provider serialBackgroundWorkerExecutorService;
    public final Provider serviceStateMonitor;
    public final Provider serviceStateReport;
    /**
     * The settings database is built from the shim declared next. Several stores sit on this one
     * database.
     */
    public final Provider settingsDb;
    public final Provider settingsDbShim;
    public final Provider signalStrengthMonitor;
    public final Provider significantMotionMonitor;
    public final Provider singleIspInfo;
    public final Provider speedTestSimListener;
    public final Provider speedtestVpnStatusProvider;
    public final Provider storageReport;
    public final Provider subscriptionManagerReport;
    public final Provider telephonyDisplayInfoMonitor;
    public final Provider telephonyManagerReport;
    public final Provider telephonyNetworkTypeOverride;
    public final Provider updateCurrentLocation;
    public final Provider videoTestController;
    /**
     * The cached holder is read by the video test controller and by videoTestComponentHolder, so
     * both see the same object.
     */
    public final Provider videoTestViewSourceHolder;
    public final Provider voiceCallDisconnectCauseMonitor;
    public final Provider vpnStatusProvider;
    public final Provider workManagerProvider;
}
