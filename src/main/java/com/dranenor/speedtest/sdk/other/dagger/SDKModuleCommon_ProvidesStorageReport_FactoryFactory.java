/*
 * Wraps SDKModuleCommon.providesStorageReport_Factory(Context) as a Provider of
 * StorageStats.StorageInfoProvider. get() pulls a Context from the injected Context provider and
 * hands it to the static helper, which calls the module and null-checks the result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.StorageStats;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesStorageReport_FactoryFactory implements Provider<StorageStats.StorageInfoProvider> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesStorageReport_FactoryFactory(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageStats.StorageInfoProvider get() {
    // The Context is fetched again on every call, so the scoping of the Context provider decides
    // whether calls share one Context.
    return providesStorageReport_Factory(module, contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesStorageReport_FactoryFactory create(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesStorageReport_FactoryFactory(module, contextProvider);
  }

  public static StorageStats.StorageInfoProvider providesStorageReport_Factory(SDKModuleCommon instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesStorageReport_Factory(context));
  }
}
