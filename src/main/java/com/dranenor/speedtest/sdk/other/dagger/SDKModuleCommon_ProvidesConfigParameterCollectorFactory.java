/*
 * Supplies a ConfigParameterCollector that SDKModuleCommon.providesConfigParameterCollector builds
 * from an Android Context plus seven collaborators: an app version manager, a device id source, a
 * network type source, a VPN status provider, a ReportMarker, a DeviceIdCache and an ISP info
 * provider. The eight provider fields are stored in the same order as the module's parameters, and
 * get resolves them in that order, casting each raw value to its parameter type. The static helper
 * then calls the module and refuses a null result. The factory itself holds no mutable state.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.AppVersionManager;
import app.telemetry.DeviceIdCache;
import app.telemetry.DeviceIdProvider;
import app.telemetry.NetworkTypeProvider;
import app.telemetry.ReportMarker;
import app.telemetry.SpeedtestVpnStatusProvider;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.ConfigParameterCollector;
import com.dranenor.speedtestengine.reporting.IspInfo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesConfigParameterCollectorFactory
    implements Provider {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  private final Provider appVersionManagerProvider;

  /**
   * Yields the DeviceIdProvider argument, a separate binding from deviceIdManagerProvider, which
   * yields a DeviceIdCache.
   */
  private final Provider legacyDeviceIdSourceProvider;

  /**
   * Its value is cast to NetworkTypeProvider and passed as the fourth argument, counting the
   * context as the first.
   */
  private final Provider legacyNetworkDataSourceProvider;

  private final Provider vpnStatusProvider;

  /**
   * Its value is cast to ReportMarker, the type returned by the connectivity change coordinator
   * factory in this package.
   */
  private final Provider connectivityChangeCoordinatorProvider;

  private final Provider deviceIdManagerProvider;

  /**
   * Must yield the nested IspInfo.IspInfoProvider type, or the cast in get fails.
   */
  private final Provider ispInfoProvider;

  public SDKModuleCommon_ProvidesConfigParameterCollectorFactory(
      SDKModuleCommon module,
      Provider contextProvider,
      Provider appVersionManagerProvider,
      Provider legacyDeviceIdSourceProvider,
      Provider legacyNetworkDataSourceProvider,
      Provider vpnStatusProvider,
      Provider connectivityChangeCoordinatorProvider,
      Provider deviceIdManagerProvider,
      Provider ispInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
    this.legacyDeviceIdSourceProvider = legacyDeviceIdSourceProvider;
    this.legacyNetworkDataSourceProvider = legacyNetworkDataSourceProvider;
    this.vpnStatusProvider = vpnStatusProvider;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.ispInfoProvider = ispInfoProvider;
  }

  @Override
  public ConfigParameterCollector get() {
    // The eight providers are resolved left to right before the module runs, so a
    // ClassCastException or provider failure at any argument skips the remaining ones and the
    // module call.
    return providesConfigParameterCollector(
        module,
        (Context) contextProvider.get(),
        (AppVersionManager) appVersionManagerProvider.get(),
        (DeviceIdProvider) legacyDeviceIdSourceProvider.get(),
        (NetworkTypeProvider) legacyNetworkDataSourceProvider.get(),
        (SpeedtestVpnStatusProvider) vpnStatusProvider.get(),
        (ReportMarker) connectivityChangeCoordinatorProvider.get(),
        (DeviceIdCache) deviceIdManagerProvider.get(),
        (IspInfo.IspInfoProvider) ispInfoProvider.get());
  }

  public static SDKModuleCommon_ProvidesConfigParameterCollectorFactory create(
      SDKModuleCommon module,
      Provider contextProvider,
      Provider appVersionManagerProvider,
      Provider legacyDeviceIdSourceProvider,
      Provider legacyNetworkDataSourceProvider,
      Provider vpnStatusProvider,
      Provider connectivityChangeCoordinatorProvider,
      Provider deviceIdManagerProvider,
      Provider ispInfoProvider) {
    return new SDKModuleCommon_ProvidesConfigParameterCollectorFactory(
        module,
        contextProvider,
        appVersionManagerProvider,
        legacyDeviceIdSourceProvider,
        legacyNetworkDataSourceProvider,
        vpnStatusProvider,
        connectivityChangeCoordinatorProvider,
        deviceIdManagerProvider,
        ispInfoProvider);
  }

  public static ConfigParameterCollector providesConfigParameterCollector(
      SDKModuleCommon instance,
      Context context,
      AppVersionManager appVersionManager,
      DeviceIdProvider legacyDeviceIdSource,
      NetworkTypeProvider legacyNetworkDataSource,
      SpeedtestVpnStatusProvider vpnStatus,
      ReportMarker connectivityChangeCoordinator,
      DeviceIdCache deviceIdManager,
      IspInfo.IspInfoProvider ispInfo) {
    // Wraps the module call so that a null collector throws a NullPointerException instead of
    // being injected.
    return (ConfigParameterCollector) Preconditions.checkNotNullFromProvides(
        instance.providesConfigParameterCollector(
            context,
            appVersionManager,
            legacyDeviceIdSource,
            legacyNetworkDataSource,
            vpnStatus,
            connectivityChangeCoordinator,
            deviceIdManager,
            ispInfo));
  }
}
