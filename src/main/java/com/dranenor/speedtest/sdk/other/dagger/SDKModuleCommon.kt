/*
 * Builds the SDK's object graph. Each provides method constructs one dependency from objects
 * passed in, so the caller must call them in dependency order and pass each result forward. Many
 * providers also act as soon as they run: they start monitors, register receivers and subscribe to
 * Rx subjects. Two of them throw if they run twice on the same monitor. Several objects are
 * exposed under more than one interface, and later providers cast them back to their concrete
 * classes, so those bindings must stay paired. Background work goes to one serial executor; Rx
 * callbacks that touch telephony monitors are moved to the Android main thread.
 */
package com.dranenor.speedtest.sdk.other.dagger

import app.telemetry.ActiveReportFactory
import app.telemetry.TelemetryMarker
import app.telemetry.AppVisibility
import app.telemetry.Granted
import app.telemetry.SharedInstances
import app.telemetry.SilentReportSink
import app.telemetry.ActiveSubscriptionMonitorImpl
import app.telemetry.AppReport
import app.telemetry.AppVersionManager
import app.telemetry.BackgroundReportPrefs
import app.telemetry.BatteryReportHolder
import app.telemetry.BuildVersion
import app.telemetry.Callback2
import app.telemetry.CellularRadioMethods
import app.telemetry.CellularReportable
import app.telemetry.Committable
import app.telemetry.CompositeListener
import app.telemetry.CompositeNetworkInfoResolver
import app.telemetry.CompositeVpnStatusProvider
import app.telemetry.ConfigMarker
import app.telemetry.ConfigPair
import app.telemetry.ConfigProvider
import app.telemetry.ConnectivityEventHub
import app.telemetry.ConnectivitySource
import app.telemetry.ConstantsHolder
import app.telemetry.ContextualProvider
import app.telemetry.LocationTaskRunner
import app.telemetry.DefaultSource
import app.telemetry.DeviceBuildInfo
import app.telemetry.DeviceIdCache
import app.telemetry.DeviceIdProvider
import app.telemetry.DeviceInfoReport
import app.telemetry.DualSimOperatorProvider
import app.telemetry.EmptyHolder
import app.telemetry.ForegroundTracker
import app.telemetry.FunctionSubscriber
import app.telemetry.FusedLocationDataSource
import app.telemetry.FusedLocationProvider
import app.telemetry.FusedClientProvider
import app.telemetry.ImsEventReportFactory
import app.telemetry.RegistrationStateHandler
import app.telemetry.ImsRcsSubscriptionManager
import app.telemetry.ImsRegistrationCollector
import app.telemetry.ImsSubscriptionMonitor
import app.telemetry.Initializable
import app.telemetry.SpeedtestVpnStatusProvider
import app.telemetry.KeyguardStateProvider
import app.telemetry.Lifecycle
import app.telemetry.LocaleSnapshot
import app.telemetry.LocationAccuracy
import app.telemetry.LocationJsonMapper
import app.telemetry.LocationPermissionMonitor
import app.telemetry.LocationPermissionMonitor2
import app.telemetry.LocationReporter
import app.telemetry.LocationReporter2
import app.telemetry.LocationRequestHandler
import app.telemetry.LocationSubjectSource
import app.telemetry.LocationTracker
import app.telemetry.LocationUpdates
import app.telemetry.MainThreadExecutors
import app.telemetry.ManufacturerReport
import app.telemetry.MarkerInterface
import app.telemetry.ImsRcsRegistrationInfoMonitor
import app.telemetry.MemoryState
import app.telemetry.MobileNetworkTypeResolver
import app.telemetry.MotorolaNetworkTypeResolver
import app.telemetry.NetworkEnvironmentReportV21
import app.telemetry.NetworkInfoConverter
import app.telemetry.NetworkMonitorFactory
import app.telemetry.NetworkOverrideBroadcaster
import app.telemetry.NetworkStateResolver
import app.telemetry.NetworkTypeProvider
import app.telemetry.NetworkTypeReceiver
import app.telemetry.NeverSourceProvider
import app.telemetry.NoOpInitializer
import app.telemetry.NrNetworkTypeOverride
import app.telemetry.OrientationBuilder
import app.telemetry.PartialConfigSource
import app.telemetry.PermissionChecker
import app.telemetry.PermissionsState
import app.telemetry.PhoneStatePermissionHandler
import app.telemetry.PolicyObserver
import app.telemetry.PowerReporter
import app.telemetry.ProgressListener
import app.telemetry.ProviderFactory
import app.telemetry.ProviderKeyReporter
import app.telemetry.ReactiveInitializer
import app.telemetry.ReadingSource
import app.telemetry.RegistrationSource
import app.telemetry.ReportConfig
import app.telemetry.ReportDaoProvider
import app.telemetry.ReportDefaults
import app.telemetry.ReportFilter
import app.telemetry.ReportFunction
import app.telemetry.ReportHolder
import app.telemetry.ReportListener
import app.telemetry.ReportLogBuffer
import app.telemetry.ReportMarker
import app.telemetry.ActiveCellNetworkChangeMonitor
import app.telemetry.UpdateCurrentLocation
import app.telemetry.ConnectedNetworkFactory
import app.telemetry.ReportQueue
import app.telemetry.ReportSender
import app.telemetry.ReportSerializer
import app.telemetry.ReportSink
import app.telemetry.BackgroundReportServiceStatePublisher
import app.telemetry.ReportSinkAdapter
import app.telemetry.ReportVisitor
import app.telemetry.SensorListenerRegistry
import app.telemetry.ResultHolder
import app.telemetry.RootDetector
import app.telemetry.SafeTimerObserver
import app.telemetry.SafeTimerScheduler
import app.telemetry.ScreenStateReceiver
import app.telemetry.SensorObservableFactory
import app.telemetry.SensorReportFactory
import app.telemetry.ServiceCallbackMarker
import app.telemetry.ServiceStateConverter
import app.telemetry.ServiceStateMonitor
import app.telemetry.ServiceStateUpdater2
import app.telemetry.SettingsStore
import app.telemetry.SettingsStore2
import app.telemetry.SignalStrengthReporter
import app.telemetry.StageActionCallback
import app.telemetry.StageCompletionChecker
import app.telemetry.StageEventEmitter
import app.telemetry.StageEventSource
import app.telemetry.StorageStats
import app.telemetry.SubscriptionDisplayInfoTracker
import app.telemetry.SubscriptionInfoReport
import app.telemetry.SubscriptionReader
import app.telemetry.TelephonyManagerReportFactory
import app.telemetry.TelephonyMonitorStarter
import app.telemetry.TransportTypeProvider
import app.telemetry.UploadSettings

import com.dranenor.speedtest.sdk.nonSystemLocationPermission
import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManagerImpl
import com.dranenor.speedtest.sdk.internal.ConfigParameterCollector
import com.dranenor.speedtest.sdk.internal.ConnectionTracker

