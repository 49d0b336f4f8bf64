/*
 * Holds a large set of injected collaborators and turns them into ReportBuilder instances, one per
 * report. createReport generates a random UUID id and hands off to createReportWithId. That method
 * builds a fresh CompositeSource of three recorders, asks reportFactory for a new InProgressReport
 * keyed by the same id, and passes everything positionally into ReportBuilder. scheduleReport
 * wraps such a builder, with an enabled flag, in a BackgroundReportBuilder proxied onto
 * executorService, while createSimpleReport wraps one in a ReportSubmitter. The shorter
 * constructor only fills three adapter slots with defaults before delegating to the full one.
 */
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
    /**
     * Used twice by scheduleReport: as the executor given to the BackgroundReportBuilder and as
     * the service that ExecutorReporterProxy.create wraps around it.
     */
    protected final ExecutorService executorService;
    /**
     * Handed to every ReportBuilder and to ApplicationPermissions, and captured by the default
     * usage-stats lambda in the shorter constructor.
     */
    protected final Context context;
    /**
     * Forwarded unchanged as the second ReportBuilder argument for every report.
     */
    protected final ReportSink settings;
    protected final CellularReportable reportVpnInfo;
    /**
     * Called once per createReportWithId, so each ReportBuilder gets its own InProgressReport,
     * while the executor, source and store fixed when the factory was built are shared by all of
     * them.
     */
    protected final InProgressReportFactory reportFactory;
    protected final NetworkTypeProvider legacyNetworkDataSource;
    protected final ResultHolder backgroundLocationRefresher;
    protected final DualSimOperatorProvider speedTestSimListener;
    protected final SignalStrengthReporter signalStrengthMonitor;
    protected final ReportSerializer environmentReport;
    protected final AppReport.AppReportFactory appReportFactory;
    /**
     * The only non-final field here, so a subclass may replace it after construction.
     */
    protected MarkerInterface legacyReportUploadListener;
    protected final PowerReporter powerReport;
    protected final LocationReporter locationReport;
    /**
     * Only scheduleReport uses it, calling createRequest() once per scheduled report.
     */
    protected final SensorObservableFactory asyncBuilderFactory;
    protected final ManufacturerReport manufacturerReport;
    protected final TelemetryMarker permissionsManager;
    /**
     * Used twice: passed to each ReportBuilder directly and wrapped into userPermissions by the
     * full constructor.
     */
    protected final PermissionChecker permissionsChecker;
    protected final ApplicationPermissions userPermissions;
    protected final TelephonyManagerReportFactory telephonyManagerReportFactory;
    /**
     * Shared by two consumers per report: the ActiveSubscriptionRecorder in the CompositeSource
     * and the ReportBuilder itself.
     */
    protected final SubscriptionReader subscriptionManagerReportFactory;
    protected final ImsRegistrationCollector imsManagerReportFactory;
    protected final DeviceInfoReport.DeviceInfoFactory deviceReportFactory;
    /**
     * These three slots share one type, so only their position in the full constructor's
     * parameters tells them apart, and swapped arguments still compile.
     */
    protected final ReportAdapterFactory2 usageStatsProvider;
    protected final ReportAdapterFactory2 trafficStatsProvider;
    protected final ReportAdapterFactory2 timeProvider;
    protected final KeyguardStateProvider keyguardManagerReportFactory;
    protected final ImsEventReportFactory.Factory activityManagerReportFactory;
    /**
     * Given both to BackgroundReportBuilder in scheduleReport and to every ReportBuilder, so a
     * scheduled report passes it to two layers.
     */
    protected final ReportLogBuffer reportLogger;
    /**
     * This monitor and the next two reach a report only through the recorders createReportWithId
     * adds to its CompositeSource, not as ReportBuilder arguments.
     */
    protected final ServiceStateMonitor serviceStateMonitor;
    protected final ReactiveInitializer activeSubscriptionMonitor;
    protected final SubscriptionDisplayInfoTracker telephonyDisplayInfoMonitor;
    /**
     * Unlike the three monitors above, both IMS registration monitors are passed straight to
     * ReportBuilder.
     */
    protected final ImsSubscriptionMonitor imsMmTelRegistrationInfoMonitor;
    protected final ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor;
    /**
     * Passed to ReportBuilder alongside, and separate from, the per-report id string.
     */
    protected final DeviceIdCache deviceIdManager;
    protected final IspInfo.RxIspInfoProvider ispInfoProvider;
    /**
     * Paired with serviceStateMonitor inside ServiceStateRecorder and not passed to ReportBuilder.
     */
    protected final ServiceStateConverter serviceStateReportFactory;
    protected final ProgressListener consumerReportBuilderDelegate;
    /**
     * Read only by scheduleReport, as the last BackgroundReportBuilder argument.
     */
    protected final ConfigProvider reportBuilderConfigProvider;

    /**
     * Takes the same arguments as the full constructor except the three ReportAdapterFactory2
     * slots, and forwards the rest in identical order.
     */
    public ReportManager(
            Context context,
            Executor executor,
            ExecutorService executorService,
            ReportSink settings,
            CellularReportable reportVpnInfo,
            InProgressReportFactory reportFactory,
            NetworkTypeProvider legacyNetworkDataSource,
            ResultHolder backgroundLocationRefresher,
            DualSimOperatorProvider speedTestSimListener,
            SignalStrengthReporter signalStrengthMonitor,
            ReportSerializer environmentReport,
            AppReport.AppReportFactory appReportFactory,
            MarkerInterface legacyReportUploadListener,
            PowerReporter powerReport,
            LocationReporter locationReport,
            SensorObservableFactory asyncBuilderFactory,
            ManufacturerReport manufacturerReport,
            TelemetryMarker permissionsManager,
            PermissionChecker permissionsChecker,
            TelephonyManagerReportFactory telephonyManagerReportFactory,
            SubscriptionReader subscriptionManagerReportFactory,
            ImsRegistrationCollector imsManagerReportFactory,
            DeviceInfoReport.DeviceInfoFactory deviceReportFactory,
            KeyguardStateProvider keyguardManagerReportFactory,
            ImsEventReportFactory.Factory activityManagerReportFactory,
            ReportLogBuffer reportLogger,
            ServiceStateMonitor serviceStateMonitor,
            ReactiveInitializer activeSubscriptionMonitor,
            DeviceIdCache deviceIdManager,
            SubscriptionDisplayInfoTracker telephonyDisplayInfoMonitor,
            ImsSubscriptionMonitor imsMmTelRegistrationInfoMonitor,
            ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor,
            IspInfo.RxIspInfoProvider ispInfoProvider,
            ServiceStateConverter serviceStateReportFactory,
            ProgressListener consumerReportBuilderDelegate,
            ConfigProvider reportBuilderConfigProvider)
    {
        // Fills the three ReportAdapterFactory2 slots with defaults, in order: usageStatsProvider gets a
        // device info factory built from the context, trafficStatsProvider gets
        // TrafficStatsReport::fromTrafficStats, and timeProvider gets
        // TimestampedReport::fromResult.
        this(context, executor, executorService, settings, reportVpnInfo, reportFactory,
                legacyNetworkDataSource, backgroundLocationRefresher, speedTestSimListener, signalStrengthMonitor, environmentReport, appReportFactory,
                legacyReportUploadListener, powerReport, locationReport, asyncBuilderFactory, manufacturerReport, permissionsManager, permissionsChecker, telephonyManagerReportFactory,
                subscriptionManagerReportFactory, imsManagerReportFactory, deviceReportFactory,
                presenceReader -> createDeviceInfo(context, presenceReader),
                TrafficStatsReport::fromTrafficStats, TimestampedReport::fromResult, keyguardManagerReportFactory,
                activityManagerReportFactory, reportLogger, serviceStateMonitor, activeSubscriptionMonitor, deviceIdManager, telephonyDisplayInfoMonitor,
                imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor, ispInfoProvider, serviceStateReportFactory, consumerReportBuilderDelegate, reportBuilderConfigProvider);
    }

    /**
     * Stores each argument exactly as received, with no null checks, and userPermissions is the
     * only field built here rather than passed in.
     */
    public ReportManager(
            Context context,
            Executor executor,
            ExecutorService executorService,
            ReportSink settings,
            CellularReportable reportVpnInfo,
            InProgressReportFactory reportFactory,
            NetworkTypeProvider legacyNetworkDataSource,
            ResultHolder backgroundLocationRefresher,
            DualSimOperatorProvider speedTestSimListener,
            SignalStrengthReporter signalStrengthMonitor,
            ReportSerializer environmentReport,
            AppReport.AppReportFactory appReportFactory,
            MarkerInterface legacyReportUploadListener,
            PowerReporter powerReport,
            LocationReporter locationReport,
            SensorObservableFactory asyncBuilderFactory,
            ManufacturerReport manufacturerReport,
            TelemetryMarker permissionsManager,
            PermissionChecker permissionsChecker,
            TelephonyManagerReportFactory telephonyManagerReportFactory,
            SubscriptionReader subscriptionManagerReportFactory,
            ImsRegistrationCollector imsManagerReportFactory,
            DeviceInfoReport.DeviceInfoFactory deviceReportFactory,
            ReportAdapterFactory2 usageStatsProvider,
            ReportAdapterFactory2 trafficStatsProvider,
            ReportAdapterFactory2 timeProvider,
            KeyguardStateProvider keyguardManagerReportFactory,
            ImsEventReportFactory.Factory activityManagerReportFactory,
            ReportLogBuffer reportLogger,
            ServiceStateMonitor serviceStateMonitor,
            ReactiveInitializer activeSubscriptionMonitor,
            DeviceIdCache deviceIdManager,
            SubscriptionDisplayInfoTracker telephonyDisplayInfoMonitor,
            ImsSubscriptionMonitor imsMmTelRegistrationInfoMonitor,
            ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor,
            IspInfo.RxIspInfoProvider ispInfoProvider,
            ServiceStateConverter serviceStateReportFactory,
            ProgressListener consumerReportBuilderDelegate,
            ConfigProvider reportBuilderConfigProvider
    ) {
        this.executor = executor;
        this.executorService = executorService;
        this.context = context;
        this.settings = settings;
        this.reportVpnInfo = reportVpnInfo;
        this.reportFactory = reportFactory;
        this.legacyNetworkDataSource = legacyNetworkDataSource;
        this.backgroundLocationRefresher = backgroundLocationRefresher;
        this.speedTestSimListener = speedTestSimListener;
        this.signalStrengthMonitor = signalStrengthMonitor;
        this.environmentReport = environmentReport;
        this.appReportFactory = appReportFactory;
        this.legacyReportUploadListener = legacyReportUploadListener;
        this.powerReport = powerReport;
        this.locationReport = locationReport;
        this.asyncBuilderFactory = asyncBuilderFactory;
        this.manufacturerReport = manufacturerReport;
        this.permissionsManager = permissionsManager;
        this.permissionsChecker = permissionsChecker;
        // Not injected but built here from permissionsChecker and context, so every report from this manager
        // shares the same instance.
        this.userPermissions = new ApplicationPermissions(permissionsChecker, context);
        this.telephonyManagerReportFactory = telephonyManagerReportFactory;
        this.subscriptionManagerReportFactory = subscriptionManagerReportFactory;
        this.imsManagerReportFactory = imsManagerReportFactory;
        this.deviceReportFactory = deviceReportFactory;
        // The three adapters follow deviceReportFactory in the parameter list, and the shorter
        // constructor relies on that order when it inserts its defaults.
        this.usageStatsProvider = usageStatsProvider;
        this.trafficStatsProvider = trafficStatsProvider;
        this.timeProvider = timeProvider;
        this.keyguardManagerReportFactory = keyguardManagerReportFactory;
        this.activityManagerReportFactory = activityManagerReportFactory;
        this.reportLogger = reportLogger;
        this.serviceStateMonitor = serviceStateMonitor;
        this.activeSubscriptionMonitor = activeSubscriptionMonitor;
        this.telephonyDisplayInfoMonitor = telephonyDisplayInfoMonitor;
        this.imsMmTelRegistrationInfoMonitor = imsMmTelRegistrationInfoMonitor;
        this.imsRcsRegistrationInfoMonitor = imsRcsRegistrationInfoMonitor;
        this.deviceIdManager = deviceIdManager;
        this.ispInfoProvider = ispInfoProvider;
        this.serviceStateReportFactory = serviceStateReportFactory;
        this.consumerReportBuilderDelegate = consumerReportBuilderDelegate;
        this.reportBuilderConfigProvider = reportBuilderConfigProvider;
    }

    /**
     * Must be static because the shorter constructor references it inside its this(...) call,
     * where instance methods are not yet usable. The lambda there captures context and supplies
     * the DenyList.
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
        // A new flag per call, so enabling it here cannot affect reports created elsewhere.
        // createSimpleReport passes one without setting enabled.
        ReportFlag flag = new ReportFlag();
        flag.enabled = true;

        // The returned ReportUploader is the proxy. Its BackgroundReportBuilder and inner
        // ReportBuilder are built first and receive the same executorService, while the
        // InProgressReport session opening is queued on the factory's own executor instead.
        return ExecutorReporterProxy.create(
                executorService,
                new BackgroundReportBuilder(
                        executorService,
                        createReport(packageType, flag),
                        asyncBuilderFactory.createRequest(),
                        reportLogger,
                        reportBuilderConfigProvider
                )
        );
    }

    /**
     * Creates a basic report.
     * @return basic report builder.
     */
    public ReportSubmitter createSimpleReport() {
        // Package type 1 is not 3, so isScheduledType gives false for these reports, and the id is
        // a fresh random UUID from createReport.
        return new ReportSubmitter(createReport(
                1,
                new ReportFlag()));
    }

    public ReportBuilder createReport(int packageType, ReportFlag flag) {
        // Each call draws a new random UUID string, in the usual 8-4-4-4-12 hex layout, and passes
        // it on as the deviceId argument.
        return createReportWithId(UUID.randomUUID().toString(), packageType, flag);
    }

    /**
     * Takes the id from the caller instead of generating one. The same string goes both to
     * reportFactory.createReport and to the ReportBuilder.
     */
    public ReportBuilder createReportWithId(String deviceId, int packageType, ReportFlag flag) {
        // Built per report, so recorders are never shared between reports. They are added in a
        // fixed order: service state, active subscriptions, then display info.
        CompositeSource source = new CompositeSource();
        // Combines the service state monitor with the converter held in serviceStateReportFactory.
        source.addSource(new ServiceStateRecorder(
                serviceStateMonitor,
                serviceStateReportFactory));
        // subscriptionManagerReportFactory is used here and again as a direct ReportBuilder
        // argument.
        source.addSource(new ActiveSubscriptionRecorder(
                activeSubscriptionMonitor,
                subscriptionManagerReportFactory));
        source.addSource(new MonitoredItemList(
                telephonyDisplayInfoMonitor));
        // All arguments are positional and several share types, so their order must match the
        // ReportBuilder constructor exactly. Evaluating reportFactory.createReport here constructs
        // a ReportSession that queues its open task before the builder exists.
        return new ReportBuilder(
                context,
                settings,
                reportVpnInfo,
                legacyNetworkDataSource,
                backgroundLocationRefresher,
                speedTestSimListener,
                signalStrengthMonitor,
                environmentReport,
                flag,
                appReportFactory,
                powerReport,
                locationReport,
                manufacturerReport,
                reportFactory.createReport(deviceId, packageType),
                deviceId,
                permissionsManager,
                permissionsChecker,
                userPermissions,
                telephonyManagerReportFactory,
                subscriptionManagerReportFactory,
                imsManagerReportFactory,
                deviceReportFactory,
                usageStatsProvider,
                trafficStatsProvider,
                timeProvider,
                keyguardManagerReportFactory,
                activityManagerReportFactory,
                imsMmTelRegistrationInfoMonitor,
                imsRcsRegistrationInfoMonitor,
                reportLogger,
                deviceIdManager,
                source,
                isScheduledType(packageType),
                ispInfoProvider,
                consumerReportBuilderDelegate);
    }

    public boolean isScheduledType(int packageType) {
        // Only package type 3 counts as scheduled: scheduleReport(3) yields true, while
        // createSimpleReport's type 1 yields false. scheduleReport itself does not force the type
        // to 3.
        return packageType == 3;
    }
}
