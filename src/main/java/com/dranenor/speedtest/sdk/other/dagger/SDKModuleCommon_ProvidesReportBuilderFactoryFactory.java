/*
 * Creates the ReportManager by resolving 39 injected providers and passing all their values, in a
 * fixed order, to the module's providesReportBuilderFactory. The fields are raw Provider
 * references, so the type each one must supply appears only in the matching cast inside get(). The
 * constructor, create and the static helper all take their arguments in the same positional order,
 * and that order must match the module method's parameter list. A null ReportManager from the
 * module is rejected before it reaches any caller.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ImsEventReportFactory;
import app.telemetry.AppReport;
import app.telemetry.CellularReportable;
import app.telemetry.ConfigProvider;
import app.telemetry.DeviceIdCache;
import app.telemetry.DeviceInfoReport;
import app.telemetry.DualSimOperatorProvider;
import app.telemetry.ImsRegistrationCollector;
import app.telemetry.Initializable;
import app.telemetry.KeyguardStateProvider;
import app.telemetry.LocationReporter;
import app.telemetry.MarkerInterface;
import app.telemetry.ImsRcsRegistrationInfoMonitor;
import app.telemetry.ManufacturerReport;
import app.telemetry.NetworkTypeProvider;
import app.telemetry.PermissionChecker;
import app.telemetry.PowerReporter;
import app.telemetry.ProgressListener;
import app.telemetry.ReactiveInitializer;
import app.telemetry.ReportLogBuffer;
import app.telemetry.ActiveCellNetworkChangeMonitor;
import app.telemetry.ReportSerializer;
import app.telemetry.ReportSink;
import app.telemetry.ResultHolder;
import app.telemetry.SensorObservableFactory;
import app.telemetry.ServiceStateConverter;
import app.telemetry.SignalStrengthReporter;
import app.telemetry.SubscriptionDisplayInfoTracker;
import app.telemetry.SubscriptionReader;
import app.telemetry.ServiceStateMonitor;
import app.telemetry.TelemetryMarker;
import app.telemetry.ImsSubscriptionMonitor;
import app.telemetry.TelephonyManagerReportFactory;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.speedtestengine.reporting.ReportManager;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() can declare ReportManager as its return type while
 * every dependency stays untyped until it is cast.
 */
@SuppressWarnings("rawtypes")
public final class SDKModuleCommon_ProvidesReportBuilderFactoryFactory implements Provider {
  /**
   * The module whose providesReportBuilderFactory builds the result; the constructor sets it once
   * and it is never reassigned.
   */
  private final SDKModuleCommon module;

  /**
   * Must yield a Context, the first dependency after the module.
   */
  private final Provider contextProvider;

  /**
   * Cast to a plain Executor, whereas the next provider must yield the narrower ExecutorService.
   */
  private final Provider mainThreadExecutorProvider;

  /**
   * Must yield an ExecutorService, not just an Executor, or the cast in get() throws.
   */
  private final Provider serialBackgroundWorkerProvider;

  /**
   * Its value is cast to ReportSink.
   */
  private final Provider settingsProvider;

  /**
   * Its value is cast to CellularReportable.
   */
  private final Provider reportVpnInfoProvider;

  /**
   * Must yield the engine's InProgressReportFactory.
   */
  private final Provider inProgressReportFactoryProvider;

  /**
   * Cast to NetworkTypeProvider. legacyNetworkDataSourceProvider2 must yield the same type, so
   * swapping the two compiles and casts without error and only changes which instance lands in
   * which parameter.
   */
  private final Provider legacyNetworkDataSourceProvider;

  /**
   * Its value is cast to ResultHolder.
   */
  private final Provider backgroundLocationRefresherProvider;

  /**
   * Its value is cast to DualSimOperatorProvider.
   */
  private final Provider speedTestSimListenerProvider;

  /**
   * Its value is cast to SignalStrengthReporter.
   */
  private final Provider signalStrengthMonitorProvider;

  /**
   * Its value is cast to ReportSerializer.
   */
  private final Provider environmentReportProvider;

  /**
   * Must yield the nested AppReport.AppReportFactory type.
   */
  private final Provider appReportFactoryProvider;

  /**
   * Cast to PowerReporter, the type that SDKModuleCommon_ProvidesPowerReportFactory returns.
   */
  private final Provider powerReportProvider;

  /**
   * Cast to LocationReporter, not to the LocationReporter2 that the pipeline factory returns.
   */
  private final Provider locationReportProvider;