import com.dranenor.speedtest.sdk.internal.DeviceSpecificConnectivityListenerFactory
import com.dranenor.speedtest.sdk.internal.FailedPartialConfigProviderImpl
import com.dranenor.speedtest.sdk.internal.IspManagerImpl
import com.dranenor.speedtest.sdk.internal.SerialIspInfo
import com.dranenor.speedtest.sdk.internal.NativeBackgroundService
import com.dranenor.speedtest.sdk.internal.NativeCaptureDeviceTask
import com.dranenor.speedtest.sdk.internal.NativeReportQueueManagerImpl
import com.dranenor.speedtest.sdk.internal.NativeThreadFactoryPooled
import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionController
import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionSource
import com.dranenor.speedtest.sdk.internal.NotifyingReportManager
import com.dranenor.speedtest.sdk.internal.NotifyingReportManagerImpl
import com.dranenor.speedtest.sdk.internal.OkHttpRequestFactory
import com.dranenor.speedtest.sdk.internal.OkHttpRequestFactoryImpl
import com.dranenor.speedtest.sdk.internal.PeriodicNotifierService
import com.dranenor.speedtest.sdk.internal.RootedDeviceCheckerImpl
import com.dranenor.speedtest.sdk.internal.SDKSQLiteDatabase
import com.dranenor.speedtest.sdk.internal.SimListener
import com.dranenor.speedtest.sdk.internal.SubscriptionInspector
import com.dranenor.speedtest.sdk.internal.SubscriptionInspectors
import com.dranenor.speedtest.sdk.other.AndroidServiceManager
import com.dranenor.speedtest.sdk.other.AutomationUsageDataSourceNoOp
import com.dranenor.speedtestengine.reporting.IspInfo
import com.dranenor.speedtestengine.reporting.InProgressReportFactory
import com.dranenor.speedtestengine.reporting.ReportManager
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy
import com.dranenor.speedtestengine.reporting.bgreports.DefaultBGReportCreatePolicy
import com.dranenor.speedtestengine.reporting.LegacyUploadReportListener
import app.telemetry.GitCommitDataSource
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler
import com.dranenor.speedtestengine.reporting.bgreports.BGReportSchedulerFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

import kotlin.concurrent.withLock

import okhttp3.OkHttpClient

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.PowerManager

/**
 * Holds only the Application; every other dependency arrives as a method argument. Most provides
 * methods build a new object on each call, so sharing one instance between consumers depends on
 * the caller invoking each provider once and reusing the result. Exceptions are
 * providesApplication, providesClock and the binding methods that return their argument unchanged.
 */
class SDKModuleCommon(val application: Application) {

    /**
     * A single-thread executor runs submitted tasks one at a time in submission order, so work
     * given to it never runs concurrently with other work on it. The same instance is also exposed
     * as a plain Executor by providesSerialBackgroundWorker and used by SerialIspInfo,
     * ReportSender and LocationReporter2.
     */
    fun providesSerialBackgroundWorkerExecutorService(): ExecutorService {
        return Executors.newSingleThreadExecutor(createExecutorThreadFactoryWithPrefix("SBWE"))
    }

    /**
     * Returns the Application given to the constructor, not a copy.
     */
    fun providesApplication() = application

    /**
     * Hands out the application context rather than the Application itself, so consumers such as
     * system service lookups are not tied to any Activity.
     */
    fun providesContext(): Context {
        return application.getApplicationContext()
    }

    fun providesPeriodicNotifier(): PeriodicNotifierService {
        return PeriodicNotifierService()
    }

    /**
     * SDK_CONNECT is an enum constant and therefore a single shared object. setLabel changes it
     * for every holder of the constant, not just for the value returned here.
     */
    fun providesNetworkBGReportJobInfo(): BGReportScheduler.ReportType {
        return BGReportScheduler.ReportType.SDK_CONNECT.apply {
            setLabel("com.dranenor.speedtest.sdk.other.UploadJob")
        }
    }

    /**
     * Same pattern as the network job info: the label is set on the shared SDK_BGREPORT enum
     * constant, so any other code reading that constant sees this label.
     */
    fun providesBackgroundBGReportJobInfo(): BGReportScheduler.ReportType {
        return BGReportScheduler.ReportType.SDK_BGREPORT.apply {
            setLabel("com.dranenor.speedtest.sdk.other.BackgroundJob")
        }
    }

    /**
     * The policy comes from the factory and is bound to the foreground tracker straight away. Its
     * listener is attached later, when providesSamsungConnectivityListener builds the
     * ContextualProvider and calls setPolicyListener on this same policy object.
     */
    fun providesDeviceSpecificConnectivityListenerPolicy(
        appVisibilityMonitor: ForegroundTracker
    ): PolicyObserver {
        return DeviceSpecificConnectivityListenerFactory.createConnectivityListenerPolicy()
            .apply {
                observeDependencies(appVisibilityMonitor)
            }
    }

    /**
     * Returns a new DefaultBGReportCreatePolicy on every call; the policy is later passed to
     * BGReportManager.
     */
    fun providesBGReportCreatePolicy(
        clock: ReportDefaults,
        policyActionsFactory: ConfigPair
    ): BGReportCreatePolicy {
        return DefaultBGReportCreatePolicy()
    }

    /**
     * Wraps the settings store in an adapter so it can be used as a ReportVisitor. In this module
     * that store is the SettingsStore2 from providesSettingsDbShim, exposed as ReportSink by
     * providesSettingsDb.
     */
    fun providesBGReportDataStore(settingsDb: ReportSink): ReportVisitor {
        return ReportSinkAdapter(settingsDb)
    }

    /**
     * Pairs the data store from providesBGReportDataStore with the location endpoint. That
     * endpoint is the LocationRequestHandler built by providesLocationEndpoint, typed here only as
     * ReportListener<*>.
     */
    fun providesCreatePolicyActionsFactory(
        dataStore: ReportVisitor,
        locationRequestFactory: ReportListener<*>
    ): ConfigPair {
        return ConfigPair(
            dataStore,
            locationRequestFactory
        )
    }

    /**
     * Background report state is kept in the same settings store as the rest of the SDK; the
     * constant string is passed to BackgroundReportPrefs alongside it.
     */
    fun providesBGReportManagerPersistence(settingsDb: ReportSink): ReportHolder {
        return BackgroundReportPrefs(settingsDb, "sdk:")
    }

    /**
     * Pure pass-through. BGReportManager receives the main thread executor, the prefs-backed
     * persistence, the ReportManager from providesReportBuilderFactory, the job scheduler and the
     * create policy, in that order.
     */
    fun providesBGReportManager(
        mainThreadExecutor: Executor,
        reportPersistence: ReportHolder,
        reportBuilderFactory: ReportManager,
        jobScheduler: BGReportScheduler,
        bgReportCreatePolicy: BGReportCreatePolicy
    ): BGReportManager {
        return BGReportManager(
            mainThreadExecutor,
            reportPersistence,
            reportBuilderFactory,
            jobScheduler,
            bgReportCreatePolicy
        )
    }

    /**
     * Exposes the CompositeListener as Lifecycle. The callback and the state publisher are one
     * object only if the caller passes the instance from providesBGReportServiceStatePublisherImpl
     * to both bindings.
     */
    fun providesBgReportServiceCallback(impl: CompositeListener): Lifecycle {
        return impl
    }

    /**
     * Second view of the same CompositeListener, this time as
     * BackgroundReportServiceStatePublisher.
     */
    fun providesBgReportServiceStatePublisher(impl: CompositeListener): BackgroundReportServiceStatePublisher {
        return impl
    }

    /**
     * Each call makes a new CompositeListener, so this must be called once and its result shared
     * between the two bindings above.
     */
    fun providesBGReportServiceStatePublisherImpl(): CompositeListener {
        return CompositeListener()
    }

