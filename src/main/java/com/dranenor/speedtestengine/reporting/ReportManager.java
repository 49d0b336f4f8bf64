package com.dranenor.speedtestengine.reporting;

import app.telemetry.ImsEventReportFactory;
import app.telemetry.AppStandbyState;
import app.telemetry.TelemetryMarker;
import app.telemetry.MarkerInterface;
import app.telemetry.SubscriptionDisplayInfoTracker;
import app.telemetry.DeviceInfoReport;
import app.telemetry.ServiceStateRecorder;
import app.telemetry.ReportUploader;
import app.telemetry.ResultHolder;
import app.telemetry.ProgressListener;
import app.telemetry.LocationReporter;
import app.telemetry.PermissionChecker;
import app.telemetry.ImsRegistrationCollector;
import app.telemetry.CellularReportable;
import app.telemetry.ExecutorReporterProxy;
import app.telemetry.ReportSink;
import app.telemetry.AppReport;
import app.telemetry.ReportSubmitter;
import app.telemetry.MonitoredItemList;
import app.telemetry.ImsRcsRegistrationInfoMonitor;
import app.telemetry.SubscriptionReader;
import app.telemetry.PowerReporter;
import app.telemetry.DeviceIdCache;
import app.telemetry.BackgroundReportBuilder;
import app.telemetry.ServiceStateMonitor;
import app.telemetry.ReactiveInitializer;
import app.telemetry.ReportAdapterFactory2;
import app.telemetry.SensorObservableFactory;
import app.telemetry.SignalStrengthReporter;
import app.telemetry.ConfigProvider;
import app.telemetry.ReportSerializer;
import app.telemetry.TimestampedReport;
import app.telemetry.TrafficStatsReport;
import app.telemetry.TelephonyManagerReportFactory;
import app.telemetry.ActiveSubscriptionRecorder;
import app.telemetry.ApplicationPermissions;
import app.telemetry.ReportFlag;
import app.telemetry.ManufacturerReport;
import app.telemetry.KeyguardStateProvider;
import app.telemetry.NetworkTypeProvider;
import app.telemetry.CompositeSource;
import app.telemetry.DualSimOperatorProvider;
import app.telemetry.ReportLogBuffer;
import app.telemetry.ServiceStateConverter;
import app.telemetry.ImsSubscriptionMonitor;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * For creating, managing, and configuring reports.
 */
public class ReportManager {

    // So many fields
    protected final Executor executor;
    protected final ExecutorService executorService;
    protected final Context context;
    protected final ReportSink configProvider;
    protected final CellularReportable networkMonitor;
    protected final InProgressReportFactory reportFactory;
    protected final NetworkTypeProvider locationProvider;
    protected final ResultHolder connectionInfo;
    protected final DualSimOperatorProvider deviceSensors;
    protected final SignalStrengthReporter wifiInfo;
    protected final ReportSerializer appState;
    protected final AppReport.AppReportFactory clientFactory;
    /**
     * The only non-final field of the manager.
     */
    protected MarkerInterface reportConfig;
    protected final PowerReporter clock;
    protected final LocationReporter logger;
    protected final SensorObservableFactory storage;
    protected final ManufacturerReport uploader;
    protected final TelemetryMarker scheduler;
    protected final PermissionChecker idStore;
    protected final ApplicationPermissions eventQueue;
    protected final TelephonyManagerReportFactory eventTracker;
    protected final SubscriptionReader networkInfo;
    protected final ImsRegistrationCollector speedTestResults;
    protected final DeviceInfoReport.DeviceInfoFactory reportSerializer;
    protected final ReportAdapterFactory2 pingProvider;
    protected final ReportAdapterFactory2 throughputProvider;
    protected final ReportAdapterFactory2 jitterProvider;
    protected final KeyguardStateProvider permissionChecker;
    protected final ImsEventReportFactory.Factory taskBuilder;
    protected final ReportLogBuffer vpnDetector;
    protected final ServiceStateMonitor serverSelector;
    protected final ReactiveInitializer cellInfo;
    protected final SubscriptionDisplayInfoTracker simInfo;
    protected final ImsSubscriptionMonitor carrierInfo;
    protected final ImsRcsRegistrationInfoMonitor batteryInfo;
    protected final DeviceIdCache bluetoothInfo;
    protected final IspInfo.RxIspInfoProvider dispatcher;
    protected final ServiceStateConverter timeSource;
    protected final ProgressListener preferences;
    protected final ConfigProvider executionContext;