  /**
   * Its value is cast to SensorObservableFactory.
   */
  private final Provider asyncBuilderFactoryProvider;

  /**
   * Its value is cast to ManufacturerReport.
   */
  private final Provider manufacturerReportProvider;

  /**
   * Cast to TelemetryMarker, not to the LocationPermissionMonitor that the permissions factory
   * returns.
   */
  private final Provider permissionsManagerProvider;

  /**
   * Its value is cast to PermissionChecker.
   */
  private final Provider permissionsCheckerProvider;

  /**
   * Its value is cast to TelephonyManagerReportFactory.
   */
  private final Provider telephonyManagerReportFactoryProvider;

  /**
   * Its value is cast to SubscriptionReader.
   */
  private final Provider subscriptionManagerReportFactoryProvider;

  /**
   * Its value is cast to ImsRegistrationCollector.
   */
  private final Provider imsManagerReportFactoryProvider;

  /**
   * Must yield the nested DeviceInfoReport.DeviceInfoFactory type.
   */
  private final Provider deviceReportFactoryProvider;

  /**
   * Its value is cast to KeyguardStateProvider.
   */
  private final Provider keyguardManagerReportFactoryProvider;

  /**
   * Must yield the nested ImsEventReportFactory.Factory type.
   */
  private final Provider activityManagerReportFactoryProvider;

  /**
   * Cast to ReportLogBuffer, the type that SDKModuleCommon_ProvidesReportLoggerFactory returns.
   */
  private final Provider reportLoggerProvider;

  /**
   * Its value is cast to ServiceStateMonitor.
   */
  private final Provider serviceStateMonitorProvider;

  /**
   * Its value is cast to ReactiveInitializer.
   */
  private final Provider activeSubscriptionMonitorProvider;

  /**
   * Its value is cast to DeviceIdCache.
   */
  private final Provider deviceIdManagerProvider;

  /**
   * Also cast to NetworkTypeProvider; it fills the second parameter of that type, so keep its
   * position distinct from legacyNetworkDataSourceProvider.
   */
  private final Provider legacyNetworkDataSourceProvider2;

  /**
   * Its value is cast to SubscriptionDisplayInfoTracker.
   */
  private final Provider telephonyDisplayInfoMonitorProvider;

  /**
   * Its value is cast to ImsSubscriptionMonitor.
   */
  private final Provider imsMmTelRegistrationInfoMonitorProvider;

  /**
   * Its value is cast to ImsRcsRegistrationInfoMonitor.
   */
  private final Provider imsRcsRegistrationInfoMonitorProvider;

  /**
   * Must yield the nested IspInfo.RxIspInfoProvider type.
   */
  private final Provider ispInfoProvider;

  /**
   * Its value is cast to ServiceStateConverter.
   */
  private final Provider serviceStateReportFactoryProvider;

  /**
   * Its value is cast to ProgressListener.
   */
  private final Provider consumerReportBuilderDelegateProvider;

  /**
   * Its value is cast to ActiveCellNetworkChangeMonitor.
   */
  private final Provider combinedActiveCellNetworkChangeMonitorProvider;

  /**
   * Its value is cast to Initializable.
   */
  private final Provider connectivityMonitorProvider;

  /**
   * Its value is cast to MarkerInterface.
   */
  private final Provider legacyReportUploadListenerProvider;

  /**
   * Cast to ConfigProvider, the type that
   * SDKModuleCommon_ProvidesReportBuilderConfigProviderFactory returns. It is the last argument
   * everywhere.
   */
  private final Provider reportBuilderConfigProvider;

