/*
 * Assembles a speed-test report as nested JSON and feeds it piece by piece into an
 * InProgressReport. startReport writes the opening sections in a fixed order, each gated by a
 * DenyList whose keys and nested key paths select what is written. addEndData later adds events,
 * logs and, unless the report is compact, a mirrored "end" snapshot. Every piece is nested under a
 * key path with JsonReportBuilder2 and handed to report.submit as a Single, either built on the
 * spot or emitted later by a provider; failures are reported and logged but never thrown.
 * buildCoreEnvironment is shared by both phases and may replace the location tracker's current
 * fix.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.tools.logging.Logger;

import app.telemetry.AppReport;
import app.telemetry.AppStandbyState;
import app.telemetry.ApplicationPermissions;
import app.telemetry.BuildVersion;
import app.telemetry.CellMetrics;
import app.telemetry.CellularReportable;
import app.telemetry.LocationPermissionMonitor;
import app.telemetry.DeviceIdCache;
import app.telemetry.DeviceInfoReport;
import app.telemetry.DeviceStatus;
import app.telemetry.DualSimOperatorProvider;
import app.telemetry.ErrorMessages;
import app.telemetry.ImsEventReportFactory;
import app.telemetry.ImsRegistrationCollector;
import app.telemetry.JsonFieldPickers;
import app.telemetry.JsonReportBuilder2;
import app.telemetry.JsonUtils;
import app.telemetry.JsonUtils2;
import app.telemetry.KeyguardStateProvider;
import app.telemetry.LocationReporter;
import app.telemetry.LocationFix;
import app.telemetry.LocationSourceHelper;
import app.telemetry.LocationSourceType;
import app.telemetry.LocationTracker;
import app.telemetry.ManufacturerReport;
import app.telemetry.ImsRcsRegistrationInfoMonitor;
import app.telemetry.NeighborCellSnapshot;
import app.telemetry.NetworkTypeProvider;
import app.telemetry.OptionalResult;
import app.telemetry.OperationResult;
import app.telemetry.PermissionChecker;
import app.telemetry.PowerReporter;
import app.telemetry.ProgressListener;
import app.telemetry.ReportAdapterFactory2;
import app.telemetry.ReportFlag;
import app.telemetry.ReportFooterBase;
import app.telemetry.ReportLogBuffer;
import app.telemetry.ReportSerializer;
import app.telemetry.ReportSink;
import app.telemetry.ResultHolder;
import app.telemetry.SettingsStore2;
import app.telemetry.SettingsReport;
import app.telemetry.SignalStrengthReporter.SignalInfo;
import app.telemetry.SignalStrengthReporter;
import app.telemetry.SortableList;
import app.telemetry.SpeedTestSimOperator;
import app.telemetry.SettingsStore;
import app.telemetry.ImsSubscriptionMonitor;
import app.telemetry.SubscriptionReader;
import app.telemetry.TelemetryMarker;
import app.telemetry.TelephonyFeatures;
import app.telemetry.TelephonyManagerReportFactory;
import app.telemetry.ThrowableReport;
import app.telemetry.TimestampedEvent;
import app.telemetry.TimestampedReport;
import app.telemetry.TrafficStatsReport;
import app.telemetry.WifiNetworkInfo;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.dranenor.tools.logging.ErrorReporter;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ReportBuilder {

    /**
     * Source-retained IntDef: lint limits ints annotated with ReportMarker to the three MODE
     * values below, and nothing of the annotation reaches bytecode.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MODE_NONE, MODE_PARTIAL, MODE_FULL})
    public @interface ReportMarker {}

    public static final int MODE_NONE = 0;
    public static final int MODE_PARTIAL = 1;
    public static final int MODE_FULL = 2;

    private static final String TAG = "ReportBuilder";

    /**
     * Must be a LocationPermissionMonitor at runtime, because startReport casts it; any other
     * implementation throws ClassCastException there.
     */
    private final TelemetryMarker permissionsManager;
    /**
     * Called once per startReport with the report and the full deny list, after user data and
     * before the start section.
     */
    private final ProgressListener reportMerger;

    /**
     * Non-null, since the constructor checks it; written as the top-level "guid" field.
     */
    private final String guid;
    private final LocationReporter locationReport;
    private final ManufacturerReport eventLog;
    private final CellularReportable vpnDetector;
    private final ApplicationPermissions userPermissions;
    private final PermissionChecker telephonyPermissions;
    /**
     * When true, addEndData returns right after events and logs.
     */
    private final boolean isCompact;
    private final DualSimOperatorProvider dualSimDetector;
    private final NetworkTypeProvider connectivity;
    /**
     * Must be a SettingsStore2 at runtime: addStartData and addUserData both cast it.
     */
    private final ReportSink settings;
    private final SignalStrengthReporter signalInfoProvider;

    private final SubscriptionReader subscriptionInfo;
    private final DeviceInfoReport.DeviceInfoFactory deviceReportFactory;
    private final ImsRegistrationCollector imsProvider;
    private final DeviceIdCache deviceIdManager;
    private final ImsSubscriptionMonitor imsMmTelRegistrationInfoMonitor;
    private final ReportAdapterFactory2 trafficStatsProvider;
    private final ReportAdapterFactory2 usageStatsProvider;
    /**
     * Holds a mutable current fix that buildCoreEnvironment reads and may replace, each time
     * inside synchronized(locationProvider).
     */
    private final ResultHolder locationProvider;
    private final KeyguardStateProvider keyguardProvider;
    private final ImsEventReportFactory.Factory activityProvider;
    private final ReportAdapterFactory2 timeProvider;
    private final IspInfo.RxIspInfoProvider ispInfoProvider;
    private final TelephonyManagerReportFactory telephonyInfo;
    /**
     * Target of every merge made here; each fragment reaches it through report.submit as a Single.
     */
    private final InProgressReport report;
    private final AppReport.AppReportFactory appReportFactory;
    private final PowerReporter powerReport;
    private final ReportSerializer environmentReport;
    private final ReportFlag environment;
    private final ReportLogBuffer logSource;
    /**
     * Initialized at the start of startReport, read as a sorted copy by addEvents, and checked
     * with isReady by completeReport.
     */
    private final SortableList eventRecorder;
    private final Context appContext;
    private final ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor;

    public ReportBuilder(Context appContext,
                         ReportSink settings,
                         CellularReportable vpnDetector,
                         NetworkTypeProvider connectivity,
                         ResultHolder locationProvider,
                         DualSimOperatorProvider dualSimDetector,
                         SignalStrengthReporter signalInfoProvider,
                         ReportSerializer environmentReport,
                         ReportFlag environment,
                         AppReport.AppReportFactory appReportFactory,
                         PowerReporter powerReport,
                         LocationReporter locationReport,
                         ManufacturerReport eventLog,
                         InProgressReport report,
                         String guid,
                         TelemetryMarker permissionsManager,
                         PermissionChecker telephonyPermissions,
                         ApplicationPermissions userPermissions,
                         TelephonyManagerReportFactory telephonyInfo,
                         SubscriptionReader subscriptionInfo,
                         ImsRegistrationCollector imsProvider,
                         DeviceInfoReport.DeviceInfoFactory deviceReportFactory,
                         ReportAdapterFactory2 usageStatsProvider,
                         ReportAdapterFactory2 trafficStatsProvider,
                         ReportAdapterFactory2 timeProvider,
                         KeyguardStateProvider keyguardProvider,
                         ImsEventReportFactory.Factory activityProvider,
                         ImsSubscriptionMonitor imsMmTelRegistrationInfoMonitor,
                         ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor,
                         ReportLogBuffer logSource,
                         DeviceIdCache deviceIdManager,
                         SortableList eventRecorder,
                         boolean isCompact,
                         IspInfo.RxIspInfoProvider ispInfoProvider,
                         ProgressListener reportMerger) {
        // Only guid is null-checked; every other dependency is stored as given and fails at its
        // first use if null.
        if (guid == null) {
            throw new NullPointerException("Null guid given");
        }
        this.appContext = appContext;
        this.settings = settings;
        this.vpnDetector = vpnDetector;
        this.connectivity = connectivity;
        this.locationProvider = locationProvider;
        this.dualSimDetector = dualSimDetector;
        this.signalInfoProvider = signalInfoProvider;
        this.environmentReport = environmentReport;
        this.environment = environment;
        this.appReportFactory = appReportFactory;
        this.powerReport = powerReport;
        this.locationReport = locationReport;
        this.eventLog = eventLog;
        this.guid = guid;
        this.report = report;
        this.permissionsManager = permissionsManager;
        this.telephonyPermissions = telephonyPermissions;
        this.userPermissions = userPermissions;
        this.telephonyInfo = telephonyInfo;
        this.subscriptionInfo = subscriptionInfo;
        this.imsProvider = imsProvider;
        this.deviceReportFactory = deviceReportFactory;
        this.usageStatsProvider = usageStatsProvider;
        this.trafficStatsProvider = trafficStatsProvider;
        this.timeProvider = timeProvider;
        this.keyguardProvider = keyguardProvider;
        this.activityProvider = activityProvider;
        this.imsMmTelRegistrationInfoMonitor = imsMmTelRegistrationInfoMonitor;
        this.imsRcsRegistrationInfoMonitor = imsRcsRegistrationInfoMonitor;
        this.logSource = logSource;
        this.deviceIdManager = deviceIdManager;
        this.eventRecorder = eventRecorder;
        this.isCompact = isCompact;
        this.ispInfoProvider = ispInfoProvider;
        this.reportMerger = reportMerger;
    }

    /**
     * Each step submits its own fragment to the report independently, so this order fixes the
     * order of submission, not the order in which merges finish.
     */
    public void startReport(
            @Nullable ReportFooterBase footer,
            String initiation,
            @NonNull DenyList denyList
    ) {
        Timber.d( "SlowReports ReportBuilder#startReportWithInitiation");
        ((LocationPermissionMonitor) permissionsManager).refreshPermissionsAsync().subscribe();
        Timber.d("SlowReports ReportBuilder#startReportWithInitiation initializing recorder");
        // Initialized before any section is written, so events recorded during the test are
        // available to addEvents at the end.
        eventRecorder.initialize();
        // Add reason for report
        Timber.d("SlowReports ReportBuilder#startReportWithInitiation add reason");
        addInitiation(initiation);
        Timber.d("SlowReports ReportBuilder#startReportWithInitiation add device data");
        // Add device data
        addDeviceData(denyList);
        Timber.d("SlowReports ReportBuilder#startReportWithInitiation add app data");
        // Add app config
        addAppConfig();
        Timber.d("SlowReports ReportBuilder#startReportWithInitiation add user data");
        // Add user data
        addUserData(denyList);
        // Receives the whole deny list, not the "start" sub-list, and runs between user data and
        // start data.
        reportMerger.onProgress(report, denyList);
        Timber.d( "SlowReports ReportBuilder#startReportWithInitiation add start data");
        // Add start data
        addStartDataSection(footer, denyList);
        Timber.d( "SlowReports ReportBuilder#startReportWithInitiation add permission data");
        // Permissions, guid with schema revision, and platform are written without consulting the
        // deny list.
        addPermissions();
        Timber.d("SlowReports ReportBuilder#startReportWithInitiation add guid and revision");
        addGuidAndSchemaRevision();
        Timber.d("SlowReports ReportBuilder#startReportWithInitiation add platform");
        addPlatform();
    }

    public void startDefaultReport(String initiation) {
        // Leads to startReport with a freshly built default DenyList and no footer.
        startReportWithDefaults(null, initiation);
    }

    public void startReportForInitiation(String initiation, @NonNull DenyList denyList) {
        startReport(null, initiation, denyList);
    }

    public void startReportWithDefaults(@Nullable ReportFooterBase footer, String initiation) {
        // Which sections this default list lets through depends on what DenyList.builder()
        // produces when nothing is added.
        startReport(footer, initiation, DenyList.builder().build());
    }

    @Deprecated
    public void addLegacyStartIp(@NonNull DenyList denyList) {
        // Writes start.network.deviceIpAddress only when the list contains that path; otherwise an
        // empty object is merged.
        addDeviceIpForSection("start", denyList);
    }

    @Deprecated
    public void addLegacyEndIp() {
        // Passes DenyList.empty(), so whether end.network.deviceIpAddress is written depends on
        // what the empty list reports for that path.
        addDeviceIpForSection("end", DenyList.empty());
    }

    /**
     * Writes value under config.<key>. For example, addConfigValue("server", "42") merges
     * {"config":{"server":"42"}} into the report.
     */
    public void addConfigValue(String key, String value) {
        JsonReportBuilder2 builder = new JsonReportBuilder2();
        builder.merge(JsonReportBuilder2.toJson(value, "config", key));
        mergeIntoReport(builder.build());
    }

    public String getGuid() {
        return guid;
    }

    /**
     * When both arguments are null, an empty object is merged. Otherwise externalIpAddress is
     * always written, while deviceIpAddress also needs the path start, network, deviceIpAddress in
     * the list.
     */
    public void addStartIpAddresses(String localIpAsString, String externalIpAsString, DenyList denyList) {
        JsonReportBuilder2 builder = new JsonReportBuilder2();
        if (localIpAsString != null || externalIpAsString != null) {
            if (denyList.containsAny("start", "network", "deviceIpAddress")) {
                builder.merge(JsonReportBuilder2.toJson(localIpAsString, "start", "network", "deviceIpAddress"));
            }
            builder.merge(JsonReportBuilder2.toJson(externalIpAsString, "start", "network", "externalIpAddress"));

        }
        mergeIntoReport(builder.build());
    }

    public void addTimezone(JsonReportBuilder2 builder, Date now, TimeZone timeZone) {
        // Passes DenyList.empty(), so the fields written follow whatever that list reports for
        // timezoneId and timezoneOffset.
        addTimezoneFields(builder, now, timeZone, DenyList.empty());
    }

    /**
     * A null date or zone writes nothing. Fields go into the given builder under
     * location.timezoneId and location.timezoneOffset, not straight into the report.
     */
    public void addTimezoneFields(JsonReportBuilder2 builder, Date now, TimeZone timeZone, DenyList denyList) {
        if (now == null || timeZone == null) {
            return;
        }

        if (denyList.contains("timezoneId")) {
            String id = timeZone.getID();
            builder.merge(JsonReportBuilder2.toJson(id, "location", "timezoneId"));
        }
        if (denyList.contains("timezoneOffset")) {
            // getOffset includes any daylight saving in effect at now, so the same zone can yield
            // different values at different times of the year.
            int offset = timeZone.getOffset(now.getTime()); // ms
            // Converts milliseconds to whole seconds: a zone at UTC+5:30 gives 19,800,000 ms and
            // writes 19800, and negative offsets stay negative.
            builder.merge(JsonReportBuilder2.toJson(offset / DateUtils.SECOND_IN_MILLIS, "location", "timezoneOffset"));
        }
    }

    /**
     * Requires "user" in the list. The "user" sub-list then gates only the advertising fields;
     * type and customerId are added regardless of it.
     */
    public void addUserData(@NonNull DenyList denyList) {
        if (!denyList.contains("user")) {
            return;
        }
        final DenyList userDenyList = denyList.get("user");
        JsonReportBuilder2 builder = new JsonReportBuilder2();
        addAdvertisingInfo(builder, userDenyList);
        addUserInfo(builder);
        mergeIntoReport(builder.build());
    }

    /**
     * Meant to follow addEndData. The check in onSubscribe reports an unready recorder but does
     * not stop processing.
     */
    public void completeReport() {
        report.process()
                .subscribe(new CompletableObserver(){
                    @Override public void onError(Throwable throwable) {
                        ErrorReporter.report(throwable);
                    }

                    @Override public void onSubscribe(Disposable d) {
                        if (!getEventRecorder(ReportBuilder.this).isReady()) {
                            ErrorReporter.report(new RuntimeException("You need to shutdown all recorders before report is completed"));
                        }
                    }

                    @Override public void onComplete() {
                    }
                })
        ;
    }

    /**
     * Delete failures go to ErrorReporter; the caller gets no result.
     */
    public void deleteReport() {
        report.delete()
                .subscribe(new CompletableObserver() {
                    @Override public void onSubscribe(Disposable d) {
                    }

                    @Override public void onError(Throwable throwable) {
                        ErrorReporter.report(throwable);
                    }

                    @Override public void onComplete() {
                    }
                })
        ;
    }

    private void addAppConfig() {
        JsonReportBuilder2 builder = new JsonReportBuilder2();
        try {
            // The app report's label must be JSON object text; it is parsed and nested under
            // "app".
            builder.merge(JsonReportBuilder2.toJson(new JSONObject(appReportFactory.create().getLabel()), "app"));
        } catch (JSONException ex) {
            // On a parse failure the error is reported and the still-empty builder is merged, so
            // the report just lacks "app".
            ErrorReporter.report(ex);
        }
        mergeIntoReport(builder.build());
    }

    /**
     * Written as the top-level schemaRevision by addGuidAndSchemaRevision.
     */
    private static final int SCHEMA_REVISION = 2;

    private void addDeviceData(@NonNull DenyList denyList) {
        if (!denyList.contains("device")) {
            return;
        }
        JsonReportBuilder2 builder = new JsonReportBuilder2();
        // The "device" sub-list goes to the factory, which picks the device fields; the result is
        // nested under "device".
        final JSONObject jsonDevice = JsonUtils2.toJsonObject(deviceReportFactory.create(denyList.get("device")));
        builder.merge(JsonReportBuilder2.toJson(jsonDevice, "device"));
        mergeIntoReport(builder.build());
    }

    /**
     * Writes the guid and the constant schema revision as top-level keys in one fragment.
     */
    private void addGuidAndSchemaRevision() {
        JsonReportBuilder2 builder = new JsonReportBuilder2();
        builder.merge(JsonReportBuilder2.toJson(getGuid(), "guid"));
        builder.merge(JsonReportBuilder2.toJson(SCHEMA_REVISION, "schemaRevision"));
        mergeIntoReport(builder.build());
    }

    /**
     * denyList here is already the "start" sub-list. Each key selects one part. Parts written into
     * builder are merged together at the end, while location, provider and VPN status are
     * submitted on their own as Singles, so they can finish before or after the rest.
     */
    public void addStartData(@Nullable ReportFooterBase footer, @NonNull DenyList denyList) {
        final JsonReportBuilder2 builder = new JsonReportBuilder2();
        Timber.d("SlowReports ReportBuilder#addStartDataToReport");
        if (denyList.contains("location")) {
            // Keeps only the start.location branch of the location report before merging.
            mergeReportSingle(locationReport.buildReport().map(JsonFieldPickers.of("start", "location")));
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport power");
        if (denyList.contains("power")) {
            builder.merge(JsonReportBuilder2.toJson(powerReport.buildReport(appContext), "start", "power"));
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport provider");
        if (denyList.contains("provider")) {
            // The ISP lookup is asynchronous; startProviderJson nests the result under
            // start.provider once the Single emits.
            mergeReportSingle(ispInfoProvider.rxSingleIspInfo().map(
                    ReportBuilder::startProviderJson));
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport vpn status");
        // addVpnStatus submits its own fragments instead of writing into builder.
        if (denyList.containsAny("extended", "connectivity", "isVpn")) {
            addVpnStatus(footer, "start", denyList);
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport keyguard manager");
        if (denyList.contains("keyguardManager")) {
            DeviceStatus deviceStatus = keyguardProvider.buildState();
            if (deviceStatus != null) {
                builder.merge(JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(deviceStatus), "start", "keyguardManager"));
            }
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport activity manager");
        if (denyList.contains("activityManager")) {
            builder.merge(JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(activityProvider.create()), "start", "activityManager"));
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport core env");
        if (denyList.contains("core")) {
            // buildCoreEnvironment returns keys such as timestamp, location and network, which
            // land under "start".
            builder.merge(JsonReportBuilder2.toJson(buildCoreEnvironment(), "start"));
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport external ip");
        if (denyList.contains("externalIp")) {
            // Reads the stored MyIp setting, null when absent, and writes it under
            // config.externalIp, outside the "start" branch.
            builder.merge(JsonReportBuilder2.toJson(((SettingsStore2) settings).getString2("MyIp", null), "config", "externalIp"));
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport pre extended");
        if (denyList.contains("extended")) {
            // The environment report gets the "extended" sub-list so it can select its own fields.
            builder.merge(JsonReportBuilder2.toJson(environmentReport.toJson(environment, denyList.get("extended")), "start", "extended"));
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport data enabled");
        if (denyList.containsAny("extended", "telephony", "isDataEnabled")) {
            addDataEnabled(builder, "start");
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport events");
        if (denyList.containsAny("extended", "connectivity", "events")) {
            builder.merge(JsonReportBuilder2.toJson(eventLog.toJson(), "start", "extended", "connectivity", "events"));
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport, telephony manager");
        if (denyList.containsAny("extended", "telephony", "telephonyManager")) {
            addTelephonyManager(builder, "start", "extended", "telephony", "telephonyManager");
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport sub manager");
        if (denyList.containsAny("extended", "telephony", "subscriptionManager")) {
            addSubscriptionManager(builder, "start", "extended", "telephony", "subscriptionManager");
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport, ims manager");
        if (denyList.containsAny("extended", "telephony", "ims")) {
            addImsInfo(builder, "start", "extended", "telephony", "ims");
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport, timezone");
        // Either key is enough to enter. addTimezoneFields then writes only the keys the list
        // contains, giving start.location.timezoneId and start.location.timezoneOffset.
        if (denyList.contains("timezoneId") || denyList.contains("timezoneOffset")) {
            JsonReportBuilder2 timeZoneBuilder = new JsonReportBuilder2();
            addTimezoneFields(timeZoneBuilder, new Date(), TimeZone.getDefault(), denyList);
            builder.merge(JsonReportBuilder2.toJson(timeZoneBuilder.build(), "start"));
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport usage");
        if (denyList.contains("usageStatsManager")) {
            // An adapter can return null, and the section is then left out; traffic stats and time
            // below follow the same rule.
            AppStandbyState usm = (AppStandbyState) usageStatsProvider.createReportAdapter(denyList.get("usageStatsManager"));
            if (usm != null) {
                builder.merge(JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(usm), "start", "usageStatsManager"));
            }
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport traffic");
        if (denyList.containsAny("network", "trafficStats")) {
            // Checked by the path network, trafficStats; the nested sub-list is then fetched one
            // level at a time and passed to the adapter.
            TrafficStatsReport tsm = (TrafficStatsReport) trafficStatsProvider.createReportAdapter(denyList.get("network").get("trafficStats"));
            if (tsm != null) {
                builder.merge(JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(tsm), "start", "network", "trafficStats"));
            }
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport time");
        if (denyList.contains("time")) {
            TimestampedReport time = (TimestampedReport) timeProvider.createReportAdapter(denyList.get("time"));
            if (time != null) {
                builder.merge(JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(time), "start", "time"));
            }
        }
        Timber.d("SlowReports ReportBuilder#addStartDataToReport merging");
        mergeIntoReport(builder.build());
    }

    /**
     * Used by startReport: requires "start" and narrows the list to that branch before calling
     * addStartData.
     */
    public void addStartDataSection(@Nullable ReportFooterBase footer, @NonNull DenyList denyList) {
        if (!denyList.contains("start")) {
            return;
        }
        addStartData(footer, denyList.get("start"));
    }

    /**
     * Events and logs come first because compact reports stop after them. No deny list filters the
     * end sections, and every sub-report gets DenyList.empty(). Call this before completeReport so
     * the recorder check there passes.
     */
    public void addEndData(@Nullable ReportFooterBase footer) throws JSONException {
        Timber.d("SlowReports ReportBuilder#addEndData ");
        Timber.d("SlowReports ReportBuilder#addEndData add events");
        addEvents();
        Timber.d("SlowReports ReportBuilder#addEndData add logs");
        addLogs();
        // Compact reports stop after the events and logs
        if (isCompact) {
            return;
        }
        Timber.d("SlowReports ReportBuilder#addEndData lcoation");
        // Same as the start location, but keeps the end.location branch.
        mergeReportSingle(locationReport.buildReport().map(JsonFieldPickers.of("end", "location")));

        JsonReportBuilder2 builder = new JsonReportBuilder2();
        Timber.d("SlowReports ReportBuilder#addEndData vpn data");
        // addVpnStatus does not use the builder created above; it submits directly to the report.
        addVpnStatus(footer, "end", DenyList.empty());
        Timber.d("SlowReports ReportBuilder#addEndData core env");
        builder.merge(JsonReportBuilder2.toJson(buildCoreEnvironment(), "end"));
        Timber.d("SlowReports ReportBuilder#addEndData environment");
        builder.merge(JsonReportBuilder2.toJson(environmentReport.toJson(environment, DenyList.empty()), "end", "extended"));
        Timber.d("SlowReports ReportBuilder#addEndData power");
        builder.merge(JsonReportBuilder2.toJson(powerReport.buildReport(appContext), "end", "power"));

        // Writes nothing when the data-enabled query does not succeed.
        addDataEnabled(builder, "end");

        Timber.d("SlowReports ReportBuilder#addEndData provider");
        mergeReportSingle(ispInfoProvider.rxSingleIspInfo().map(
                ReportBuilder::endProviderJson));

        Timber.d("SlowReports ReportBuilder#addEndData keyguard");
        DeviceStatus deviceStatus = keyguardProvider.buildState();
        if (deviceStatus != null) {
            builder.merge(JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(deviceStatus), "end", "keyguardManager"));
        }
        Timber.d("SlowReports ReportBuilder#addEndData events");
        builder.merge(JsonReportBuilder2.toJson(eventLog.toJson(), "end", "extended", "connectivity", "events"));
        Timber.d("SlowReports ReportBuilder#addEndData usage");

        {
            // The block limits the scope of usm, tsm and time; each is left out when its adapter
            // returns null.
            AppStandbyState usm = (AppStandbyState) usageStatsProvider.createReportAdapter(DenyList.empty());
            if (usm != null) {
                builder.merge(JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(usm), "end", "usageStatsManager"));
            }
            Timber.d("SlowReports ReportBuilder#addEndData traffic");
            TrafficStatsReport tsm = (TrafficStatsReport) trafficStatsProvider.createReportAdapter(DenyList.empty());
            if (tsm != null) {
                builder.merge(JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(tsm), "end", "network", "trafficStats"));
            }
            Timber.d("SlowReports ReportBuilder#addEndData time");
            TimestampedReport time = (TimestampedReport) timeProvider.createReportAdapter(DenyList.empty());
            if (time != null) {
                builder.merge(JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(time), "end", "time"));
            }
        }
        Timber.d("SlowReports ReportBuilder#addEndData telephony");
        // Each of these helpers returns without writing when its provider yields null.
        addTelephonyManager(builder, "end", "extended", "telephony", "telephonyManager");
        Timber.d("SlowReports ReportBuilder#addEndData subscription");
        addSubscriptionManager(builder, "end", "extended", "telephony", "subscriptionManager");
        Timber.d("SlowReports ReportBuilder#addStartDataToReport, ims manager");
        addImsInfo(builder, "end", "extended", "telephony", "ims");
        Timber.d("SlowReports ReportBuilder#addEndData activity");
        builder.merge(JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(activityProvider.create()), "end", "activityManager"));
        Timber.d("SlowReports ReportBuilder#addEndData merging");
        mergeIntoReport(builder.build());
        Timber.d("SlowReports ReportBuilder#addEndData merged");
    }


    /**
     * Static accessor that lets the anonymous observer in completeReport reach the recorder.
     */
    public static SortableList getEventRecorder(ReportBuilder builder) {
        return builder.eventRecorder;
    }

    public void addDefaultEndData() throws JSONException {
        addEndData(null);
    }

    public WifiNetworkInfo createWifiInfo() {
        // A new WifiNetworkInfo is built on every call, so each snapshot reads the Wi-Fi state at
        // that moment.
        return new WifiNetworkInfo(appContext, telephonyPermissions);
    }

    /**
     * path is the full nesting, for example start, extended, telephony, telephonyManager.
     */
    private void addTelephonyManager(JsonReportBuilder2 builder, String... path) {
        final SettingsReport data = telephonyInfo.createReport();
        if (data == null) {
            return;
        }
        builder.merge(JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(data), path));
    }


    private void addSubscriptionManager(JsonReportBuilder2 builder, String... path) {
        final CellMetrics data = subscriptionInfo.getSubscriptionData();
        if (data == null) {
            return;
        }
        builder.merge(JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(data), path));
    }

    /**
     * Writes nothing when Wi-Fi is not connected. wifiSecure gets the status string on success;
     * otherwise a ThrowableReport of the failure takes its place.
     */
    private void addWifiInfo(JsonReportBuilder2 builder) {
        WifiNetworkInfo info = createWifiInfo();
        if (!info.connected) {
            return;
        }

        builder.merge(JsonReportBuilder2.toJson(info.ssid, "network", "wifiSsid"));
        builder.merge(JsonReportBuilder2.toJson(info.bssid, "network", "wifiBssid"));
        builder.merge(JsonReportBuilder2.toJson(info.rssi, "network", "wifiRssi"));
        final OperationResult<String> result = info.getCurrentNetworkStatus();
        builder.merge(JsonReportBuilder2.toJson((result.success) ? info.getCurrentNetworkStatus().value : ThrowableReport.createReport(result.failure), "network", "wifiSecure"));
    }

    /**
     * Events are sorted oldest first by compareEvents. An empty list merges nothing.
     */
    public void addEvents() throws JSONException {
        Comparator<TimestampedEvent> comparator = (lhs, rhs) -> compareEvents(lhs, rhs);
        List events = eventRecorder.sortedCopy(comparator);
        if (!events.isEmpty()) {
            JsonReportBuilder2 builder = new JsonReportBuilder2();
            // For example, events stamped 10:00:05 and 10:00:01 are written with the 10:00:01
            // event first, as an array under the top-level "events" key.
            builder.merge(JsonReportBuilder2.toJson(JsonUtils.INSTANCE.toJsonArray(events), "events"));
            mergeIntoReport(builder.build());
        }
        eventRecorder.isReady();
    }

    /**
     * Skipped when the buffer is empty; otherwise the buffer's own JSON report is merged at the
     * top level, so the buffer decides its keys.
     */
    private void addLogs() {
        if (!logSource.hasEntries()) {
            return;
        }
        final JsonReportBuilder2 builder = new JsonReportBuilder2();
        builder.merge(logSource.toJsonReport());
        mergeIntoReport(builder.build());
    }

    private void addPermissions() {
        // Written under user.permissions with no deny-list check.
        mergeIntoReport(JsonUtils2.toJsonObject(userPermissions.getPermittedPackages()),
                "user", "permissions");
    }

    private void addPlatform() {
        JsonReportBuilder2 builder = new JsonReportBuilder2();
        builder.merge(JsonReportBuilder2.toJson("android", "device", "platform"));
        mergeIntoReport(builder.build());
    }

    /**
     * primaryKey is "start" or "end". isSpeedtestVpn takes the detector's isInitialized value
     * right away, while isVpn arrives later from the detector's Single, so the two fragments can
     * merge in either order.
     */
    private void addVpnStatus(
            @Nullable ReportFooterBase footer, String primaryKey, @NonNull DenyList denyList
    ) {
        final String[] startVpnKey = {primaryKey, "extended", "connectivity", "isVpn"};
        final String[] startVpnSpeedtestKey = {primaryKey, "extended", "connectivity",
                "isSpeedtestVpn"};
        if (denyList.containsAny("extended", "connectivity", "isSpeedtestVpn")) {
            mergeIntoReport(
                    JsonReportBuilder2.toJson(vpnDetector.isInitialized(), startVpnSpeedtestKey));
        }
        // The emitted value is cast to Boolean and nested under primaryKey, extended,
        // connectivity, isVpn.
        mergeReportSingle(vpnDetector.observe()
                .map(res -> buildBooleanJson(startVpnKey, (Boolean) res)));
    }

    private void addUserInfo(JsonReportBuilder2 builder) {
        // settings must be a SettingsStore2. The user type defaults to "consumer", and customerId is
        // left out when unset.
        String userType = ((SettingsStore2) settings).getStringOrDefault("user_type:String", "consumer");
        builder.merge(JsonReportBuilder2.toJson(userType, "user", "type"));
        String customerId = ((SettingsStore2) settings).getStringOrDefault("customer_id:String", null);
        if (customerId != null) {
            builder.merge(JsonReportBuilder2.toJson(customerId, "user", "customerId"));
        }
    }

    private void addNetworkIdentity(JsonReportBuilder2 builder, TelephonyManager telephonyManager) {
        // Without phone-state permission, neither the software version nor the IMSI is written.
        if (!telephonyPermissions.hasPhoneStatePermission()) {
            return;
        }

        builder.merge(JsonReportBuilder2.toJson(telephonyManager.getDeviceSoftwareVersion(), "network", "version"));

        // The subscriber ID is read only below API level 29.
        if (BuildVersion.sdkVersion < 29) {
            builder.merge(JsonReportBuilder2.toJson(telephonyManager.getSubscriberId(), "network", "imsi"));
        }
    }

    @Deprecated
    private void addDeviceIpAddress(JsonReportBuilder2 builder, String... path) {
        String localInetAddressStr = null;
        StringBuilder sbAddresses = new StringBuilder(15);
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();

                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // InetAddress.getLocalHost can throw UnknownHostException, which is caught
                    // below.
                    if (!inetAddress.getHostAddress().equalsIgnoreCase(InetAddress.getLocalHost()
                                                                               .getHostAddress())) {
                        String possibleInetAddress = inetAddress.getHostAddress();
                        Pattern p = Pattern.compile(
                                "^(([0-9]|[1-9][0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])\\.){3}([0-9]|[1-9][0-9]" +
                                        "|1[0-9]{2}|2[0-4][0-9]|25[0-5])$");
                        if (p.matcher(possibleInetAddress).matches()) {
                            if (sbAddresses.length() > 0) {
                                sbAddresses.append(", ");
                            }
                            sbAddresses.append(possibleInetAddress);
                        }
                    }
                }
            }
        } catch (UnknownHostException e) {
            // On either failure, "unknown" is appended to whatever was collected before the
            // exception.
            sbAddresses.append("unknown");
        } catch (SocketException e) {
            sbAddresses.append("unknown");
        }
        if (sbAddresses.length() > 0) {
            localInetAddressStr = sbAddresses.toString();
        }
        String ip = localInetAddressStr;
        // The value is also stored under "LocalInetAddress" through SettingsStore before being
        // merged.
        SettingsStore.setString("LocalInetAddress", ip);
        builder.merge(JsonReportBuilder2.toJson(ip, path));
    }

    @Deprecated
    private void addDeviceIpForSection(String primaryKey, @NonNull DenyList denyList) {
        JsonReportBuilder2 builder = new JsonReportBuilder2();
        if (denyList.containsAny(primaryKey, "network", "deviceIpAddress")) {
            addDeviceIpAddress(builder, primaryKey, "network", "deviceIpAddress");
        }
        mergeIntoReport(builder.build());
    }

    /**
     * Needs network permission and a non-null cell location. A CDMA location writes its base
     * station id as both cdmaCellId and startCellId; a GSM one writes cid as both gsmCellId and
     * startCellId, plus gsmLac; any other type writes nothing.
     */
    private void addCellInfo(
            JsonReportBuilder2 builder,
            TelephonyManager telephonyManager
    ) {
        if (!telephonyPermissions.hasNetworkPermission()) {
            return;
        }
        CellLocation location = telephonyManager.getCellLocation();
        if (location == null) {
            return;
        }
        if (location instanceof CdmaCellLocation) {
            final CdmaCellLocation cdmaLocation = (CdmaCellLocation) location;
            builder.merge(JsonReportBuilder2.toJson(cdmaLocation.getBaseStationId(), "network", "cdmaCellId"));
            builder.merge(JsonReportBuilder2.toJson(cdmaLocation.getBaseStationId(), "network", "startCellId"));
        } else if (location instanceof GsmCellLocation) {
            final GsmCellLocation gsmLocation = (GsmCellLocation) location;
            builder.merge(JsonReportBuilder2.toJson(gsmLocation.getCid(), "network", "gsmCellId"));
            builder.merge(JsonReportBuilder2.toJson(gsmLocation.getCid(), "network", "startCellId"));
            builder.merge(JsonReportBuilder2.toJson(gsmLocation.getLac(), "network", "gsmLac"));
        }
    }


    /**
     * Orders events by date, oldest first. Every event needs a non-null date, because compareTo is
     * called on it directly.
     */
    private static int compareEvents(TimestampedEvent lhs, TimestampedEvent rhs) {
        final Date ld = lhs.getDate();
        final Date rd = rhs.getDate();
        return ld.compareTo(rd);
    }


    /**
     * denyList is the "user" sub-list. Any exception from the advertising-id lookup ends the
     * method with nothing written, and a null info or an empty id does the same.
     */
    private void addAdvertisingInfo(
            JsonReportBuilder2 builder, @NonNull DenyList denyList
    ) {
        AdvertisingIdClient.Info adInfo;
        try {
            adInfo = fetchAdvertisingId(appContext);
        } catch (Exception ex) {
            StringBuilder error = new StringBuilder("Failed to get gaid: ");
            error.append(ErrorMessages.describeThrowable(ex));
            return;
        }
        if (adInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(adInfo.getId())) {
            return;
        }

        // For example, an id "abc" with limit-tracking on merges
        // {"user":{"gaid":"abc","gaidOptOut":true}} when both keys are listed.
        if (denyList.contains("gaid")) {
            builder.merge(JsonReportBuilder2.toJson(adInfo.getId(), "user", "gaid"));
        }
        if (denyList.contains("gaidOptOut")) {
            builder.merge(JsonReportBuilder2.toJson(adInfo.isLimitAdTrackingEnabled(), "user", "gaidOptOut"));
        }
    }

    private AdvertisingIdClient.Info fetchAdvertisingId(Context context) throws Exception {
        // getAdvertisingIdInfo blocks while it contacts Google Play services and throws when it
        // cannot get the id; addAdvertisingInfo catches those exceptions.
        return AdvertisingIdClient.getAdvertisingIdInfo(context);
    }

    /**
     * Writes primaryKey.extended.telephony.isDataEnabled, for example
     * start.extended.telephony.isDataEnabled = true. A null context takes the failed-result path,
     * and nothing is written whenever success is false.
     */
    private void addDataEnabled(JsonReportBuilder2 builder, String primaryKey) {
        final OptionalResult<Boolean> nDataEnabled;

        if (appContext == null) {
            nDataEnabled = new OptionalResult<>(false, null);
        } else {
            TelephonyManager phone = (TelephonyManager) appContext.getSystemService(
                    Context.TELEPHONY_SERVICE);
            nDataEnabled = TelephonyFeatures.queryDataEnabled(phone);
        }

        if (!nDataEnabled.success) {
            return;
        }
        builder.merge(
                JsonReportBuilder2.toJson(nDataEnabled.value, primaryKey, "extended", "telephony", "isDataEnabled"));
    }

    private void addImsInfo(JsonReportBuilder2 builder, String... path) {
        // The collector gets the permission checker; a null snapshot leaves the IMS section out.
        NeighborCellSnapshot snapshot = imsProvider.collectRegistrationInfo(telephonyPermissions);
        if (snapshot == null) {
            return;
        }
        builder.merge(JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(snapshot), path));
    }

    /**
     * Builds the snapshot shared by start and end: timestamp, timezone, Wi-Fi, best location,
     * network type, operators, identity, cell, signal and connection code. Choosing the location
     * can also replace the tracker's current fix and notify its listener.
     */
    private JSONObject buildCoreEnvironment() {
        JsonReportBuilder2 builder = new JsonReportBuilder2();
        Date now = new Date();
        builder.merge(JsonReportBuilder2.toJson(now, "timestamp"));
        addTimezone(builder, now, TimeZone.getDefault());
        addWifiInfo(builder);
        ResultHolder tracker = locationProvider;
        LocationFix currentSample;
        // Read under the tracker's monitor; the write further down takes the same lock.
        synchronized (tracker) {
            currentSample = tracker.current;
        }
        // currentSample is used directly, so tracker.current must be non-null when this runs.
        Location currentLocation = currentSample.location;
        LocationSourceHelper source = tracker.store;
        SpeedTestSimOperator altOperator = null;
        // Prefer a recent fine or coarse fix, else the most accurate last known location
        Location lastKnown;
        // Labeled block: break lookup keeps the fine or coarse fix just found and skips the rest.
        // Without location permission, lastKnown stays null.
        lookup: {
            if (!source.permission.hasLocationPermission()) {
                lastKnown = null;
            } else {
                LocationManager fineManager = source.locationManager;
                Criteria fineCriteria = new Criteria();
                fineCriteria.setAccuracy(Criteria.ACCURACY_FINE);
                String fineProvider = fineManager.getBestProvider(fineCriteria, true);
                if (fineProvider != null) {
                    lastKnown = source.locationManager.getLastKnownLocation(fineProvider);
                    if (lastKnown != null) {
                        long time = new Date().getTime();
                        // 3,600,000 ms is one hour: a fix stamped 59 minutes ago is kept, while
                        // one from 61 minutes ago falls through to the next lookup.
                        if (lastKnown.getTime() + 3600000L > time) {
                            break lookup;
                        }
                    }
                } else {
                    lastKnown = null;
                }
                LocationManager coarseManager = source.locationManager;
                Criteria coarseCriteria = new Criteria();
                coarseCriteria.setAccuracy(Criteria.ACCURACY_COARSE);
                String coarseProvider = coarseManager.getBestProvider(coarseCriteria, true);
                if (coarseProvider != null) {
                    lastKnown = source.locationManager.getLastKnownLocation(coarseProvider);
                    if (lastKnown != null) {
                        long time = new Date().getTime();
                        if (lastKnown.getTime() + 3600000L > time) {
                            break lookup;
                        }
                    }
                }
                // Scans every provider for the most accurate fix; a stale fine or coarse fix still
                // held in lastKnown competes as the starting pick.
                for (String provider : source.locationManager.getAllProviders()) {
                    if (provider == null) {
                        continue;
                    }
                    Location candidate = source.locationManager.getLastKnownLocation(provider);
                    // The first non-null candidate is taken when nothing is picked yet. After
                    // that, a candidate replaces the pick only if it has an accuracy and the pick
                    // either has none or a strictly larger radius: 15 m beats 20 m, 20 m does not
                    // beat 20 m, and a candidate without accuracy never replaces a pick.
                    if (lastKnown == null) {
                        if (candidate == null) {
                            lastKnown = null;
                            continue;
                        }
                    } else if (candidate == null || (!lastKnown.hasAccuracy() ? !candidate.hasAccuracy()
                            : !candidate.hasAccuracy()
                            || !(candidate.getAccuracy() < lastKnown.getAccuracy()))) {
                        continue;
                    }
                    lastKnown = candidate;
                }
            }
        }
        Location bestLocation;
        // Same accuracy rule between the tracker's fix and lastKnown. The last-known fix wins when
        // the tracker has no fix, or when it has a strictly smaller radius; for example, current
        // 30 m against last known 10 m picks the last-known fix.
        if (currentLocation == null) {
            bestLocation = lastKnown;
        } else if (lastKnown == null || (!currentLocation.hasAccuracy() ? !lastKnown.hasAccuracy()
                : !lastKnown.hasAccuracy() || !(lastKnown.getAccuracy() < currentLocation.getAccuracy()))) {
            bestLocation = currentLocation;
        } else {
            bestLocation = lastKnown;
        }
        LocationFix sample;
        // Reference comparison; when both are null this holds too, and the tracker's sample is
        // copied.
        if (bestLocation == currentLocation) {
            sample = currentSample.copy();
        } else {
            LocationFix candidateSample;
            if (lastKnown == null) {
                candidateSample = new LocationFix(null, null);
            } else {
                // A last-known fix is wrapped with origin Gps, whichever provider produced it.
                candidateSample = new LocationFix(new Location(lastKnown), LocationSourceType.Gps);
            }
            Location candidateLocation = candidateSample.location;
            LocationSourceType candidateOrigin = candidateSample.origin;
            // Keeps the tracker's sample when the candidate has no location. It is also kept when
            // the current fix exists, comes from a provider other than the one named here, has
            // altitude or the candidate lacks it, and the candidate's origin is not Gps.
            if (candidateLocation == null || currentLocation != null && !"dranenor".equals(currentLocation.getProvider())
                    && (currentLocation.hasAltitude() || !candidateLocation.hasAltitude())
                    && candidateOrigin != LocationSourceType.Gps) {
                sample = currentSample.copy();
            } else {
                // Adopting the candidate stores it as the tracker's current fix under the same
                // lock, so later reads see it.
                synchronized (tracker) {
                    tracker.current = candidateSample;
                }
                LocationTracker listener = tracker.trackerRef.get();
                // When trackerRef still holds a listener, it is called on the tracker's executor
                // with its own copy, not on this thread.
                if (listener != null) {
                    LocationFix update = candidateSample.copy();
                    tracker.executor.execute(() -> listener.onLocationUpdate(update.location, update.origin));
                }
                sample = candidateSample.copy();
            }
        }
        // Location fields are written only when a fix exists; coordSrc records its origin, for
        // example Gps for an adopted last-known fix.
        if (sample.location != null) {
            builder.merge(
                    JsonReportBuilder2.toJson(sample.location.getLatitude(), "location", "latitude"));
            builder.merge(
                    JsonReportBuilder2.toJson(sample.location.getLongitude(), "location", "longitude"));
            builder.merge(JsonReportBuilder2.toJson(sample.location.getAccuracy(), "location", "accuracy"));
            builder.merge(JsonReportBuilder2.toJson(sample.location.getAltitude(), "location", "altitude"));
            builder.merge(JsonReportBuilder2.toJson(sample.origin, "location", "coordSrc"));
        }
        builder.merge(JsonReportBuilder2.toJson(connectivity.getActiveNetworkType(), "network", "dct"));
        // An exception anywhere in this block drops the telephony fields not yet written; fields
        // merged before the throw stay in the builder.
        try {
            TelephonyManager manager = (TelephonyManager) appContext.getSystemService(
                    Context.TELEPHONY_SERVICE);
            String code = manager.getSimOperator();
            String operator = manager.getSimOperatorName();
            SpeedTestSimOperator simOperator = new SpeedTestSimOperator("", operator, code);
            // The alternate operator is looked up only when a second SIM is detected; otherwise
            // empty names are written for it.
            if (dualSimDetector.isDualSimDetected()) {
                altOperator = dualSimDetector.getAlternateOperator(simOperator);
            }

            if (altOperator == null) {
                altOperator = new SpeedTestSimOperator("", "", "");
            }
            builder.merge(JsonReportBuilder2.toJson(manager.getNetworkOperator(), "network", "networkOperator"));
            builder.merge(
                    JsonReportBuilder2.toJson(manager.getNetworkOperatorName(), "network", "networkOperatorName"));
            builder.merge(
                    JsonReportBuilder2.toJson(manager.getNetworkCountryIso(), "network", "networkOperatorCountry"));
            builder.merge(JsonReportBuilder2.toJson(manager.getSimOperator(), "network", "simOperator"));
            builder.merge(JsonReportBuilder2.toJson(manager.getSimOperatorName(), "network", "simOperatorName"));
            // altSimOperator holds the dual-SIM flag, not an operator name.
            builder.merge(
                    JsonReportBuilder2.toJson(dualSimDetector.isDualSimDetected(), "network", "altSimOperator"));
            builder.merge(JsonReportBuilder2.toJson(altOperator.getShortName(), "network", "altSimOperatorAlphaShort"));
            builder.merge(JsonReportBuilder2.toJson(altOperator.getLongName(), "network", "altSimOperatorAlphaLong"));
            builder.merge(JsonReportBuilder2.toJson(manager.getPhoneType(), "network", "phoneType"));
            addNetworkIdentity(builder, manager);
            addCellInfo(builder, manager);
        } catch (Exception e) {
            // Telephony details are optional; failures leave them out of the report
        }
        SignalInfo signalInfo = signalInfoProvider.getSignalInfo();
        // The signal value joins seven readings in a fixed order: GSM strength, GSM bit error
        // rate, CDMA dBm, CDMA Ec/Io, EVDO dBm, EVDO Ec/Io, EVDO SNR, for example
        // "20,0,-75,-90,-80,-100,8". Invalid readings write nothing.
        if (signalInfo.valid) {
            builder.merge(JsonReportBuilder2.toJson(signalInfo.gsmSignalStrength + "," + signalInfo.gsmBitErrorRate + "," +
                            signalInfo.cdmaDbm + "," + signalInfo.cdmaEcio + "," + signalInfo.evdoDbm + "," + signalInfo.evdoEcio +
                            "," + signalInfo.evdoSnr, "network", "signal"));
        }
        builder.merge(JsonReportBuilder2.toJson(connectivity.getCurrentConnectionCode(), "network", "connType"));
        return builder.build();
    }

    /**
     * Used by addVpnStatus to nest the emitted flag under the given path.
     */
    private static JSONObject buildBooleanJson(String[] key, Boolean value) {
        return JsonReportBuilder2.toJson(value, key);
    }


    /**
     * path is used only for logging, naming where the failed fragment was headed.
     */
    private CompletableObserver mergeIntoReportObserver(final String... path) {
        return new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable throwable) {
                // A report deleted during the merge is not reported as an exception
                if (!(throwable instanceof InProgressReport.DeletePreemptedException)) {
                    ErrorReporter.report(throwable);
                }
                // Every failure is logged with the joined path, including a preempted delete that
                // skips ErrorReporter.
                Logger.log("Reporting", "mergeIntoReport failed: " +
                        ErrorMessages.describeThrowable(throwable), ErrorMessages.joinPath(path));
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Without a path, obj is submitted unchanged; with one it is nested, so mergeIntoReport(perms,
     * "user", "permissions") submits {"user":{"permissions":perms}}. Errors reach only the
     * observer, and the caller is never told.
     */
    public void mergeIntoReport(final JSONObject obj, String... path) {
        final JSONObject json;
        if (path.length < 1) {
            json = obj;
        } else {
            final JsonReportBuilder2 builder = new JsonReportBuilder2();
            builder.merge(JsonReportBuilder2.toJson(obj, path));
            json = builder.build();
        }
        report.submit(Single.just(json)).subscribe(mergeIntoReportObserver(path));
    }

    public void mergeReportSingle(final Single<JSONObject> rxObj) {
        // The Single is handed to the report as is and merged when it emits; its failures are
        // logged with an empty path.
        report.submit(rxObj).subscribe(mergeIntoReportObserver());
    }

    /**
     * Written under end.network.deviceIpAddress with no deny-list check.
     */
    public void addEndDeviceIp(String ipAddress) {
        JsonReportBuilder2 builder = new JsonReportBuilder2();
        builder.merge(JsonReportBuilder2.toJson(ipAddress, "end", "network", "deviceIpAddress"));
        mergeIntoReport(builder.build());
    }

    /**
     * Used as method references in map to nest ISP info under start.provider, or under
     * end.provider in endProviderJson.
     */
    private static JSONObject startProviderJson(IspInfo info) {
        return JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(info), "start", "provider");
    }

    private static JSONObject endProviderJson(IspInfo info) {
        return JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(info), "end", "provider");
    }

    /**
     * Written under config.initiation as the first fragment submitted by startReport.
     */
    private void addInitiation(String initiation) {
        JsonReportBuilder2 builder = new JsonReportBuilder2();
        builder.merge(JsonReportBuilder2.toJson(initiation, "config", "initiation"));
        mergeIntoReport(builder.build());
    }
}