    public ReportManager(
            Context context,
            Executor executor,
            ExecutorService executorService,
            ReportSink configProvider,
            CellularReportable networkMonitor,
            InProgressReportFactory reportFactory,
            NetworkTypeProvider locationProvider,
            ResultHolder connectionInfo,
            DualSimOperatorProvider deviceSensors,
            SignalStrengthReporter wifiInfo,
            ReportSerializer appState,
            AppReport.AppReportFactory clientFactory,
            MarkerInterface reportConfig,
            PowerReporter clock,
            LocationReporter logger,
            SensorObservableFactory storage,
            ManufacturerReport uploader,
            TelemetryMarker scheduler,
            PermissionChecker idStore,
            TelephonyManagerReportFactory eventTracker,
            SubscriptionReader networkInfo,
            ImsRegistrationCollector speedTestResults,
            DeviceInfoReport.DeviceInfoFactory reportSerializer,
            KeyguardStateProvider permissionChecker,
            ImsEventReportFactory.Factory taskBuilder,
            ReportLogBuffer vpnDetector,
            ServiceStateMonitor serverSelector,
            ReactiveInitializer cellInfo,
            DeviceIdCache bluetoothInfo,
            SubscriptionDisplayInfoTracker simInfo,
            ImsSubscriptionMonitor carrierInfo,
            ImsRcsRegistrationInfoMonitor batteryInfo,
            IspInfo.RxIspInfoProvider dispatcher,
            ServiceStateConverter timeSource,
            ProgressListener preferences,
            ConfigProvider executionContext)
    {
        // Fills the three ReportAdapterFactory2 slots with defaults, in order: pingProvider gets a
        // device info factory built from the context, throughputProvider gets
        // TrafficStatsReport::fromTrafficStats, and jitterProvider gets
        // TimestampedReport::fromResult.
        this(context, executor, executorService, configProvider, networkMonitor, reportFactory,
                locationProvider, connectionInfo, deviceSensors, wifiInfo, appState, clientFactory,
                reportConfig, clock, logger, storage, uploader, scheduler, idStore, eventTracker,
                networkInfo, speedTestResults, reportSerializer,
                presenceReader -> createDeviceInfo(context, presenceReader),
                TrafficStatsReport::fromTrafficStats, TimestampedReport::fromResult, permissionChecker,
                taskBuilder, vpnDetector, serverSelector, cellInfo, bluetoothInfo, simInfo,
                carrierInfo, batteryInfo, dispatcher, timeSource, preferences, executionContext);
    }

    /**
     * Takes the three adapter factories explicitly; the shorter constructor supplies the defaults.
     */
    public ReportManager(
            Context context,
            Executor executor,
            ExecutorService executorService,
            ReportSink configProvider,
            CellularReportable networkMonitor,
            InProgressReportFactory reportFactory,
            NetworkTypeProvider locationProvider,
            ResultHolder connectionInfo,
            DualSimOperatorProvider deviceSensors,
            SignalStrengthReporter wifiInfo,
            ReportSerializer appState,
            AppReport.AppReportFactory clientFactory,
            MarkerInterface reportConfig,
            PowerReporter clock,
            LocationReporter logger,
            SensorObservableFactory storage,
            ManufacturerReport uploader,
            TelemetryMarker scheduler,
            PermissionChecker idStore,
            TelephonyManagerReportFactory eventTracker,
            SubscriptionReader networkInfo,
            ImsRegistrationCollector speedTestResults,
            DeviceInfoReport.DeviceInfoFactory reportSerializer,
            ReportAdapterFactory2 pingProvider,
            ReportAdapterFactory2 throughputProvider,
            ReportAdapterFactory2 jitterProvider,
            KeyguardStateProvider permissionChecker,
            ImsEventReportFactory.Factory taskBuilder,
            ReportLogBuffer vpnDetector,
            ServiceStateMonitor serverSelector,
            ReactiveInitializer cellInfo,
            DeviceIdCache bluetoothInfo,
            SubscriptionDisplayInfoTracker simInfo,
            ImsSubscriptionMonitor carrierInfo,
            ImsRcsRegistrationInfoMonitor batteryInfo,
            IspInfo.RxIspInfoProvider dispatcher,
            ServiceStateConverter timeSource,
            ProgressListener preferences,
            ConfigProvider executionContext
    ) {
        this.executor = executor;
        this.executorService = executorService;
        this.context = context;
        this.configProvider = configProvider;
        this.networkMonitor = networkMonitor;
        this.reportFactory = reportFactory;
        this.locationProvider = locationProvider;
        this.connectionInfo = connectionInfo;
        this.deviceSensors = deviceSensors;
        this.wifiInfo = wifiInfo;
        this.appState = appState;
        this.clientFactory = clientFactory;
        this.reportConfig = reportConfig;
        this.clock = clock;
        this.logger = logger;
        this.storage = storage;
        this.uploader = uploader;
        this.scheduler = scheduler;
        this.idStore = idStore;
        // Not injected but built here from idStore and context, so every report from this manager
        // shares the same instance.
        this.eventQueue = new ApplicationPermissions(idStore, context);
        this.eventTracker = eventTracker;
        this.networkInfo = networkInfo;
        this.speedTestResults = speedTestResults;
        this.reportSerializer = reportSerializer;
        this.pingProvider = pingProvider;
        this.throughputProvider = throughputProvider;
        this.jitterProvider = jitterProvider;
        this.permissionChecker = permissionChecker;
        this.taskBuilder = taskBuilder;
        this.vpnDetector = vpnDetector;
        this.serverSelector = serverSelector;
        this.cellInfo = cellInfo;
        this.simInfo = simInfo;
        this.carrierInfo = carrierInfo;
        this.batteryInfo = batteryInfo;
        this.bluetoothInfo = bluetoothInfo;
        this.dispatcher = dispatcher;
        this.timeSource = timeSource;
        this.preferences = preferences;
        this.executionContext = executionContext;
    }

