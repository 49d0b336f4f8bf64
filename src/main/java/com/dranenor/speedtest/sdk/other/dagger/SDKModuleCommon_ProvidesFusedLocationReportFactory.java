/*
 * Builds a LocationJsonMapper by resolving a RegistrationSource and a PermissionChecker and
 * passing both to SDKModuleCommon.providesFusedLocationReport. Both inputs are fetched from their
 * providers on every get(), so nothing is cached here.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.LocationJsonMapper;
import app.telemetry.PermissionChecker;
import app.telemetry.RegistrationSource;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesFusedLocationReportFactory implements Provider<LocationJsonMapper> {
  private final SDKModuleCommon module;

  /**
   * Only the value fetched in get() is passed on; the provider itself never reaches the module.
   */
  private final Provider<RegistrationSource> fusedProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesFusedLocationReportFactory(SDKModuleCommon module,
      Provider<RegistrationSource> fusedProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.fusedProvider = fusedProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public LocationJsonMapper get() {
    // RegistrationSource is resolved before PermissionChecker, per Java's left-to-right argument
    // evaluation; both are obtained before the module is called.
    return providesFusedLocationReport(module, fusedProvider.get(), permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesFusedLocationReportFactory create(SDKModuleCommon module,
      Provider<RegistrationSource> fusedProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesFusedLocationReportFactory(module, fusedProvider, permissionsCheckerProvider);
  }

  public static LocationJsonMapper providesFusedLocationReport(SDKModuleCommon instance,
      RegistrationSource fused, PermissionChecker permissionsChecker) {
    // Arguments follow the module method's parameter order; a null result throws
    // NullPointerException.
    return (LocationJsonMapper) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesFusedLocationReport(fused, permissionsChecker));
  }
}
