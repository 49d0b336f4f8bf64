/*
 * Supplies a DeviceIdProvider by passing a Context to
 * SDKModuleCommon.providesLegacyDeviceIdDataSource. get() fetches the Context on each call, while
 * the static method does the module call and the null check, so callers that already hold a
 * Context can use it directly.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.DeviceIdProvider;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory implements Provider<DeviceIdProvider> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdProvider get() {
    return providesLegacyDeviceIdDataSource(module, contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory create(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory(module, contextProvider);
  }

  public static DeviceIdProvider providesLegacyDeviceIdDataSource(SDKModuleCommon instance,
      Context context) {
    // A null DeviceIdProvider from the module surfaces as a NullPointerException thrown by
    // checkNotNullFromProvides.
    return (DeviceIdProvider) Preconditions.checkNotNullFromProvides(instance.providesLegacyDeviceIdDataSource(context));
  }
}
