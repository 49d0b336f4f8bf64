/*
 * Produces a KeyguardStateProvider from a KeyguardManager and a ServiceCallbackMarker via
 * SDKModuleCommon.providesKeyguardManagerReportFactory. get() resolves both inputs on every call
 * and delegates to the static method, which makes the module call and the null check.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.KeyguardStateProvider;
import app.telemetry.ServiceCallbackMarker;

import android.app.KeyguardManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory implements Provider<KeyguardStateProvider> {
  private final SDKModuleCommon module;

  private final Provider<KeyguardManager> managerProvider;

  /**
   * Yields the ServiceCallbackMarker that is passed as the module method's statusTimestamp
   * argument.
   */
  private final Provider<ServiceCallbackMarker> statusTimestampProvider;

  public SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory(SDKModuleCommon module,
      Provider<KeyguardManager> managerProvider,
      Provider<ServiceCallbackMarker> statusTimestampProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.statusTimestampProvider = statusTimestampProvider;
  }

  @Override
  public KeyguardStateProvider get() {
    // Both providers are called on every get(), the manager first, so the result is built from
    // whatever they return at that moment.
    return providesKeyguardManagerReportFactory(module, managerProvider.get(), statusTimestampProvider.get());
  }

  public static SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory create(
      SDKModuleCommon module, Provider<KeyguardManager> managerProvider,
      Provider<ServiceCallbackMarker> statusTimestampProvider) {
    return new SDKModuleCommon_ProvidesKeyguardManagerReportFactoryFactory(module, managerProvider, statusTimestampProvider);
  }

  public static KeyguardStateProvider providesKeyguardManagerReportFactory(SDKModuleCommon instance,
      KeyguardManager manager, ServiceCallbackMarker statusTimestamp) {
    return (KeyguardStateProvider) Preconditions.checkNotNullFromProvides(instance.providesKeyguardManagerReportFactory(manager, statusTimestamp));
  }
}
