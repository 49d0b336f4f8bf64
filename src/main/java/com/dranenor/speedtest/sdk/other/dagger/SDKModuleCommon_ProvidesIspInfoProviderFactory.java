/*
 * Builds an IspInfo.IspInfoProvider from a ReportMarker and a SubscriptionInspector by passing
 * both to SDKModuleCommon.providesIspInfoProvider. get() pulls each dependency from its provider
 * on every call and delegates to the static method. That method makes the module call and rejects
 * a null result with a NullPointerException.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportMarker;

import com.dranenor.speedtest.sdk.internal.SubscriptionInspector;
import com.dranenor.speedtestengine.reporting.IspInfo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesIspInfoProviderFactory implements Provider<IspInfo.IspInfoProvider> {
  private final SDKModuleCommon module;

  /**
   * Supplies the ReportMarker passed as the module's first argument. The legacy network data
   * source factory takes a provider of this same type.
   */
  private final Provider<ReportMarker> connectivityChangeCoordinatorProvider;

  private final Provider<SubscriptionInspector> subscriptionInspectorProvider;

  public SDKModuleCommon_ProvidesIspInfoProviderFactory(SDKModuleCommon module,
      Provider<ReportMarker> connectivityChangeCoordinatorProvider,
      Provider<SubscriptionInspector> subscriptionInspectorProvider) {
    this.module = module;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
    this.subscriptionInspectorProvider = subscriptionInspectorProvider;
  }

  @Override
  public IspInfo.IspInfoProvider get() {
    // The ReportMarker is resolved before the SubscriptionInspector, matching the parameter order
    // of the module method.
    return providesIspInfoProvider(module, connectivityChangeCoordinatorProvider.get(), subscriptionInspectorProvider.get());
  }

  public static SDKModuleCommon_ProvidesIspInfoProviderFactory create(SDKModuleCommon module,
      Provider<ReportMarker> connectivityChangeCoordinatorProvider,
      Provider<SubscriptionInspector> subscriptionInspectorProvider) {
    return new SDKModuleCommon_ProvidesIspInfoProviderFactory(module, connectivityChangeCoordinatorProvider, subscriptionInspectorProvider);
  }

  public static IspInfo.IspInfoProvider providesIspInfoProvider(SDKModuleCommon instance,
      ReportMarker connectivityChangeCoordinator, SubscriptionInspector subscriptionInspector) {
    return (IspInfo.IspInfoProvider) Preconditions.checkNotNullFromProvides(instance.providesIspInfoProvider(connectivityChangeCoordinator, subscriptionInspector));
  }
}
