/*
 * Supplies a ConnectedNetworkFactory that
 * SDKModuleCommon.providesConnectivityChangeCoordinator_ConnectedNetworkFactory makes from an
 * Android Context and a NetworkInfoConverter. get resolves the context first and the converter
 * second, casts both and passes them to the static helper, which calls the module and null-checks
 * what it returns. The constructor and create only record the module and the two providers.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ConnectedNetworkFactory;
import app.telemetry.NetworkInfoConverter;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesConnectivityChangeCoordinator_ConnectedNetworkFactoryFactory
    implements Provider {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  /**
   * Yields a NetworkInfoConverter, the same type the connectivity monitor factory requests through
   * telephonyNetworkTypeOverrideProvider.
   */
  private final Provider networkTypeOverrideProvider;

  public SDKModuleCommon_ProvidesConnectivityChangeCoordinator_ConnectedNetworkFactoryFactory(
      SDKModuleCommon module, Provider contextProvider, Provider networkTypeOverrideProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkTypeOverrideProvider = networkTypeOverrideProvider;
  }

  @Override
  public ConnectedNetworkFactory get() {
    // A ClassCastException on the context means the converter is never resolved.
    return providesConnectivityChangeCoordinator_ConnectedNetworkFactory(
        module,
        (Context) contextProvider.get(),
        (NetworkInfoConverter) networkTypeOverrideProvider.get());
  }

  public static SDKModuleCommon_ProvidesConnectivityChangeCoordinator_ConnectedNetworkFactoryFactory create(
      SDKModuleCommon module, Provider contextProvider, Provider networkTypeOverrideProvider) {
    return new SDKModuleCommon_ProvidesConnectivityChangeCoordinator_ConnectedNetworkFactoryFactory(
        module, contextProvider, networkTypeOverrideProvider);
  }

  public static ConnectedNetworkFactory
      providesConnectivityChangeCoordinator_ConnectedNetworkFactory(
          SDKModuleCommon instance,
          Context context,
          NetworkInfoConverter networkTypeOverrideProvider) {
    // A null module result is replaced by a NullPointerException.
    return (ConnectedNetworkFactory) Preconditions.checkNotNullFromProvides(
        instance.providesConnectivityChangeCoordinator_ConnectedNetworkFactory(
            context, networkTypeOverrideProvider));
  }
}
