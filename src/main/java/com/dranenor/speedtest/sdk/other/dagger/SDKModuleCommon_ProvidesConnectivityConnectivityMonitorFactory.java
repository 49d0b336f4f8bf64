/*
 * Supplies an Initializable that SDKModuleCommon.providesConnectivityConnectivityMonitor builds
 * from a Context and five collaborators: a NetworkOverrideBroadcaster, a ServiceStateMonitor, a
 * NetworkInfoConverter, a SubscriptionDisplayInfoTracker and an ActiveCellNetworkChangeMonitor.
 * The last of these is the type the combined cell network monitor factory returns. The
 * Initializable result is the type the connectivity change coordinator factory takes. get resolves
 * the six providers in field order and casts each value, and the static helper null-checks the
 * module result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ActiveCellNetworkChangeMonitor;
import app.telemetry.Initializable;
import app.telemetry.NetworkInfoConverter;
import app.telemetry.NetworkOverrideBroadcaster;
import app.telemetry.SubscriptionDisplayInfoTracker;
import app.telemetry.ServiceStateMonitor;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesConnectivityConnectivityMonitorFactory
    implements Provider {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  /**
   * Its value is cast to NetworkOverrideBroadcaster and passed second, after the context.
   */
  private final Provider overrideDispatcher5GProvider;

  /**
   * get casts this value to ServiceStateMonitor, so a mismatched binding throws a
   * ClassCastException there.
   */
  private final Provider serviceStateMonitorProvider;

  /**
   * Yields a NetworkInfoConverter, the same type the connected network factory factory receives.
   */
  private final Provider telephonyNetworkTypeOverrideProvider;

  /**
   * Its value is cast to SubscriptionDisplayInfoTracker and passed fifth.
   */
  private final Provider telephonyDisplayInfoMonitorProvider;

  /**
   * Must yield an ActiveCellNetworkChangeMonitor, the type the combined cell network monitor
   * factory returns.
   */
  private final Provider combinedActiveCellNetworkChangeMonitorProvider;

  public SDKModuleCommon_ProvidesConnectivityConnectivityMonitorFactory(
      SDKModuleCommon module,
      Provider contextProvider,
      Provider overrideDispatcher5GProvider,
      Provider serviceStateMonitorProvider,
      Provider telephonyNetworkTypeOverrideProvider,
      Provider telephonyDisplayInfoMonitorProvider,
      Provider combinedActiveCellNetworkChangeMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.overrideDispatcher5GProvider = overrideDispatcher5GProvider;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
    this.telephonyNetworkTypeOverrideProvider = telephonyNetworkTypeOverrideProvider;
    this.telephonyDisplayInfoMonitorProvider = telephonyDisplayInfoMonitorProvider;
    this.combinedActiveCellNetworkChangeMonitorProvider =
        combinedActiveCellNetworkChangeMonitorProvider;
  }

  @Override
  public Initializable get() {
    // The six providers are resolved left to right, and the first one to throw stops the rest and
    // the module call.
    return providesConnectivityConnectivityMonitor(
        module,
        (Context) contextProvider.get(),
        (NetworkOverrideBroadcaster) overrideDispatcher5GProvider.get(),
        (ServiceStateMonitor) serviceStateMonitorProvider.get(),
        (NetworkInfoConverter) telephonyNetworkTypeOverrideProvider.get(),
        (SubscriptionDisplayInfoTracker) telephonyDisplayInfoMonitorProvider.get(),
        (ActiveCellNetworkChangeMonitor) combinedActiveCellNetworkChangeMonitorProvider.get());
  }

  public static SDKModuleCommon_ProvidesConnectivityConnectivityMonitorFactory create(
      SDKModuleCommon module,
      Provider contextProvider,
      Provider overrideDispatcher5GProvider,
      Provider serviceStateMonitorProvider,
      Provider telephonyNetworkTypeOverrideProvider,
      Provider telephonyDisplayInfoMonitorProvider,
      Provider combinedActiveCellNetworkChangeMonitorProvider) {
    return new SDKModuleCommon_ProvidesConnectivityConnectivityMonitorFactory(
        module,
        contextProvider,
        overrideDispatcher5GProvider,
        serviceStateMonitorProvider,
        telephonyNetworkTypeOverrideProvider,
        telephonyDisplayInfoMonitorProvider,
        combinedActiveCellNetworkChangeMonitorProvider);
  }

  public static Initializable providesConnectivityConnectivityMonitor(
      SDKModuleCommon instance,
      Context context,
      NetworkOverrideBroadcaster overrideDispatcher5G,
      ServiceStateMonitor serviceStateMonitor,
      NetworkInfoConverter telephonyNetworkTypeOverride,
      SubscriptionDisplayInfoTracker telephonyDisplayInfoMonitor,
      ActiveCellNetworkChangeMonitor combinedActiveCellNetworkChangeMonitor) {
    // Throws a NullPointerException if the module returns null.
    return (Initializable) Preconditions.checkNotNullFromProvides(
        instance.providesConnectivityConnectivityMonitor(
            context,
            overrideDispatcher5G,
            serviceStateMonitor,
            telephonyNetworkTypeOverride,
            telephonyDisplayInfoMonitor,
            combinedActiveCellNetworkChangeMonitor));
  }
}
