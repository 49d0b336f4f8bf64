/*
 * Exposes SDKModuleCommon.providesDeviceIdManager as a Provider<DeviceIdCache>, invoking the
 * module on every get(); whether the same DeviceIdCache comes back each time depends only on the
 * module.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.DeviceIdCache;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesDeviceIdManagerFactory implements Provider<DeviceIdCache> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesDeviceIdManagerFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public DeviceIdCache get() {
    return providesDeviceIdManager(module);
  }

  public static SDKModuleCommon_ProvidesDeviceIdManagerFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesDeviceIdManagerFactory(module);
  }

  public static DeviceIdCache providesDeviceIdManager(SDKModuleCommon instance) {
    // Null from the module becomes a NullPointerException.
    return (DeviceIdCache) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesDeviceIdManager());
  }
}