    /**
     * Default for the first adapter factory; the lambda that calls it captures the context.
     */
    private static AppStandbyState createDeviceInfo(Context context, DenyList predicateAppList) {
        return AppStandbyState.fromApplicationContext(context, predicateAppList);
    }

    /**
     * Creates a report with the enabled flag set, run on the executor service.
     * @param packageType Package type of the report
     * @return The report uploader
     */
    public ReportUploader scheduleReport(int packageType) {
        // Only scheduled reports set enabled. createSimpleReport passes a fresh flag.
        ReportFlag flag = new ReportFlag();
        flag.enabled = true;

        // Both the proxy and the background builder get executorService. Each call creates a new
        // report with its own random id.
        return ExecutorReporterProxy.create(
                executorService,
                new BackgroundReportBuilder(
                        executorService,
                        createReport(packageType, flag),
                        storage.createRequest(),
                        vpnDetector,
                        executionContext
                )
        );
    }

    /**
     * Creates a basic report.
     * @return basic report builder.
     */
    public ReportSubmitter createSimpleReport() {
        // Package type 1 with a default flag. Because only 3 is a scheduled type, this report is
        // never marked as scheduled.
        return new ReportSubmitter(createReport(
                1,
                new ReportFlag()));
    }

    public ReportBuilder createReport(int packageType, ReportFlag flag) {
        // A random UUID string of 36 characters is used as the device id, so each report gets its
        // own id.
        return createReportWithId(UUID.randomUUID().toString(), packageType, flag);
    }

    public ReportBuilder createReportWithId(String deviceId, int packageType, ReportFlag flag) {
        // A new source per report, combining the three recorders in this order.
        CompositeSource source = new CompositeSource();
        source.addSource(new ServiceStateRecorder(
                serverSelector,
                timeSource));
        source.addSource(new ActiveSubscriptionRecorder(
                cellInfo,
                networkInfo));
        source.addSource(new MonitoredItemList(
                simInfo));
        // reportFactory.createReport opens a new in-progress report and session for every builder.
        // The same id goes both to it and to the builder.
        return new ReportBuilder(
                context,
                configProvider,
                networkMonitor,
                locationProvider,
                connectionInfo,
                deviceSensors,
                wifiInfo,
                appState,
                flag,
                clientFactory,
                clock,
                logger,
                uploader,
                reportFactory.createReport(deviceId, packageType),
                deviceId,
                scheduler,
                idStore,
                eventQueue,
                eventTracker,
                networkInfo,
                speedTestResults,
                reportSerializer,
                pingProvider,
                throughputProvider,
                jitterProvider,
                permissionChecker,
                taskBuilder,
                carrierInfo,
                batteryInfo,
                vpnDetector,
                bluetoothInfo,
                source,
                isScheduledType(packageType),
                dispatcher,
                preferences);
    }

    /**
     * Only package type 3 counts as scheduled. Type 1, used by createSimpleReport, does not.
     */
    public boolean isScheduledType(int packageType) {
        return packageType == 3;
    }
}
