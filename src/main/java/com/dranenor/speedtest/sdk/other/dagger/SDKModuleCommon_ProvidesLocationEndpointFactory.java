/*
 * Assembles the ReportListener returned by SDKModuleCommon.providesLocationEndpoint from a
 * Callback2, an UpdateCurrentLocation and a ReportFunction. get() resolves all three providers on
 * each call and hands the values to the static method. That method applies
 * checkNotNullFromProvides, so a null listener becomes a NullPointerException.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.Callback2;
import app.telemetry.ReportFunction;
import app.telemetry.ReportListener;
import app.telemetry.UpdateCurrentLocation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ReportListener from three parts: a Callback2 held as getLastKnownLocation, a
 * UpdateCurrentLocation held as updateCurrentLocation, and a ReportFunction held as
 * updateLocationConfigTransformer.
 */
public final class SDKModuleCommon_ProvidesLocationEndpointFactory implements Provider<ReportListener> {
  private final SDKModuleCommon module;

  /**
   * Supplies the Callback2 passed as getLastKnownLocation. A Callback2 of this type is what the
   * GetLastKnownLocationFusedImpl factory in this package produces.
   */
  private final Provider<Callback2> getLastKnownLocationProvider;

  private final Provider<UpdateCurrentLocation> updateCurrentLocationProvider;

  /**
   * Supplies the ReportFunction passed as updateLocationConfigTransformer, the last of the three
   * module arguments.
   */
  private final Provider<ReportFunction> updateLocationConfigTransformerProvider;

  public SDKModuleCommon_ProvidesLocationEndpointFactory(SDKModuleCommon module,
      Provider<Callback2> getLastKnownLocationProvider,
      Provider<UpdateCurrentLocation> updateCurrentLocationProvider,
      Provider<ReportFunction> updateLocationConfigTransformerProvider) {
    this.module = module;
    this.getLastKnownLocationProvider = getLastKnownLocationProvider;
    this.updateCurrentLocationProvider = updateCurrentLocationProvider;
    this.updateLocationConfigTransformerProvider = updateLocationConfigTransformerProvider;
  }

  @Override
  public ReportListener get() {
    // Arguments are resolved left to right: Callback2, then UpdateCurrentLocation, then
    // ReportFunction. This is the order the module method's signature takes them in.
    return providesLocationEndpoint(module, getLastKnownLocationProvider.get(), updateCurrentLocationProvider.get(), updateLocationConfigTransformerProvider.get());
  }

  public static SDKModuleCommon_ProvidesLocationEndpointFactory create(SDKModuleCommon module,
      Provider<Callback2> getLastKnownLocationProvider,
      Provider<UpdateCurrentLocation> updateCurrentLocationProvider,
      Provider<ReportFunction> updateLocationConfigTransformerProvider) {
    return new SDKModuleCommon_ProvidesLocationEndpointFactory(module, getLastKnownLocationProvider, updateCurrentLocationProvider, updateLocationConfigTransformerProvider);
  }

  public static ReportListener providesLocationEndpoint(SDKModuleCommon instance,
      Callback2 getLastKnownLocation, UpdateCurrentLocation updateCurrentLocation,
      ReportFunction updateLocationConfigTransformer) {
    return (ReportListener) Preconditions.checkNotNullFromProvides(instance.providesLocationEndpoint(getLastKnownLocation, updateCurrentLocation, updateLocationConfigTransformer));
  }
}