  /**
   * Only stores the 39 providers and resolves none of them, so construction does no work and
   * cannot fail on a missing dependency. Every argument is a raw Provider, so the compiler cannot
   * catch two swapped arguments. A mistake shows up later as a ClassCastException in get(), or not
   * at all when both slots expect the same type.
   */
  public SDKModuleCommon_ProvidesReportBuilderFactoryFactory(SDKModuleCommon module,
      Provider contextProvider, Provider mainThreadExecutorProvider,
      Provider serialBackgroundWorkerProvider, Provider settingsProvider,
      Provider reportVpnInfoProvider, Provider inProgressReportFactoryProvider,
      Provider legacyNetworkDataSourceProvider, Provider backgroundLocationRefresherProvider,
      Provider speedTestSimListenerProvider, Provider signalStrengthMonitorProvider,
      Provider environmentReportProvider, Provider appReportFactoryProvider,
      Provider powerReportProvider, Provider locationReportProvider,
      Provider asyncBuilderFactoryProvider, Provider manufacturerReportProvider,
      Provider permissionsManagerProvider, Provider permissionsCheckerProvider,
      Provider telephonyManagerReportFactoryProvider,
      Provider subscriptionManagerReportFactoryProvider,
      Provider imsManagerReportFactoryProvider, Provider deviceReportFactoryProvider,
      Provider keyguardManagerReportFactoryProvider,
      Provider activityManagerReportFactoryProvider, Provider reportLoggerProvider,
      Provider serviceStateMonitorProvider, Provider activeSubscriptionMonitorProvider,
      Provider deviceIdManagerProvider, Provider legacyNetworkDataSourceProvider2,
      Provider telephonyDisplayInfoMonitorProvider,
      Provider imsMmTelRegistrationInfoMonitorProvider,
      Provider imsRcsRegistrationInfoMonitorProvider, Provider ispInfoProvider,
      Provider serviceStateReportFactoryProvider, Provider consumerReportBuilderDelegateProvider,
      Provider combinedActiveCellNetworkChangeMonitorProvider,
      Provider connectivityMonitorProvider, Provider legacyReportUploadListenerProvider,
      Provider reportBuilderConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.settingsProvider = settingsProvider;
    this.reportVpnInfoProvider = reportVpnInfoProvider;
    this.inProgressReportFactoryProvider = inProgressReportFactoryProvider;
    this.legacyNetworkDataSourceProvider = legacyNetworkDataSourceProvider;
    this.backgroundLocationRefresherProvider = backgroundLocationRefresherProvider;
    this.speedTestSimListenerProvider = speedTestSimListenerProvider;
    this.signalStrengthMonitorProvider = signalStrengthMonitorProvider;
    this.environmentReportProvider = environmentReportProvider;
    this.appReportFactoryProvider = appReportFactoryProvider;
    this.powerReportProvider = powerReportProvider;
    this.locationReportProvider = locationReportProvider;
    this.asyncBuilderFactoryProvider = asyncBuilderFactoryProvider;
    this.manufacturerReportProvider = manufacturerReportProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.telephonyManagerReportFactoryProvider = telephonyManagerReportFactoryProvider;
    this.subscriptionManagerReportFactoryProvider = subscriptionManagerReportFactoryProvider;
    this.imsManagerReportFactoryProvider = imsManagerReportFactoryProvider;
    this.deviceReportFactoryProvider = deviceReportFactoryProvider;
    this.keyguardManagerReportFactoryProvider = keyguardManagerReportFactoryProvider;
    this.activityManagerReportFactoryProvider = activityManagerReportFactoryProvider;
    this.reportLoggerProvider = reportLoggerProvider;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
    this.activeSubscriptionMonitorProvider = activeSubscriptionMonitorProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.legacyNetworkDataSourceProvider2 = legacyNetworkDataSourceProvider2;
    this.telephonyDisplayInfoMonitorProvider = telephonyDisplayInfoMonitorProvider;
    this.imsMmTelRegistrationInfoMonitorProvider = imsMmTelRegistrationInfoMonitorProvider;
    this.imsRcsRegistrationInfoMonitorProvider = imsRcsRegistrationInfoMonitorProvider;
    this.ispInfoProvider = ispInfoProvider;
    this.serviceStateReportFactoryProvider = serviceStateReportFactoryProvider;
    this.consumerReportBuilderDelegateProvider = consumerReportBuilderDelegateProvider;
    this.combinedActiveCellNetworkChangeMonitorProvider = combinedActiveCellNetworkChangeMonitorProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.legacyReportUploadListenerProvider = legacyReportUploadListenerProvider;
    this.reportBuilderConfigProvider = reportBuilderConfigProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReportManager get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order on
    // every call, and any side effects of their get() calls happen in that order. A provider
    // yielding the wrong type throws ClassCastException at its cast before the module is called.
    // Nothing is kept between calls, so each get() builds through the module again.
    return providesReportBuilderFactory(module, (Context) contextProvider.get(), (Executor) mainThreadExecutorProvider.get(), (ExecutorService) serialBackgroundWorkerProvider.get(), (ReportSink) settingsProvider.get(), (CellularReportable) reportVpnInfoProvider.get(), (InProgressReportFactory) inProgressReportFactoryProvider.get(), (NetworkTypeProvider) legacyNetworkDataSourceProvider.get(), (ResultHolder) backgroundLocationRefresherProvider.get(), (DualSimOperatorProvider) speedTestSimListenerProvider.get(), (SignalStrengthReporter) signalStrengthMonitorProvider.get(), (ReportSerializer) environmentReportProvider.get(), (AppReport.AppReportFactory) appReportFactoryProvider.get(), (PowerReporter) powerReportProvider.get(), (LocationReporter) locationReportProvider.get(), (SensorObservableFactory) asyncBuilderFactoryProvider.get(), (ManufacturerReport) manufacturerReportProvider.get(), (TelemetryMarker) permissionsManagerProvider.get(), (PermissionChecker) permissionsCheckerProvider.get(), (TelephonyManagerReportFactory) telephonyManagerReportFactoryProvider.get(), (SubscriptionReader) subscriptionManagerReportFactoryProvider.get(), (ImsRegistrationCollector) imsManagerReportFactoryProvider.get(), (DeviceInfoReport.DeviceInfoFactory) deviceReportFactoryProvider.get(), (KeyguardStateProvider) keyguardManagerReportFactoryProvider.get(), (ImsEventReportFactory.Factory) activityManagerReportFactoryProvider.get(), (ReportLogBuffer) reportLoggerProvider.get(), (ServiceStateMonitor) serviceStateMonitorProvider.get(), (ReactiveInitializer) activeSubscriptionMonitorProvider.get(), (DeviceIdCache) deviceIdManagerProvider.get(), (NetworkTypeProvider) legacyNetworkDataSourceProvider2.get(), (SubscriptionDisplayInfoTracker) telephonyDisplayInfoMonitorProvider.get(), (ImsSubscriptionMonitor) imsMmTelRegistrationInfoMonitorProvider.get(), (ImsRcsRegistrationInfoMonitor) imsRcsRegistrationInfoMonitorProvider.get(), (IspInfo.RxIspInfoProvider) ispInfoProvider.get(), (ServiceStateConverter) serviceStateReportFactoryProvider.get(), (ProgressListener) consumerReportBuilderDelegateProvider.get(), (ActiveCellNetworkChangeMonitor) combinedActiveCellNetworkChangeMonitorProvider.get(), (Initializable) connectivityMonitorProvider.get(), (MarkerInterface) legacyReportUploadListenerProvider.get(), (ConfigProvider) reportBuilderConfigProvider.get());
  }