    /**
     * The native background service is an AndroidServiceManager that delegates to the report job
     * scheduler built below.
     */
    fun providesNativeBackgroundService(
        jobScheduler: BGReportScheduler
    ): NativeBackgroundService = AndroidServiceManager(jobScheduler)

    /**
     * Both ReportType parameters have the same type, so the caller decides which job info lands in
     * which slot. Note that BGReportSchedulerFactory.create takes the network job info before the
     * background one, the reverse of this method's parameter order.
     */
    fun providesBGReportJobScheduler(
        context: Context,
        backgroundInfo: BGReportScheduler.ReportType,
        networkInfo: BGReportScheduler.ReportType
    ): BGReportScheduler {
        return BGReportSchedulerFactory.create(
            context,
            networkInfo,
            backgroundInfo
        )
    }

    /**
     * The queue manager and the ReportQueue it wraps must receive the same ReportDaoProvider, so
     * both read and write through one database handle.
     */
    fun providesNativeReportQueueManager(
        reportQueue: ReportQueue,
        daoAccessor: ReportDaoProvider
    ): NativeReportQueueManagerImpl {
        return NativeReportQueueManagerImpl(
            reportQueue,
            daoAccessor
        )
    }

    fun providesReportQueue(
        defaultConfig: ReportConfig,
        daoAccessor: ReportDaoProvider
    ): ReportQueue {
        // defaultConfig is the ReportConfig loaded from UploadSettings by
        // providesDefaultPartialFailedConfig, so the queue starts from the persisted
        // configuration.
        return ReportQueue(defaultConfig, daoAccessor)
    }

    /**
     * Reads writableDatabase while this provider runs, so opening the database happens on whatever
     * thread builds the graph.
     */
    fun providesDaoAccessor(db: SDKSQLiteDatabase): ReportDaoProvider {
        return ReportDaoProvider(db.writableDatabase)
    }

    fun providesAppVersionManager(context: Context): AppVersionManager {
        return AppVersionManager(context)
    }

    fun providesCurrentLocationManager(
        context: Context,
        mainThreadExecutor: Executor,
        permissionsChecker: PermissionChecker
    ): LocationTracker {

        // LocationTracker posts its work through the main thread executor. Its reportSink is later
        // exposed on its own as the background location refresher.
        return LocationTracker(
            mainThreadExecutor,
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager,
            permissionsChecker
        )
    }

    fun providesAndroidPersistenceManager(
        settingsDb: SettingsStore2,
        context: Context
    ): AndroidPersistenceManager {
        return AndroidPersistenceManagerImpl(settingsDb, context)
    }

    fun providesPowerReport(
        appContext: Context,
        batteryReport: BatteryReportHolder,
        appVisibilityMonitor: ForegroundTracker
    ): PowerReporter {
        // PowerManager is looked up from the context passed in. The foreground tracker lets the
        // power report take app visibility into account.
        return PowerReporter(
            appContext.getSystemService(Context.POWER_SERVICE) as PowerManager,
            batteryReport,
            appVisibilityMonitor
        )
    }

    /**
     * Returns the shared main thread executor from MainThreadExecutors;
     * providesUpdateCurrentLocationFactory fetches the same executor directly instead of receiving
     * it.
     */
    fun providesMainThreadExecutor(): Executor = MainThreadExecutors.mainThreadExecutor()

    /**
     * Returns the serial ExecutorService unchanged, typed as Executor. Consumers of either type
     * therefore share one background thread.
     */
    fun providesSerialBackgroundWorker(
        sbw: ExecutorService
    ): Executor = sbw

    /**
     * The Speedtest-specific VPN status is a NoOpInitializer, later combined with the
     * connectivity-based VPN source in providesReportVpnInfo.
     */
    fun providesSpeedtestVpnStatusProvider(): SpeedtestVpnStatusProvider = NoOpInitializer()

    /**
     * ConnectionTracker.create receives the serial worker, so any work it submits there is ordered
     * with the rest of the SDK's background tasks.
     */
    fun providesConnectionTracker(
        context: Context,
        appVisibilityMonitor: ForegroundTracker,
        serialBackgroundWorker: ExecutorService,
        serviceStateReportFactory: ServiceStateConverter,
        permissionsChecker: PermissionChecker
    ): ConnectionTracker = ConnectionTracker.create(
        context,
        appVisibilityMonitor,
        serialBackgroundWorker,
        serviceStateReportFactory,
        permissionsChecker
    )

    fun providesConfigParameterCollector(
        context: Context,
        appVersionManager: AppVersionManager,
        legacyDeviceIdSource: DeviceIdProvider,
        legacyNetworkDataSource: NetworkTypeProvider,
        vpnStatusProvider: SpeedtestVpnStatusProvider,
        connectivityChangeCoordinator: ReportMarker,
        deviceIdManager: DeviceIdCache,
        ispInfoProvider: IspInfo.IspInfoProvider
    ): ConfigParameterCollector {
        // The constructor takes the network data source before the device id source, the reverse
        // of this method's parameter order; keep that order if either argument changes.
        return ConfigParameterCollector(
            context,
            appVersionManager,
            legacyNetworkDataSource,
            legacyDeviceIdSource,
            vpnStatusProvider,
            connectivityChangeCoordinator,
            deviceIdManager,
            ispInfoProvider
        )
    }

    /**
     * Builds its own SettingsStore2 rather than taking the one from providesSettingsDbShim.
     * providesDeviceReport_Factory builds another DeviceIdCache the same way, so these are
     * separate objects.
     */
    fun providesDeviceIdManager(): DeviceIdCache = DeviceIdCache(
        SettingsStore2(), ConstantsHolder.VALUE
    )

    /**
     * The legacy network source reads connectivity through the coordinator from
     * providesConnectivityChangeCoordinator.
     */
    fun providesLegacyNetworkDataSource(
        context: Context, connectivityChangeCoordinator: ReportMarker
    ): NetworkTypeProvider = NetworkTypeProvider(context, connectivityChangeCoordinator)

    fun providesLegacyDeviceIdDataSource(context: Context): DeviceIdProvider =
        DeviceIdProvider(context)

    fun providesReportLogger(): ReportLogBuffer = ReportLogBuffer()

    /**
     * start(context) runs as soon as the reporter is provided, so it is already started when the
     * telephony report factory and ReportManager receive it.
     */
    fun providesSignalStrengthMonitor(context: Context): SignalStrengthReporter =
        SignalStrengthReporter().apply { start(context) }

    fun providesSamsungConnectivityListener(
        context: Context,
        clock: ReportDefaults,
        deviceSpecificConnectivityListenerPolicy: PolicyObserver
    ): ContextualProvider {
        // Registers the new ContextualProvider as the listener of the policy from
        // providesDeviceSpecificConnectivityListenerPolicy. The policy cannot report to it before
        // this provider has run.
        return ContextualProvider(context, clock).apply {
            deviceSpecificConnectivityListenerPolicy.setPolicyListener(this)
        }
    }

    /**
     * Returns RootedDeviceCheckerImpl behind the RootDetector type; the device report factory
     * consumes it.
     */
    fun providesRootedDeviceChecker(context: Context): RootDetector {
        return RootedDeviceCheckerImpl(context)
    }

    //////// begin 5g /////

