/*
 * Supplies a ReportMarker by passing the Initializable from connectivityMonitorProvider to
 * SDKModuleCommon.providesConnectivityChangeCoordinator. get resolves and casts that dependency on
 * each call, then the static helper calls the module and null-checks the result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.Initializable;
import app.telemetry.ReportMarker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesConnectivityChangeCoordinatorFactory
    implements Provider {
  private final SDKModuleCommon module;

  /**
   * Its value is cast to Initializable, the type the connectivity monitor factory in this package
   * returns.
   */
  private final Provider connectivityMonitorProvider;

  public SDKModuleCommon_ProvidesConnectivityChangeCoordinatorFactory(
      SDKModuleCommon module, Provider connectivityMonitorProvider) {
    this.module = module;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public ReportMarker get() {
    // If connectivityMonitorProvider throws or yields something other than an Initializable, the
    // module is never called.
    return providesConnectivityChangeCoordinator(
        module, (Initializable) connectivityMonitorProvider.get());
  }

  public static SDKModuleCommon_ProvidesConnectivityChangeCoordinatorFactory create(
      SDKModuleCommon module, Provider connectivityMonitorProvider) {
    return new SDKModuleCommon_ProvidesConnectivityChangeCoordinatorFactory(
        module, connectivityMonitorProvider);
  }

  public static ReportMarker providesConnectivityChangeCoordinator(
      SDKModuleCommon instance, Initializable connectivityMonitor) {
    // A null from the module raises a NullPointerException here.
    return (ReportMarker) Preconditions.checkNotNullFromProvides(
        instance.providesConnectivityChangeCoordinator(connectivityMonitor));
  }
}
