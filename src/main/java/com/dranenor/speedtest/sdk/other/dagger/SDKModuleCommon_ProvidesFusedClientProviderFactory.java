package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.FusedClientProvider;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies the FusedClientProvider built from a Context. The Context is fetched per get(), so
 * this factory keeps no Context reference between calls.
 */
public final class SDKModuleCommon_ProvidesFusedClientProviderFactory implements Provider<FusedClientProvider> {
  /**
   * Fixed at construction; every get() goes back to this same module instance.
   */
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesFusedClientProviderFactory(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedClientProvider get() {
    // Each call makes one Context lookup and one module call; any exception from contextProvider
    // propagates before the module is reached.
    return providesFusedClientProvider(module, contextProvider.get());
  }

  /**
   * Builds a new factory around the given module and Context provider without resolving either.
   */
  public static SDKModuleCommon_ProvidesFusedClientProviderFactory create(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesFusedClientProviderFactory(module, contextProvider);
  }

  public static FusedClientProvider providesFusedClientProvider(SDKModuleCommon instance,
      Context context) {
    // A null FusedClientProvider from the module throws NullPointerException.
    return (FusedClientProvider) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesFusedClientProvider(context));
  }
}