    fun providesTelephonyNetworkTypeOverride(
        context: Context,
        overrideDispatcher5G: NetworkOverrideBroadcaster,
        serviceStateMonitor: ServiceStateMonitor
    ): NetworkInfoConverter = when {
        // On API 29 (Q) and newer a single MobileNetworkTypeResolver backed by the service state
        // monitor decides the network type.
        SDK_INT >= Build.VERSION_CODES.Q -> MobileNetworkTypeResolver(serviceStateMonitor)

        else -> {
            // Build.MANUFACTURER is read once here for the NR override; the Motorola resolver
            // reads Build.MANUFACTURER again itself.
            val manufacturer = Build.MANUFACTURER
            when {
                // Below Q, each resolver is consulted through one composite. For example, on API
                // 28 the NR override, the Motorola resolver and the broadcast-driven
                // NetworkTypeReceiver are combined, and the NR override and the receiver share the
                // 5G override dispatcher.
                SDK_INT <= Build.VERSION_CODES.P -> CompositeNetworkInfoResolver(
                    NrNetworkTypeOverride(
                        serviceStateMonitor,
                        overrideDispatcher5G,
                        CellularRadioMethods(),
                        SDK_INT,
                        manufacturer
                    ),
                    MotorolaNetworkTypeResolver(
                        Build.MANUFACTURER,
                        SDK_INT
                    ),
                    NetworkTypeReceiver(
                        context,
                        EmptyHolder(),
                        overrideDispatcher5G
                    )
                )

                else -> CompositeNetworkInfoResolver()
            }
        }
    }

    /**
     * A single NetworkOverrideBroadcaster is meant to be shared: it is passed both to the type
     * override above and to the connectivity monitor below.
     */
    fun providesOverrideDispatcher5G(context: Context): NetworkOverrideBroadcaster {
        return NetworkOverrideBroadcaster(context)
    }

    /**
     * Combines the active subscription monitor with both permission views. The result is passed on
     * as the combined active cell network change monitor to the service state monitor and to the
     * report builder factory.
     */
    fun providesCombinedActiveCellNetworkChangeMonitor(
        activeSubscriptionMonitor: ReactiveInitializer,
        permissionsChecker: PermissionChecker,
        permissionsManager: TelemetryMarker
    ): ActiveCellNetworkChangeMonitor {
        // Other providers cast this back to StageEventSource to reach
        // activeCellNetworkChangeSubject and the start hooks. Binding any other ActiveCellNetworkChangeMonitor here
        // makes those casts throw ClassCastException.
        return StageEventSource(
            activeSubscriptionMonitor,
            permissionsChecker,
            permissionsManager
        )
    }

    /**
     * Lets the compat helper choose the inspector implementation from the running SDK_INT.
     */
    fun providesSubscriptionInspector(
        context: Context
    ): SubscriptionInspector = SubscriptionInspectors.compatSubscriptionInspector(
        context, SDK_INT
    )

    fun providesIspInfoProvider(
        connectivityChangeCoordinator: ReportMarker,
        subscriptionInspector: SubscriptionInspector
    ): IspInfo.IspInfoProvider {
        // start() is called before the provider is returned, so ISP lookups are live as soon as
        // the graph holds this object.
        return IspManagerImpl(connectivityChangeCoordinator, subscriptionInspector).apply {
            start()
        }
    }

    fun providesSingleIspInfo(
        ispInfoProvider: IspInfo.IspInfoProvider,
        serialBackgroundWorker: Executor
    ): IspInfo.RxIspInfoProvider {
        // Wraps the ISP provider so its lookups run on the serial background worker and are
        // exposed as RxIspInfoProvider.
        return SerialIspInfo(serialBackgroundWorker, ispInfoProvider)
    }

    fun providesActiveSubscriptionMonitor(
        context: Context,
        permissionsManager: TelemetryMarker,
        permissionsChecker: PermissionChecker
    ): ReactiveInitializer {
        // Below API 29 (Q) a NeverSourceProvider is used. On Q and newer the real monitor tracks
        // active subscriptions using both permission objects.
        val activeSubscriptionMonitor: ReactiveInitializer = if (SDK_INT < Build.VERSION_CODES.Q) {
            NeverSourceProvider()
        } else {
            ActiveSubscriptionMonitorImpl(context, permissionsManager, permissionsChecker)
        }
        // initialize() runs on whichever implementation was chosen, before StageEventSource and
        // the report builder factory subscribe to it.
        return activeSubscriptionMonitor.apply {
            initialize()
        }
    }

    fun providesTelephonyDisplayInfoMonitor(
        context: Context,
        permissionsManager: TelemetryMarker,
        permissionsChecker: PermissionChecker
    ): SubscriptionDisplayInfoTracker {
        // Only constructed here. Its listening is started in providesReportBuilderFactory, and
        // only on API 30 (R) and newer.
        return SubscriptionDisplayInfoTracker(context, permissionsManager, permissionsChecker)
    }