  /**
   * Takes the same positional list as the constructor and simply forwards it, so the same ordering
   * rule applies.
   */
  public static SDKModuleCommon_ProvidesReportBuilderFactoryFactory create(SDKModuleCommon module,
      Provider contextProvider, Provider mainThreadExecutorProvider,
      Provider serialBackgroundWorkerProvider, Provider settingsProvider,
      Provider reportVpnInfoProvider, Provider inProgressReportFactoryProvider,
      Provider legacyNetworkDataSourceProvider, Provider backgroundLocationRefresherProvider,
      Provider speedTestSimListenerProvider, Provider signalStrengthMonitorProvider,
      Provider environmentReportProvider, Provider appReportFactoryProvider,
      Provider powerReportProvider, Provider locationReportProvider,
      Provider asyncBuilderFactoryProvider, Provider manufacturerReportProvider,
      Provider permissionsManagerProvider, Provider permissionsCheckerProvider,
      Provider telephonyManagerReportFactoryProvider,
      Provider subscriptionManagerReportFactoryProvider,
      Provider imsManagerReportFactoryProvider, Provider deviceReportFactoryProvider,
      Provider keyguardManagerReportFactoryProvider,
      Provider activityManagerReportFactoryProvider, Provider reportLoggerProvider,
      Provider serviceStateMonitorProvider, Provider activeSubscriptionMonitorProvider,
      Provider deviceIdManagerProvider, Provider legacyNetworkDataSourceProvider2,
      Provider telephonyDisplayInfoMonitorProvider,
      Provider imsMmTelRegistrationInfoMonitorProvider,
      Provider imsRcsRegistrationInfoMonitorProvider, Provider ispInfoProvider,
      Provider serviceStateReportFactoryProvider, Provider consumerReportBuilderDelegateProvider,
      Provider combinedActiveCellNetworkChangeMonitorProvider,
      Provider connectivityMonitorProvider, Provider legacyReportUploadListenerProvider,
      Provider reportBuilderConfigProvider) {
    return new SDKModuleCommon_ProvidesReportBuilderFactoryFactory(module, contextProvider, mainThreadExecutorProvider, serialBackgroundWorkerProvider, settingsProvider, reportVpnInfoProvider, inProgressReportFactoryProvider, legacyNetworkDataSourceProvider, backgroundLocationRefresherProvider, speedTestSimListenerProvider, signalStrengthMonitorProvider, environmentReportProvider, appReportFactoryProvider, powerReportProvider, locationReportProvider, asyncBuilderFactoryProvider, manufacturerReportProvider, permissionsManagerProvider, permissionsCheckerProvider, telephonyManagerReportFactoryProvider, subscriptionManagerReportFactoryProvider, imsManagerReportFactoryProvider, deviceReportFactoryProvider, keyguardManagerReportFactoryProvider, activityManagerReportFactoryProvider, reportLoggerProvider, serviceStateMonitorProvider, activeSubscriptionMonitorProvider, deviceIdManagerProvider, legacyNetworkDataSourceProvider2, telephonyDisplayInfoMonitorProvider, imsMmTelRegistrationInfoMonitorProvider, imsRcsRegistrationInfoMonitorProvider, ispInfoProvider, serviceStateReportFactoryProvider, consumerReportBuilderDelegateProvider, combinedActiveCellNetworkChangeMonitorProvider, connectivityMonitorProvider, legacyReportUploadListenerProvider, reportBuilderConfigProvider);
  }

