/*
 * Assembles a DeviceInfoReport.DeviceInfoFactory from nine collaborators by way of
 * SDKModuleCommon.providesDeviceReport_Factory. The constructor only stores the module and the
 * nine providers, and all resolution happens in get(), which pulls one instance from each provider
 * and hands them to the module. Because nothing is cached, every get() repeats all nine lookups
 * and the module call. The static providesDeviceReport_Factory takes the same nine values already
 * resolved.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.DeviceInfoReport;
import app.telemetry.DeviceIdProvider;
import app.telemetry.PermissionChecker;
import app.telemetry.RootDetector;
import app.telemetry.DeviceBuildInfo;
import app.telemetry.ConfigMarker;
import app.telemetry.LocaleSnapshot;
import app.telemetry.StorageStats;

import android.app.KeyguardManager;
import android.content.Context;

import javax.inject.Provider;

/**
 * Implements Provider for the nested DeviceInfoReport.DeviceInfoFactory type, so injection sites
 * ask for that nested type rather than DeviceInfoReport itself.
 */
public final class SDKModuleCommon_ProvidesDeviceReport_FactoryFactory implements Provider<DeviceInfoReport.DeviceInfoFactory> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  private final Provider<ConfigMarker> androidIdDataSourceProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<StorageStats.StorageInfoProvider> storageReportFactoryProvider;

  private final Provider<RootDetector> rootedDeviceCheckerProvider;

  private final Provider<DeviceIdProvider> legacyDeviceIdSourceProvider;

  private final Provider<DeviceBuildInfo> buildInfoManagerProvider;

  private final Provider<LocaleSnapshot.ReportFactory> localeReportFactoryProvider;

  /**
   * The constructor, create and providesDeviceReport_Factory all take the dependencies in this
   * same order; all nine dependency types differ, so a swapped argument fails to compile rather
   * than silently miswiring.
   */
  public SDKModuleCommon_ProvidesDeviceReport_FactoryFactory(SDKModuleCommon module,
      Provider<Context> contextProvider, Provider<PermissionChecker> permissionsCheckerProvider,
      Provider<ConfigMarker> androidIdDataSourceProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<StorageStats.StorageInfoProvider> storageReportFactoryProvider,
      Provider<RootDetector> rootedDeviceCheckerProvider,
      Provider<DeviceIdProvider> legacyDeviceIdSourceProvider,
      Provider<DeviceBuildInfo> buildInfoManagerProvider,
      Provider<LocaleSnapshot.ReportFactory> localeReportFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.androidIdDataSourceProvider = androidIdDataSourceProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.storageReportFactoryProvider = storageReportFactoryProvider;
    this.rootedDeviceCheckerProvider = rootedDeviceCheckerProvider;
    this.legacyDeviceIdSourceProvider = legacyDeviceIdSourceProvider;
    this.buildInfoManagerProvider = buildInfoManagerProvider;
    this.localeReportFactoryProvider = localeReportFactoryProvider;
  }

  @Override
  public DeviceInfoReport.DeviceInfoFactory get() {
    // Arguments are evaluated left to right, so the providers are queried from contextProvider
    // through localeReportFactoryProvider in declaration order; an exception from any one stops
    // the remaining lookups and the module call.
    return providesDeviceReport_Factory(module, contextProvider.get(), permissionsCheckerProvider.get(), androidIdDataSourceProvider.get(), keyguardManagerProvider.get(), storageReportFactoryProvider.get(), rootedDeviceCheckerProvider.get(), legacyDeviceIdSourceProvider.get(), buildInfoManagerProvider.get(), localeReportFactoryProvider.get());
  }

  /**
   * Same parameters as the constructor; returns a new factory on each call, with no sharing
   * between instances beyond the arguments given.
   */
  public static SDKModuleCommon_ProvidesDeviceReport_FactoryFactory create(SDKModuleCommon module,
      Provider<Context> contextProvider, Provider<PermissionChecker> permissionsCheckerProvider,
      Provider<ConfigMarker> androidIdDataSourceProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<StorageStats.StorageInfoProvider> storageReportFactoryProvider,
      Provider<RootDetector> rootedDeviceCheckerProvider,
      Provider<DeviceIdProvider> legacyDeviceIdSourceProvider,
      Provider<DeviceBuildInfo> buildInfoManagerProvider,
      Provider<LocaleSnapshot.ReportFactory> localeReportFactoryProvider) {
    return new SDKModuleCommon_ProvidesDeviceReport_FactoryFactory(module, contextProvider, permissionsCheckerProvider, androidIdDataSourceProvider, keyguardManagerProvider, storageReportFactoryProvider, rootedDeviceCheckerProvider, legacyDeviceIdSourceProvider, buildInfoManagerProvider, localeReportFactoryProvider);
  }

  /**
   * Lets a caller that already holds the nine objects get the DeviceInfoFactory without building
   * providers; the null check below still applies.
   */
  public static DeviceInfoReport.DeviceInfoFactory providesDeviceReport_Factory(SDKModuleCommon instance,
      Context context, PermissionChecker permissionsChecker, ConfigMarker androidIdDataSource,
      KeyguardManager keyguardManager, StorageStats.StorageInfoProvider storageReportFactory,
      RootDetector rootedDeviceChecker, DeviceIdProvider legacyDeviceIdSource,
      DeviceBuildInfo buildInfoManager, LocaleSnapshot.ReportFactory localeReportFactory) {
    // Throws NullPointerException if the module returns null.
    return (DeviceInfoReport.DeviceInfoFactory) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesDeviceReport_Factory(context, permissionsChecker, androidIdDataSource, keyguardManager, storageReportFactory, rootedDeviceChecker, legacyDeviceIdSource, buildInfoManager, localeReportFactory));
  }
}
