/*
 * Adapts SDKModuleCommon's no-argument providesSpeedtestVpnStatusProvider() to the javax.inject
 * Provider interface, so an injector can request a SpeedtestVpnStatusProvider through get().
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.SpeedtestVpnStatusProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider of SpeedtestVpnStatusProvider that holds only the module, so each get() calls the module again and
 * keeps no instance.
 */
public final class SDKModuleCommon_ProvidesSpeedtestVpnStatusProviderFactory implements Provider<SpeedtestVpnStatusProvider> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesSpeedtestVpnStatusProviderFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public SpeedtestVpnStatusProvider get() {
    return providesSpeedtestVpnStatusProvider(module);
  }

  /**
   * Has the same effect as the constructor. The module must be non-null, or the first get() fails
   * when it calls the module.
   */
  public static SDKModuleCommon_ProvidesSpeedtestVpnStatusProviderFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesSpeedtestVpnStatusProviderFactory(module);
  }

  public static SpeedtestVpnStatusProvider providesSpeedtestVpnStatusProvider(SDKModuleCommon instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands null to a caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedtestVpnStatusProvider());
  }
}
