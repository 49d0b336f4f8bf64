/*
 * Builds a LocationReporter from an application Context, a LocationJsonMapper and a
 * PermissionChecker via SDKModuleCommon.providesLocationReport. get() resolves the three providers
 * each time and passes them to the static method. That method makes the module call and rejects a
 * null result with a NullPointerException.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.LocationJsonMapper;
import app.telemetry.LocationReporter;
import app.telemetry.PermissionChecker;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesLocationReportFactory implements Provider<LocationReporter> {
  private final SDKModuleCommon module;

  /**
   * Supplies the Context passed to the module as appContext. This factory does not check that it
   * is an application Context.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Yields the LocationJsonMapper that the module receives as fusedLocationReportImpl.
   */
  private final Provider<LocationJsonMapper> fusedLocationReportProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesLocationReportFactory(SDKModuleCommon module,
      Provider<Context> appContextProvider,
      Provider<LocationJsonMapper> fusedLocationReportProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.fusedLocationReportProvider = fusedLocationReportProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public LocationReporter get() {
    // The providers are resolved in the order appContext, LocationJsonMapper, PermissionChecker,
    // which is also the module method's parameter order.
    return providesLocationReport(module, appContextProvider.get(), fusedLocationReportProvider.get(), permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesLocationReportFactory create(SDKModuleCommon module,
      Provider<Context> appContextProvider,
      Provider<LocationJsonMapper> fusedLocationReportProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesLocationReportFactory(module, appContextProvider, fusedLocationReportProvider, permissionsCheckerProvider);
  }

  public static LocationReporter providesLocationReport(SDKModuleCommon instance, Context appContext,
      LocationJsonMapper fusedLocationReportImpl, PermissionChecker permissionsChecker) {
    return (LocationReporter) Preconditions.checkNotNullFromProvides(instance.providesLocationReport(appContext, fusedLocationReportImpl, permissionsChecker));
  }
}
