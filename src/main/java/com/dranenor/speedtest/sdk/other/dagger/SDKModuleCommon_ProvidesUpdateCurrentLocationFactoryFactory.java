/*
 * Connects SDKModuleCommon.providesUpdateCurrentLocationFactory to the Provider interface. Each
 * get() resolves a RegistrationSource and then a SafeTimerScheduler from the stored providers, and
 * passes both through the static helper, which calls the module and null-checks its result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.RegistrationSource;
import app.telemetry.UpdateCurrentLocation;
import app.telemetry.SafeTimerScheduler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UpdateCurrentLocation, which the module builds from a RegistrationSource and a
 * SafeTimerScheduler. No Context is involved.
 */
public final class SDKModuleCommon_ProvidesUpdateCurrentLocationFactoryFactory implements Provider<UpdateCurrentLocation> {
  private final SDKModuleCommon module;

  /**
   * Yields the RegistrationSource given as the module's first argument, named
   * fusedLocationProvider in this class.
   */
  private final Provider<RegistrationSource> fusedLocationProvider;

  /**
   * Yields the SafeTimerScheduler that is passed as the module's second argument.
   */
  private final Provider<SafeTimerScheduler> timerMangerProvider;

  public SDKModuleCommon_ProvidesUpdateCurrentLocationFactoryFactory(SDKModuleCommon module,
      Provider<RegistrationSource> fusedLocationProvider,
      Provider<SafeTimerScheduler> timerMangerProvider) {
    this.module = module;
    this.fusedLocationProvider = fusedLocationProvider;
    this.timerMangerProvider = timerMangerProvider;
  }

  @Override
  public UpdateCurrentLocation get() {
    // No instance is stored here, so two get() calls can return different objects if the module
    // builds a new one each time.
    return providesUpdateCurrentLocationFactory(module, fusedLocationProvider.get(), timerMangerProvider.get());
  }

  public static SDKModuleCommon_ProvidesUpdateCurrentLocationFactoryFactory create(
      SDKModuleCommon module, Provider<RegistrationSource> fusedLocationProvider,
      Provider<SafeTimerScheduler> timerMangerProvider) {
    return new SDKModuleCommon_ProvidesUpdateCurrentLocationFactoryFactory(module, fusedLocationProvider, timerMangerProvider);
  }

  public static UpdateCurrentLocation providesUpdateCurrentLocationFactory(SDKModuleCommon instance,
      RegistrationSource fusedLocationProvider, SafeTimerScheduler timerManger) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateCurrentLocationFactory(fusedLocationProvider, timerManger));
  }
}
