/*
 * Supplies a ReadingSource by passing a ReportMarker to SDKModuleCommon.providesVpnStatusProvider.
 * The ReportMarker is resolved from its provider on each get() and goes through a static helper
 * that throws NullPointerException if the module returns null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReadingSource;
import app.telemetry.ReportMarker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesVpnStatusProviderFactory implements Provider<ReadingSource> {
  private final SDKModuleCommon module;

  /**
   * It is held as a Provider, so the ReportMarker is resolved only when get() runs, not at
   * construction. The provider's scoping decides whether calls share one instance.
   */
  private final Provider<ReportMarker> connectivityChangeCoordinatorProvider;

  public SDKModuleCommon_ProvidesVpnStatusProviderFactory(SDKModuleCommon module,
      Provider<ReportMarker> connectivityChangeCoordinatorProvider) {
    this.module = module;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
  }

  @Override
  public ReadingSource get() {
    return providesVpnStatusProvider(module, connectivityChangeCoordinatorProvider.get());
  }

  public static SDKModuleCommon_ProvidesVpnStatusProviderFactory create(SDKModuleCommon module,
      Provider<ReportMarker> connectivityChangeCoordinatorProvider) {
    return new SDKModuleCommon_ProvidesVpnStatusProviderFactory(module, connectivityChangeCoordinatorProvider);
  }

  /**
   * Usable directly when a ReportMarker is already in hand.
   */
  public static ReadingSource providesVpnStatusProvider(SDKModuleCommon instance,
      ReportMarker connectivityChangeCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesVpnStatusProvider(connectivityChangeCoordinator));
  }
}