  /**
   * Lets a caller that already holds concrete instances skip the providers. The 39 values reach
   * the module method unchanged and in the same order.
   */
  public static ReportManager providesReportBuilderFactory(SDKModuleCommon instance, Context context,
      Executor mainThreadExecutor, ExecutorService serialBackgroundWorker, ReportSink settings,
      CellularReportable reportVpnInfo, InProgressReportFactory inProgressReportFactory,
      NetworkTypeProvider legacyNetworkDataSource, ResultHolder backgroundLocationRefresher,
      DualSimOperatorProvider speedTestSimListener,
      SignalStrengthReporter signalStrengthMonitor, ReportSerializer environmentReport,
      AppReport.AppReportFactory appReportFactory, PowerReporter powerReport,
      LocationReporter locationReport, SensorObservableFactory asyncBuilderFactory,
      ManufacturerReport manufacturerReport, TelemetryMarker permissionsManager,
      PermissionChecker permissionsChecker, TelephonyManagerReportFactory telephonyManagerReportFactory,
      SubscriptionReader subscriptionManagerReportFactory,
      ImsRegistrationCollector imsManagerReportFactory, DeviceInfoReport.DeviceInfoFactory deviceReportFactory,
      KeyguardStateProvider keyguardManagerReportFactory, ImsEventReportFactory.Factory activityManagerReportFactory,
      ReportLogBuffer reportLogger, ServiceStateMonitor serviceStateMonitor,
      ReactiveInitializer activeSubscriptionMonitor, DeviceIdCache deviceIdManager,
      NetworkTypeProvider legacyNetworkDataSource2,
      SubscriptionDisplayInfoTracker telephonyDisplayInfoMonitor,
      ImsSubscriptionMonitor imsMmTelRegistrationInfoMonitor,
      ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor, IspInfo.RxIspInfoProvider ispInfo,
      ServiceStateConverter serviceStateReportFactory, ProgressListener consumerReportBuilderDelegate,
      ActiveCellNetworkChangeMonitor combinedActiveCellNetworkChangeMonitor, Initializable connectivityMonitor,
      MarkerInterface legacyReportUploadListener, ConfigProvider reportBuilderConfig) {
    // If the module returns null, Dagger's check throws NullPointerException, so no caller ever
    // receives a null ReportManager.
    return (ReportManager) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesReportBuilderFactory(context, mainThreadExecutor, serialBackgroundWorker, settings, reportVpnInfo, inProgressReportFactory, legacyNetworkDataSource, backgroundLocationRefresher, speedTestSimListener, signalStrengthMonitor, environmentReport, appReportFactory, powerReport, locationReport, asyncBuilderFactory, manufacturerReport, permissionsManager, permissionsChecker, telephonyManagerReportFactory, subscriptionManagerReportFactory, imsManagerReportFactory, deviceReportFactory, keyguardManagerReportFactory, activityManagerReportFactory, reportLogger, serviceStateMonitor, activeSubscriptionMonitor, deviceIdManager, legacyNetworkDataSource2, telephonyDisplayInfoMonitor, imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor, ispInfo, serviceStateReportFactory, consumerReportBuilderDelegate, combinedActiveCellNetworkChangeMonitor, connectivityMonitor, legacyReportUploadListener, reportBuilderConfig));
  }
}
