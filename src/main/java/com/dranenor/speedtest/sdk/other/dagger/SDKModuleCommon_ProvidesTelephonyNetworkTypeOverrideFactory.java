/*
 * Produces a NetworkInfoConverter by delegating to
 * SDKModuleCommon.providesTelephonyNetworkTypeOverride with a Context, a
 * NetworkOverrideBroadcaster and a ServiceStateMonitor. The constructor and create() only store
 * the module and the three providers, so no dependency is touched until get(). get() routes the
 * three resolved values through the static helper, which invokes the module and rejects a null
 * result with NullPointerException.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.NetworkInfoConverter;
import app.telemetry.NetworkOverrideBroadcaster;
import app.telemetry.ServiceStateMonitor;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesTelephonyNetworkTypeOverrideFactory implements Provider<NetworkInfoConverter> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the NetworkOverrideBroadcaster that the module receives second, named
   * overrideDispatcher5G downstream.
   */
  private final Provider<NetworkOverrideBroadcaster> overrideDispatcher5GProvider;

  /**
   * Supplies the ServiceStateMonitor that is passed as the last module argument.
   */
  private final Provider<ServiceStateMonitor> serviceStateMonitorProvider;

  public SDKModuleCommon_ProvidesTelephonyNetworkTypeOverrideFactory(SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<NetworkOverrideBroadcaster> overrideDispatcher5GProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.overrideDispatcher5GProvider = overrideDispatcher5GProvider;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
  }

  @Override
  public NetworkInfoConverter get() {
    // Resolution order is Context, then NetworkOverrideBroadcaster, then ServiceStateMonitor.
    // Reordering the arguments changes which dependency is created first.
    return providesTelephonyNetworkTypeOverride(module, contextProvider.get(), overrideDispatcher5GProvider.get(), serviceStateMonitorProvider.get());
  }

  public static SDKModuleCommon_ProvidesTelephonyNetworkTypeOverrideFactory create(
      SDKModuleCommon module, Provider<Context> contextProvider,
      Provider<NetworkOverrideBroadcaster> overrideDispatcher5GProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider) {
    return new SDKModuleCommon_ProvidesTelephonyNetworkTypeOverrideFactory(module, contextProvider, overrideDispatcher5GProvider, serviceStateMonitorProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding them can build the converter
   * without a factory instance.
   */
  public static NetworkInfoConverter providesTelephonyNetworkTypeOverride(SDKModuleCommon instance,
      Context context, NetworkOverrideBroadcaster overrideDispatcher5G,
      ServiceStateMonitor serviceStateMonitor) {
    return Preconditions.checkNotNullFromProvides(instance.providesTelephonyNetworkTypeOverride(context, overrideDispatcher5G, serviceStateMonitor));
  }
}