    fun providesServiceStateMonitor(
        context: Context,
        combinedActiveCellNetworkChangeMonitor: ActiveCellNetworkChangeMonitor
    ): ServiceStateMonitor {
        return ServiceStateMonitor(context, combinedActiveCellNetworkChangeMonitor).apply {
            // On API 23 and older the monitor is returned without a map, subscription or refresh.
            if (BuildVersion.sdkVersion >= Build.VERSION_CODES.N) {
                // Start listening once; follow active cell network changes on the main thread
                synchronized(this) {
                    // Locks on the monitor itself. The check throws IllegalStateException if
                    // serviceStateMap was already set, so this start sequence may run at most once
                    // per ServiceStateMonitor; calling this provider again makes a fresh monitor
                    // and passes the check.
                    check(serviceStateMap == null) {
                        "ServiceStateMonitor is already listening"
                    }
                    // Setting the map inside the lock marks the monitor as listening before any
                    // state change can be delivered.
                    serviceStateMap = mutableMapOf()
                }
                ((combinedActiveCellNetworkChangeMonitor as StageEventSource)
                    .stateChangeSubject
                    .observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(
                        FunctionSubscriber(
                            StageActionCallback(
                                this
                            )
                        )
                    )

                // Refreshes once after the subscription is attached, so current subscriptions are
                // read without waiting for the first state change.
                refreshSubscriptions()
            }
        }
    }

    /**
     * The coordinator wraps the Initializable connectivity monitor from
     * providesConnectivityConnectivityMonitor; it is then shared by the legacy network source, the
     * ISP provider, the VPN source and the config collector.
     */
    fun providesConnectivityChangeCoordinator(connectivityMonitor: Initializable): ReportMarker {
        return ServiceStateUpdater2(connectivityMonitor)
    }

    fun providesConnectivityChangeCoordinator_ConnectedNetworkFactory(
        context: Context,
        networkTypeOverride: NetworkInfoConverter
    ): ConnectedNetworkFactory {
        return when {
            // Below API 30 (R) the connected network comes from NetworkStateResolver driven by the
            // type override; on R and newer TransportTypeProvider is used instead.
            SDK_INT < Build.VERSION_CODES.R -> {
                NetworkStateResolver(context, networkTypeOverride)
            }
            else -> TransportTypeProvider()
        }
    }

    fun providesConnectivityConnectivityMonitor(
        context: Context,
        overrideDispatcher5G: NetworkOverrideBroadcaster,
        serviceStateMonitor: ServiceStateMonitor,
        telephonyNetworkTypeOverride: NetworkInfoConverter,
        telephonyDisplayInfoMonitor: SubscriptionDisplayInfoTracker,
        combinedActiveCellNetworkChangeMonitor: ActiveCellNetworkChangeMonitor
    ): Initializable {
        // Builds its own NetworkStateResolver with the same type override rather than taking the
        // ConnectedNetworkFactory provider's result. The dispatcher, service state monitor and
        // display info monitor passed in are shared with the other 5G providers.
        return NetworkMonitorFactory.createNetworkMonitor(
            context,
            overrideDispatcher5G,
            NetworkStateResolver(context, telephonyNetworkTypeOverride),
            serviceStateMonitor,
            telephonyDisplayInfoMonitor,
            telephonyNetworkTypeOverride
        )
    }

    //////// end 5g /////

    fun providesLegacyUploadReportListener(): MarkerInterface = LegacyUploadReportListener()

    /**
     * Returns a new ProviderKeyReporter as the ProgressListener later passed to ReportManager.
     */
    fun providesConsumerReportBuilderDelegate(): ProgressListener = ProviderKeyReporter()

    // Starts the monitors the report builder relies on before the builder is created
    fun providesReportBuilderFactory(
        context: Context,
        mainThreadExecutor: Executor,
        serialBackgroundWorker: ExecutorService,
        settings: ReportSink,
        reportVpnInfo: CellularReportable,
        inProgressReportFactory: InProgressReportFactory,
        legacyNetworkDataSource: NetworkTypeProvider,
        backgroundLocationRefresher: ResultHolder,
        speedTestSimListener: DualSimOperatorProvider,
        signalStrengthMonitor: SignalStrengthReporter,
        environmentReport: ReportSerializer,
        appReportFactory: AppReport.AppReportFactory,
        powerReport: PowerReporter,
        locationReport: LocationReporter,
        asyncBuilderFactory: SensorObservableFactory,
        manufacturerReport: ManufacturerReport,
        permissionsManager: TelemetryMarker,
        permissionsChecker: PermissionChecker,
        telephonyManagerReportFactory: TelephonyManagerReportFactory,
        subscriptionManagerReportFactory: SubscriptionReader,
        imsManagerReportFactory: ImsRegistrationCollector,
        deviceReportFactory: DeviceInfoReport.DeviceInfoFactory,
        keyguardManagerReportFactory: KeyguardStateProvider,
        activityManagerReportFactory: ImsEventReportFactory.Factory,
        reportLogger: ReportLogBuffer,
        serviceStateMonitor: ServiceStateMonitor,
        activeSubscriptionMonitor: ReactiveInitializer,
        deviceIdManager: DeviceIdCache,
        LegacyNetworkDataSource: NetworkTypeProvider,
        telephonyDisplayInfoMonitor: SubscriptionDisplayInfoTracker,
        imsMmTelRegistrationInfoMonitor: ImsSubscriptionMonitor,
        imsRcsRegistrationInfoMonitor: ImsRcsRegistrationInfoMonitor,
        ispInfo: IspInfo.RxIspInfoProvider,
        serviceStateReportFactory: ServiceStateConverter,
        consumerReportBuilderDelegate: ProgressListener,
        combinedActiveCellNetworkChangeMonitor: ActiveCellNetworkChangeMonitor,
        connectivityMonitor: Initializable,
        legacyReportUploadListener: MarkerInterface,
        reportBuilderConfigProvider: ConfigProvider
    ) = (combinedActiveCellNetworkChangeMonitor as StageEventSource).apply {
            (this.activeSubscriptionMonitor.observe()
                .subscribe(
                    FunctionSubscriber(
                        StageEventEmitter(this)
                    )
                ))
            ((this.permissionsManager as LocationPermissionMonitor)
                .permissionChangeSubject
                .subscribe(
                FunctionSubscriber(PhoneStatePermissionHandler(this))
            ))
            // Inside this apply block, this.activeSubscriptionMonitor and this.permissionsManager
            // are StageEventSource's own fields. The permissions field is cast to
            // LocationPermissionMonitor, which works only because providesPermissionsManager
            // returns that class. startMonitoring is called only after both observers are
            // attached.
            startMonitoring(connectivityMonitor)
        }.apply {
            // Inside with, this is the display info monitor, so this.permissionsManager and
            // this.permissionsChecker below are that monitor's own fields.
            with(telephonyDisplayInfoMonitor) {
                // On API 29 and older the display info monitor is never started here.
                if (BuildVersion.sdkVersion >= Build.VERSION_CODES.R) {
                    // Same start-once rule as the service state monitor: check throws
                    // IllegalStateException if displayInfoMap is already set, so this block runs
                    // at most once per display info monitor.
                    synchronized(this) {
                        check(displayInfoMap == null) {
                            "TelephonyDisplayInfoMonitor is already listening"
                        }
                        displayInfoMap = mutableMapOf()
                    }
                    ((this.permissionsManager as LocationPermissionMonitor)
                        .permissionChangeSubject
                        .observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(FunctionSubscriber(TelephonyMonitorStarter(telephonyDisplayInfoMonitor)))
                    // Refreshes right away only under the new permission model or when phone state
                    // permission is already granted; otherwise nothing is refreshed here.
                    if (isNewPermissionModel() || this.permissionsChecker.hasPhoneStatePermission()) {
                        refreshSubscriptions()
                    }
                    (combinedActiveCellNetworkChangeMonitor
                        .stateChangeSubject
                        .observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(
                            FunctionSubscriber(StageCompletionChecker(this))
                        )
                }
            }
        }.run {
            (imsMmTelRegistrationInfoMonitor as ImsSubscriptionMonitor).registerImsCallbacks()
            (imsRcsRegistrationInfoMonitor as ImsRcsSubscriptionManager).registerImsListeners()
            // Before ReportManager is built, IMS callbacks and listeners are registered. The RCS
            // cast only works because providesImsRcsRegistrationInfoMonitor returns an
            // ImsRcsSubscriptionManager. The ReportManager is the value returned by run and
            // therefore by this provider.
            ReportManager(
                context,
                mainThreadExecutor,
                serialBackgroundWorker,
                settings,
                reportVpnInfo,
                inProgressReportFactory,
                LegacyNetworkDataSource,
                backgroundLocationRefresher,
                speedTestSimListener,
                signalStrengthMonitor,
                environmentReport,
                appReportFactory,
                legacyReportUploadListener,
                powerReport,
                locationReport,
                asyncBuilderFactory,
                manufacturerReport,
                permissionsManager,
                permissionsChecker,
                telephonyManagerReportFactory,
                subscriptionManagerReportFactory,
                imsManagerReportFactory,
                deviceReportFactory,
                keyguardManagerReportFactory,
                activityManagerReportFactory,
                reportLogger,
                serviceStateMonitor,
                activeSubscriptionMonitor,
                deviceIdManager,
                telephonyDisplayInfoMonitor,
                imsMmTelRegistrationInfoMonitor,
                imsRcsRegistrationInfoMonitor,
                ispInfo,
                serviceStateReportFactory,
                consumerReportBuilderDelegate,
                reportBuilderConfigProvider
            )
        }

    fun providesDeviceLockedStatusBroadcastReceiver(
        keyguardManager: KeyguardManager,
        context: Context
    ): ScreenStateReceiver {
        // The receiver registers with the given context as soon as it is provided. The same object
        // is also exposed as ServiceCallbackMarker by providesDeviceLockedStatusTimestamp.
        return ScreenStateReceiver(keyguardManager).apply {
            register(context)
        }
    }

    fun providesAsyncDataReportFactory(
        configProvider: ConfigProvider,
        sensorBuilderFactory: SensorReportFactory,
        sensorManager: SensorManager,
        sensorListenerManager: SensorListenerRegistry
    ): SensorObservableFactory {
        // One ConfigProvider feeds both the sensor observable factory and the orientation builder
        // factory.
        return SensorObservableFactory(
            configProvider,
            sensorBuilderFactory,
            OrientationBuilder.OrientationBuilderFactory(
                sensorManager,
                sensorListenerManager,
                configProvider
            )
        )
    }

    /**
     * Creates a thread factory whose threads are named with the given prefix.
     */
    private fun createExecutorThreadFactoryWithPrefix(prefix: String): ThreadFactory {
        // Inside apply, name still reads the default thread name, so the prefix is prepended to
        // it. The default factory names threads like pool-1-thread-1, which becomes
        // SBWE-pool-1-thread-1.
        return ThreadFactory { r -> Executors.defaultThreadFactory().newThread(r).apply { name = "$prefix-$name" } }
    }

    fun providesLocationMonitor(
        context: Context,
        permissionsChecker: PermissionChecker
    ): LocationUpdates {
        // LocationUpdates is built with the permission checker but is not started here.
        return LocationUpdates(context, permissionsChecker)
    }

    fun providesKeyguardManager(context: Context): KeyguardManager {
        // Goes through applicationContext even when the context passed in is already the
        // application context.
        return context.applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    }

    fun providesDeviceReport_Factory(
        context: Context,
        permissionsChecker: PermissionChecker,
        androidIdDataSource: ConfigMarker,
        keyguardManager: KeyguardManager,
        storageReportFactory: StorageStats.StorageInfoProvider,
        rootedDeviceChecker: RootDetector,
        legacyDeviceIdSource: DeviceIdProvider,
        buildInfoManager: DeviceBuildInfo,
        localeReportFactory: LocaleSnapshot.ReportFactory
    ): DeviceInfoReport.DeviceInfoFactory {
        // Most inputs are passed through from the graph, but the DeviceIdCache and the automation
        // usage source are built inline. This DeviceIdCache is therefore a different object from
        // the one returned by providesDeviceIdManager.
        return DeviceInfoReport.createCollector(
            context,
            permissionsChecker,
            androidIdDataSource,
            keyguardManager,
            storageReportFactory,
            rootedDeviceChecker,
            legacyDeviceIdSource,
            buildInfoManager,
            DeviceIdCache(SettingsStore2(), ConstantsHolder.VALUE),
            localeReportFactory,
            AutomationUsageDataSourceNoOp()
        )
    }

    fun providesStorageReport_Factory(context: Context): StorageStats.StorageInfoProvider {
        return StorageStats.StorageInfoProvider(context)
    }

    /**
     * Uses the platform LocationManager together with the fused location mapper, both gated by the
     * same permission checker.
     */
    fun providesLocationReport(
        appContext: Context,
        fusedLocationReport: LocationJsonMapper,
        permissionsChecker: PermissionChecker
    ): LocationReporter {
        return LocationReporter(
            appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager,
            fusedLocationReport,
            permissionsChecker
        )
    }

    /**
     * Constant platform name handed to consumers.
     */
    fun providesPlatform(): String {
        return "android"
    }

    /**
     * The clock is the shared ReportDefaults.INSTANCE, so every consumer sees one object.
     */
    fun providesClock(): ReportDefaults {
        return ReportDefaults.INSTANCE
    }

    fun providesSensorManager(appContext: Context): SensorManager {
        return appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    fun providesSensorListenerManager(
        safeTimerManager: SafeTimerScheduler,
        sensorManager: SensorManager
    ): SensorListenerRegistry {
        // The sensor listener registry schedules through the safe timer scheduler, whose gate
        // subscription depends on the API level (see providesSafeTimerManager).
        return SensorListenerRegistry(
            safeTimerManager,
            sensorManager
        )
    }

    fun providesSensorBuilderFactory(
        sensorManager: SensorManager,
        sensorListenerManager: SensorListenerRegistry
    ): SensorReportFactory {
        // The sensor report factory and the orientation builder factory end up sharing this sensor
        // manager and listener registry.
        return SensorReportFactory(sensorManager, sensorListenerManager)
    }

    fun providesLocationEndpoint(
        getLastKnownLocation: Callback2,
        updateCurrentLocation: UpdateCurrentLocation,
        updateLocationConfigTransformer: ReportFunction
    ): ReportListener<*> {
        // Combines last-known lookups, current location updates and the config transformer into
        // one endpoint. ConfigPair receives it through providesCreatePolicyActionsFactory.
        return LocationRequestHandler(
            getLastKnownLocation,
            updateCurrentLocation,
            updateLocationConfigTransformer
        )
    }

    fun providesUpdateCurrentLocationFactory(
        fusedLocationProvider: RegistrationSource,
        timerManger: SafeTimerScheduler
    ): UpdateCurrentLocation {
        // Fetches the main thread executor directly instead of receiving it, so location tasks
        // always post to the main thread.
        val executor = MainThreadExecutors.mainThreadExecutor()
        return LocationTaskRunner(executor, timerManger, fusedLocationProvider)
    }

    fun providesUpdateLocationConfigTransformer(): ReportFunction {
        return ReportFunction()
    }

    fun providesFusedClientProvider(context: Context): FusedClientProvider {
        return FusedClientProvider(context)
    }

    /**
     * Uses ReportDefaults.INSTANCE directly rather than the clock parameter other providers take;
     * both refer to the same object.
     */
    fun providesFusedLocationReport(
        fusedProvider: RegistrationSource,
        permissionsChecker: PermissionChecker
    ): LocationJsonMapper =
        LocationJsonMapper(fusedProvider, ReportDefaults.INSTANCE, permissionsChecker)

    fun providesImsManagerReportFactory(
        context: Context,
        imsMmTelRegistrationInfoMonitor: ImsSubscriptionMonitor,
        imsRcsRegistrationInfoMonitor: ImsRcsRegistrationInfoMonitor
    ): ImsRegistrationCollector {
        // Both IMS monitors are handed to the collector; the same instances are cast and
        // registered in providesReportBuilderFactory.
        return ImsRegistrationCollector(
            context,
            RegistrationStateHandler(),
            imsMmTelRegistrationInfoMonitor,
            imsRcsRegistrationInfoMonitor
        )
    }

    fun providesImsMmTelRegistrationInfoMonitor(
        context: Context,
        permissionsChecker: PermissionChecker
    ): ImsSubscriptionMonitor {
        return ImsSubscriptionMonitor(context, permissionsChecker)
    }

    fun providesImsRcsRegistrationInfoMonitor(
        context: Context,
        permissionsChecker: PermissionChecker
    ): ImsRcsRegistrationInfoMonitor {
        // Returns the ImsRcsSubscriptionManager subclass under the monitor type;
        // providesReportBuilderFactory depends on that by casting it back.
        return ImsRcsSubscriptionManager(context, permissionsChecker)
    }

    fun provideFusedLocationProvider(
        permissionChecker: PermissionChecker,
        fusedClientProvider: FusedClientProvider
    ): RegistrationSource {
        // The fused location provider feeds last-known lookups, current location updates and the
        // fused location report.
        return FusedLocationProvider(permissionChecker, fusedClientProvider)
    }

    fun providesSimListener(serviceStateMonitor: ServiceStateMonitor): SimListener {
        // SimListener reads SIM data through the service state monitor.
        return SimListener(serviceStateMonitor)
    }

    fun providesSpeedTestSimListener(simListener: SimListener): DualSimOperatorProvider {
        // Exposes the same SimListener as DualSimOperatorProvider, so both types share one
        // listener.
        return simListener
    }

    fun providesReportManager(serialBackgroundWorker: ExecutorService): NotifyingReportManager {
        return NotifyingReportManagerImpl().also {
            // also returns the new manager itself, after ReportSender.initializeAsync has received
            // it and the serial worker. How quickly that setup completes is up to ReportSender; it
            // is not awaited here.
            ReportSender.initializeAsync(it, serialBackgroundWorker)
        }
    }

    fun providesActiveReportFactory(
        daoAccessor: ReportDaoProvider
    ): ActiveReportFactory {
        // Active reports use the same DAO accessor as the report queue.
        return ActiveReportFactory(daoAccessor)
    }

    fun providesGetLastKnownLocationFusedImpl(
        fusedLocationProvider: RegistrationSource
    ): Callback2 {
        // Last-known location comes only from the fused provider.
        return FusedLocationDataSource(fusedLocationProvider)
    }

    /**
     * The significant motion monitor binding is a ConnectivityEventHub built from the context.
     */
    fun providesSignificantMotionMonitor(context: Context): ReportFilter =
        ConnectivityEventHub(context)

    fun providesSafeTimerManager(
        context: Context,
        clock: ReportDefaults,
        idleMonitor: LocationSubjectSource
    ): SafeTimerScheduler {
        return SafeTimerScheduler(clock, idleMonitor).apply {
            // Only below API 34 is the gate subject observed on the scheduler's own scheduler and
            // forwarded to SafeTimerObserver; on 34 and newer no subscription is made here.
            if (BuildVersion.sdkVersion < 34) {
                gate.subject
                    .observeOn(scheduler)
                    .subscribe(SafeTimerObserver(this))
            }
        }
    }

    fun providesIdleMonitor(context: Context): LocationSubjectSource {
        // The idle monitor is created by ProviderFactory and refreshed once before it is handed to
        // the safe timer scheduler.
        return ProviderFactory(context).createProvider().apply { refresh() }
    }

    fun providesBackgroundLocationRefresher(currentLocationManager: LocationTracker): ResultHolder {
        // Returns a field of the current location manager rather than a new object, so the
        // refresher shares state with that LocationTracker.
        return currentLocationManager.reportSink
    }

    fun providesBatteryReport(): BatteryReportHolder {
        return BatteryReportHolder()
    }

    fun providesVpnStatusProvider(connectivityChangeCoordinator: ReportMarker): ReadingSource {
        // VPN state is read through the connectivity change coordinator.
        return ConnectivitySource(connectivityChangeCoordinator)
    }

    fun providesReportVpnInfo(
        vpnStatusProvider: ReadingSource,
        speedtestVpnStatusProvider: SpeedtestVpnStatusProvider
    ): CellularReportable {
        // initialize() runs before the composite is returned, so the report builder gets an
        // already initialized VPN source.
        return CompositeVpnStatusProvider(vpnStatusProvider, speedtestVpnStatusProvider).apply {
            initialize()
        }
    }

    /**
     * The same object is later cast to LocationPermissionMonitor to reach
     * permissionsStateChangeSubject. A different TelemetryMarker would make that cast
     * fail.
     */
    fun providesPermissionsManager(permissionsManagerImpl: LocationPermissionMonitor): TelemetryMarker {
        return permissionsManagerImpl
    }

    /**
     * Builds the monitor and seeds its permission state and location subject before anyone can
     * subscribe.
     */
    fun providesPermissionsManagerImpl(context: Context): LocationPermissionMonitor {
        val permissionsManagerImpl = LocationPermissionMonitor(context)
        // Seed the stored permission state and the location permission subject from the current grants
        val coarseGranted = permissionsManagerImpl.hasPermission("android.permission.ACCESS_COARSE_LOCATION")
        // Reads the current coarse and fine location grants from the monitor itself.
        val fineGranted = permissionsManagerImpl.hasPermission("android.permission.ACCESS_FINE_LOCATION")
        // The visibility component below is BACKGROUND only when hasCoarseLocation() returns true.
        val backgroundGranted = permissionsManagerImpl.hasCoarseLocation()
        // The stored state also records the phone state grant, read the same way as the location
        // grants.
        val permissionsState = PermissionsState(
            coarseGranted,
            fineGranted,
            backgroundGranted,
            permissionsManagerImpl.hasPermission("android.permission.READ_PHONE_STATE")
        )
        // Both fields are written under the monitor's lock, so code that takes the same lock sees
        // the state and the subject updated together.
        permissionsManagerImpl.lock.withLock {
            permissionsManagerImpl.permissionsState = permissionsState
            // With neither location grant, SilentReportSink.instance2 is used. Otherwise accuracy
            // is FINE if fine is granted, else COARSE. For example, coarse only with
            // hasCoarseLocation() true gives Granted(COARSE, BACKGROUND).
            val currentLocationPermission: SharedInstances = if (!fineGranted && !coarseGranted) {
                SilentReportSink.instance2
            } else {
                Granted(
                    if (fineGranted) LocationAccuracy.FINE else LocationAccuracy.COARSE,
                    if (backgroundGranted) AppVisibility.BACKGROUND else AppVisibility.FOREGROUND
                )
            }
            // A BehaviorSubject replays its latest value, so every later subscriber gets the
            // current permission immediately.
            val locationPermissionSubject = BehaviorSubject.createDefault(currentLocationPermission)
            permissionsManagerImpl.locationPermissionSubject = locationPermissionSubject
            locationPermissionSubject.onNext(currentLocationPermission)
        }
        return permissionsManagerImpl
    }

    /**
     * Converts service state with permission checks; it is shared by the connection tracker, the
     * telephony report factory and ReportManager.
     */
    fun providesServiceStateReportFactory(permissionsChecker: PermissionChecker): ServiceStateConverter {
        return ServiceStateConverter(permissionsChecker)
    }

    fun providesReportPipeline(
        context: Context,
        serialBackgroundWorker: ExecutorService,
        reportManager: NotifyingReportManager
    ): LocationReporter2 {
        // This report pipeline submits through the serial worker together with the notifying
        // report manager from providesReportManager.
        return LocationReporter2(
            context,
            serialBackgroundWorker,
            reportManager
        )
    }

    fun providesPermissionsChecker(
        permissionsManagerImpl: LocationPermissionMonitor,
        nonSystemLocationPermissionSource: NonSystemLocationPermissionSource,
        androidPersistenceManager: AndroidPersistenceManager
    ): PermissionChecker {
        // The starting permission is derived from the persisted Speedtest options, read once when
        // this provider runs.
        val initialLocationPermission =
            nonSystemLocationPermission(androidPersistenceManager.getSpeedtestOptions())
        val otherLocationPermissionObservable =
            nonSystemLocationPermissionSource.locationPermissionObservable()
        // Combines that initial value, the system permission monitor and the non-system permission
        // stream into one PermissionChecker, which most providers in this module depend on.
        return LocationPermissionMonitor2(
            initialLocationPermission,
            permissionsManagerImpl,
            otherLocationPermissionObservable
        )
    }

    fun providesGitCommitDataSource(): Committable {
        return GitCommitDataSource()
    }

    fun providesAppReport_Factory(
        appVersionManager: AppVersionManager,
        gitCommitDataSource: Committable
    ): AppReport.AppReportFactory {
        // The app report combines version data from AppVersionManager with the commit data source.
        return AppReport.AppReportFactory(appVersionManager, gitCommitDataSource)
    }

    fun providesManufacturerReport(
        samsungConnectivityListener: ContextualProvider
    ): ManufacturerReport {
        // The manufacturer report reads from the ContextualProvider registered on the
        // device-specific policy.
        return ManufacturerReport(samsungConnectivityListener)
    }

    fun providesEnvironmentReport(
        context: Context,
        permissionsChecker: PermissionChecker
    ): ReportSerializer {
        // Below API 22 the V21 network environment report is used; on 22 and newer the
        // subscription info report is used. For example, API 21 gives NetworkEnvironmentReportV21.
        return if (BuildVersion.sdkVersion < 22) {
            NetworkEnvironmentReportV21(context, permissionsChecker)
        } else {
            SubscriptionInfoReport(context, permissionsChecker)
        }
    }

    fun providesTelephonyManagerReportFactory(
        context: Context,
        permissionChecker: PermissionChecker,
        signalStrengthMonitor: SignalStrengthReporter,
        serviceStateReportFactory: ServiceStateConverter
    ): TelephonyManagerReportFactory {
        // The telephony report shares the signal strength reporter that
        // providesSignalStrengthMonitor has already started.
        return TelephonyManagerReportFactory(
            context,
            permissionChecker,
            signalStrengthMonitor,
            serviceStateReportFactory
        )
    }

    fun providesSubscriptionManagerReportFactory(context: Context): SubscriptionReader {
        return SubscriptionReader(context)
    }

    fun providesOkHttpClient(): OkHttpClient {
        // A default OkHttpClient; the request factory below wraps it.
        return OkHttpClient()
    }

    fun providesOkHttpRequestFactory(client: OkHttpClient): OkHttpRequestFactory {
        return OkHttpRequestFactoryImpl(client)
    }

    fun providesAppVisibilityMonitor(application: Application): ForegroundTracker {
        // register(application) runs while providing, so foreground tracking is live before any
        // consumer gets it.
        return ForegroundTracker().apply { register(application) }
    }

    fun providesDeviceLockedStatusTimestamp(receiver: ScreenStateReceiver): ServiceCallbackMarker {
        // Exposes the already registered ScreenStateReceiver as the lock status timestamp source.
        return receiver

    }

    fun providesKeyguardManagerReportFactory(
        manager: KeyguardManager,
        statusTimestamp: ServiceCallbackMarker
    ): KeyguardStateProvider {
        // Combines the keyguard manager with the receiver's timestamp view.
        return KeyguardStateProvider(manager, statusTimestamp)
    }

    fun providesMemoryInfoReport_Factory(context: Context): MemoryState.MemoryReader {
        return MemoryState.MemoryReader(context)
    }

    fun providesActivityManagerReport_Factory(
        memoryInfoReportFactory: MemoryState.MemoryReader
    ): ImsEventReportFactory.Factory {
        // The ImsEventReportFactory factory is built from the memory reader.
        return ImsEventReportFactory.Factory(memoryInfoReportFactory)
    }

    fun providesBuildInfoManager(): DeviceBuildInfo {
        return DeviceBuildInfo()
    }

    fun providesAndroidIdDataSource(context: Context): ConfigMarker {
        // Returns a DefaultSource; the context argument is not passed to it.
        return DefaultSource()
    }

    fun providesSettingsDbShim(context: Context): SettingsStore2 {
        // Sets the static appContext on SettingsStore before constructing the shim; this must
        // happen before any SettingsStore2 here is used against storage.
        SettingsStore.appContext = context.applicationContext
        return SettingsStore2()
    }

    fun providesSettingsDb(settingsShim: SettingsStore2): ReportSink {
        // Returns the shim itself, so ReportSink consumers share the SettingsStore2 instance.
        return settingsShim
    }

    fun providesFailedPartialConfigProvider(failedPartialProvider: FailedPartialConfigProviderImpl): PartialConfigSource {
        // Both bindings must receive the single instance from
        // providesFailedPartialConfigImplProvider to share failure state.
        return failedPartialProvider
    }

    fun providesFailedPartialConfigImplProvider(): FailedPartialConfigProviderImpl {
        return FailedPartialConfigProviderImpl()
    }

    fun providesPartialFailedConfigStorage(settingsDb: ReportSink): UploadSettings {
        // Upload settings are stored in the shared settings store.
        return UploadSettings(settingsDb)
    }

    fun providesReportBuilderConfigProvider(
        currentConfigProvider: PartialConfigSource,
        persistedConfigProvider: UploadSettings
    ): ConfigProvider {
        // The report config provider combines the current partial config source with the persisted
        // upload settings.
        return ConfigProvider(currentConfigProvider, persistedConfigProvider)
    }

    fun providesDefaultPartialFailedConfig(partialFailedConfigStorage: UploadSettings): ReportConfig {
        // Loads the stored config each time this provider runs; no caching happens here.
        return partialFailedConfigStorage.load()
    }

    fun providesLocaleReportFactory(context: Context): LocaleSnapshot.ReportFactory {
        // The locale report factory comes from LocaleSnapshot.create.
        return LocaleSnapshot.create(context)
    }

    fun providesContextCompatWrapper(): EmptyHolder {
        return EmptyHolder()
    }

    fun providesNonSystemLocationPermissionControllerImpl(
        androidPersistenceManager: AndroidPersistenceManager
    ): NonSystemLocationPermissionController.Impl {
        // A single Impl backs both the controller and the permission source bindings below, when
        // the caller shares it.
        return NonSystemLocationPermissionController.Impl(androidPersistenceManager)
    }

    fun providesNonSystemLocationPermissionController(
        nonSystemLocationPermissionControllerImpl: NonSystemLocationPermissionController.Impl
    ): NonSystemLocationPermissionController {
        // Same Impl typed as the controller.
        return nonSystemLocationPermissionControllerImpl
    }

    fun providesNonSystemLocationPermissionSource(
        nonSystemLocationPermissionControllerImpl: NonSystemLocationPermissionController.Impl
    ): NonSystemLocationPermissionSource {
        // Same Impl typed as the source whose observable feeds providesPermissionsChecker.
        return nonSystemLocationPermissionControllerImpl
    }

    fun providesNativeThreadFactoryPooled(): NativeThreadFactoryPooled {
        // Returns a new NativeThreadFactoryPooled on every call.
        return NativeThreadFactoryPooled()
    }

    /**
     * Exposes the Android capture task under the native task type without wrapping it.
     */
    fun providesNativeCaptureDeviceTask(
        androidCaptureDeviceTask: AndroidCaptureDeviceTask
    ): NativeCaptureDeviceTask = androidCaptureDeviceTask
}
