/*
 * Obtains a PartialConfigSource by taking a FailedPartialConfigProviderImpl from its provider and
 * passing it to SDKModuleCommon.providesFailedPartialConfigProvider. The concrete impl is resolved
 * on each get(), and the module decides what PartialConfigSource to return for it.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.PartialConfigSource;

import com.dranenor.speedtest.sdk.internal.FailedPartialConfigProviderImpl;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory implements Provider<PartialConfigSource> {
  private final SDKModuleCommon module;

  /**
   * Holds the provider, not an instance, so the impl is created or looked up only when get() runs.
   */
  private final Provider<FailedPartialConfigProviderImpl> failedPartialProvider;

  public SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory(SDKModuleCommon module,
      Provider<FailedPartialConfigProviderImpl> failedPartialProvider) {
    this.module = module;
    this.failedPartialProvider = failedPartialProvider;
  }

  @Override
  public PartialConfigSource get() {
    return providesFailedPartialConfigProvider(module, failedPartialProvider.get());
  }

  public static SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory create(
      SDKModuleCommon module,
      Provider<FailedPartialConfigProviderImpl> failedPartialProvider) {
    return new SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory(module, failedPartialProvider);
  }

  public static PartialConfigSource providesFailedPartialConfigProvider(SDKModuleCommon instance,
      FailedPartialConfigProviderImpl failedPartialProvider) {
    // Null from the module becomes NullPointerException.
    return (PartialConfigSource) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesFailedPartialConfigProvider(failedPartialProvider));
  }
}
