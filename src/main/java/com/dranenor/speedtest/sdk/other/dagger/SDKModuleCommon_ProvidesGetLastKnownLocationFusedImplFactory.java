/*
 * Supplies a Callback2 on demand. It fetches a RegistrationSource from its provider and passes it
 * to SDKModuleCommon.providesGetLastKnownLocationFusedImpl. get() resolves the dependency on every
 * call. The static method does the module call and the null check, so code that already holds a
 * RegistrationSource can call it directly.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.Callback2;
import app.telemetry.RegistrationSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesGetLastKnownLocationFusedImplFactory implements Provider<Callback2> {
  private final SDKModuleCommon module;

  private final Provider<RegistrationSource> fusedLocationProvider;

  public SDKModuleCommon_ProvidesGetLastKnownLocationFusedImplFactory(SDKModuleCommon module,
      Provider<RegistrationSource> fusedLocationProvider) {
    this.module = module;
    this.fusedLocationProvider = fusedLocationProvider;
  }

  @Override
  public Callback2 get() {
    return providesGetLastKnownLocationFusedImpl(module, fusedLocationProvider.get());
  }

  public static SDKModuleCommon_ProvidesGetLastKnownLocationFusedImplFactory create(
      SDKModuleCommon module, Provider<RegistrationSource> fusedLocationProvider) {
    return new SDKModuleCommon_ProvidesGetLastKnownLocationFusedImplFactory(module, fusedLocationProvider);
  }

  public static Callback2 providesGetLastKnownLocationFusedImpl(
      SDKModuleCommon instance, RegistrationSource fusedLocation) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so no null ever reaches the caller.
    return (Callback2) Preconditions.checkNotNullFromProvides(instance.providesGetLastKnownLocationFusedImpl(fusedLocation));
  }
}
