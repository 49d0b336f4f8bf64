/*
 * Supplies an ActiveCellNetworkChangeMonitor that
 * SDKModuleCommon.providesCombinedActiveCellNetworkChangeMonitor assembles from three
 * dependencies: a ReactiveInitializer, a PermissionChecker and a TelemetryMarker. Each get
 * resolves all three providers again, in that order, casts them and passes them to the static
 * helper, which null-checks the module result. The provider fields map one to one, by position,
 * onto the helper's parameters.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ActiveCellNetworkChangeMonitor;
import app.telemetry.PermissionChecker;
import app.telemetry.ReactiveInitializer;
import app.telemetry.TelemetryMarker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesCombinedActiveCellNetworkChangeMonitorFactory
    implements Provider {
  private final SDKModuleCommon module;

  /**
   * get casts this value to ReactiveInitializer, so a binding of the wrong type fails there.
   */
  private final Provider activeSubscriptionMonitorProvider;

  private final Provider permissionsCheckerProvider;

  /**
   * Its value is cast to TelemetryMarker and passed as the third module argument.
   */
  private final Provider permissionsManagerProvider;

  public SDKModuleCommon_ProvidesCombinedActiveCellNetworkChangeMonitorFactory(
      SDKModuleCommon module,
      Provider activeSubscriptionMonitorProvider,
      Provider permissionsCheckerProvider,
      Provider permissionsManagerProvider) {
    this.module = module;
    this.activeSubscriptionMonitorProvider = activeSubscriptionMonitorProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public ActiveCellNetworkChangeMonitor get() {
    // Java evaluates the arguments left to right, so if one provider throws, the later ones are
    // not called and the module is never reached.
    return providesCombinedActiveCellNetworkChangeMonitor(
        module,
        (ReactiveInitializer) activeSubscriptionMonitorProvider.get(),
        (PermissionChecker) permissionsCheckerProvider.get(),
        (TelemetryMarker) permissionsManagerProvider.get());
  }

  public static SDKModuleCommon_ProvidesCombinedActiveCellNetworkChangeMonitorFactory create(
      SDKModuleCommon module,
      Provider activeSubscriptionMonitorProvider,
      Provider permissionsCheckerProvider,
      Provider permissionsManagerProvider) {
    return new SDKModuleCommon_ProvidesCombinedActiveCellNetworkChangeMonitorFactory(
        module,
        activeSubscriptionMonitorProvider,
        permissionsCheckerProvider,
        permissionsManagerProvider);
  }

  public static ActiveCellNetworkChangeMonitor providesCombinedActiveCellNetworkChangeMonitor(
      SDKModuleCommon instance,
      ReactiveInitializer activeSubscriptionMonitor,
      PermissionChecker permissionsChecker,
      TelemetryMarker telemetryMarker) {
    // Throws a NullPointerException when the module returns null.
    return (ActiveCellNetworkChangeMonitor) Preconditions.checkNotNullFromProvides(
        instance.providesCombinedActiveCellNetworkChangeMonitor(
            activeSubscriptionMonitor, permissionsChecker, telemetryMarker));
  }
}
