/*
 * Builds a NetworkTypeProvider from a Context and a ReportMarker using
 * SDKModuleCommon.providesLegacyNetworkDataSource. The constructor and create() only store the
 * providers. get() resolves them and delegates to the static method, which throws a
 * NullPointerException if the module returns null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.NetworkTypeProvider;
import app.telemetry.ReportMarker;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory implements Provider<NetworkTypeProvider> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  private final Provider<ReportMarker> connectivityChangeCoordinatorProvider;

  public SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory(SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<ReportMarker> connectivityChangeCoordinatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
  }

  @Override
  public NetworkTypeProvider get() {
    // The Context is resolved first and the ReportMarker second, matching the parameter order of
    // the module method.
    return providesLegacyNetworkDataSource(module, contextProvider.get(), connectivityChangeCoordinatorProvider.get());
  }

  public static SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory create(
      SDKModuleCommon module, Provider<Context> contextProvider,
      Provider<ReportMarker> connectivityChangeCoordinatorProvider) {
    return new SDKModuleCommon_ProvidesLegacyNetworkDataSourceFactory(module, contextProvider, connectivityChangeCoordinatorProvider);
  }

  public static NetworkTypeProvider providesLegacyNetworkDataSource(SDKModuleCommon instance,
      Context context, ReportMarker connectivityChangeCoordinator) {
    return (NetworkTypeProvider) Preconditions.checkNotNullFromProvides(instance.providesLegacyNetworkDataSource(context, connectivityChangeCoordinator));
  }
}
