/*
 * Wraps SDKModuleCommon.providesDeviceSpecificConnectivityListenerPolicy so a PolicyObserver can
 * be requested through a Provider; each get() fetches a ForegroundTracker from its provider and
 * hands it to the module, keeping neither object afterwards.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ForegroundTracker;
import app.telemetry.PolicyObserver;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesDeviceSpecificConnectivityListenerPolicyFactory implements Provider<PolicyObserver> {
  private final SDKModuleCommon module;

  /**
   * Resolved lazily in get(), not at construction, so creating this factory does not build a
   * ForegroundTracker.
   */
  private final Provider<ForegroundTracker> appVisibilityMonitorProvider;

  public SDKModuleCommon_ProvidesDeviceSpecificConnectivityListenerPolicyFactory(
      SDKModuleCommon module, Provider<ForegroundTracker> appVisibilityMonitorProvider) {
    this.module = module;
    this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
  }

  @Override
  public PolicyObserver get() {
    return providesDeviceSpecificConnectivityListenerPolicy(module, appVisibilityMonitorProvider.get());
  }

  public static SDKModuleCommon_ProvidesDeviceSpecificConnectivityListenerPolicyFactory create(
      SDKModuleCommon module, Provider<ForegroundTracker> appVisibilityMonitorProvider) {
    return new SDKModuleCommon_ProvidesDeviceSpecificConnectivityListenerPolicyFactory(module, appVisibilityMonitorProvider);
  }

  public static PolicyObserver providesDeviceSpecificConnectivityListenerPolicy(
      SDKModuleCommon instance, ForegroundTracker appVisibilityMonitor) {
    // The module's result is checked for null, which throws NullPointerException.
    return (PolicyObserver) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesDeviceSpecificConnectivityListenerPolicy(appVisibilityMonitor));
  }
}
