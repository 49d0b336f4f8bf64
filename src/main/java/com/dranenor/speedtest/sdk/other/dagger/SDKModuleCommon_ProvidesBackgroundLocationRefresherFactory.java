/*
 * Supplies a ResultHolder by passing the LocationTracker from currentLocationManagerProvider into
 * SDKModuleCommon.providesBackgroundLocationRefresher. The tracker is resolved before the module
 * method runs, so a failure in that provider comes out of get without reaching the module.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.LocationTracker;
import app.telemetry.ResultHolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesBackgroundLocationRefresherFactory
    implements Provider {
  private final SDKModuleCommon module;

  /**
   * This raw Provider's value is cast to LocationTracker, so a mismatched binding fails with a
   * ClassCastException when get is called, not at construction.
   */
  private final Provider currentLocationManagerProvider;

  public SDKModuleCommon_ProvidesBackgroundLocationRefresherFactory(
      SDKModuleCommon module, Provider currentLocationManagerProvider) {
    this.module = module;
    this.currentLocationManagerProvider = currentLocationManagerProvider;
  }

  @Override
  public ResultHolder get() {
    return providesBackgroundLocationRefresher(module, (LocationTracker) currentLocationManagerProvider.get());
  }

  public static SDKModuleCommon_ProvidesBackgroundLocationRefresherFactory create(
      SDKModuleCommon module, Provider currentLocationManagerProvider) {
    return new SDKModuleCommon_ProvidesBackgroundLocationRefresherFactory(
        module, currentLocationManagerProvider);
  }

  public static ResultHolder providesBackgroundLocationRefresher(
      SDKModuleCommon instance, LocationTracker currentLocationManager) {
    // Rejects a null module result with a NullPointerException.
    return (ResultHolder) Preconditions.checkNotNullFromProvides(
        instance.providesBackgroundLocationRefresher(currentLocationManager));
  }
}
