/*
 * Supplies a FailedPartialConfigProviderImpl straight from SDKModuleCommon with no inputs, calling
 * the module each time get() runs.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.FailedPartialConfigProviderImpl;

import javax.inject.Provider;

/**
 * Its output type is the one SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory accepts
 * through a Provider, where it is passed to the module again to obtain a PartialConfigSource.
 */
public final class SDKModuleCommon_ProvidesFailedPartialConfigImplProviderFactory implements Provider<FailedPartialConfigProviderImpl> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesFailedPartialConfigImplProviderFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public FailedPartialConfigProviderImpl get() {
    return providesFailedPartialConfigImplProvider(module);
  }

  public static SDKModuleCommon_ProvidesFailedPartialConfigImplProviderFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesFailedPartialConfigImplProviderFactory(module);
  }

  public static FailedPartialConfigProviderImpl providesFailedPartialConfigImplProvider(
      SDKModuleCommon instance) {
    // Null from the module throws NullPointerException.
    return (FailedPartialConfigProviderImpl) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesFailedPartialConfigImplProvider());
  }
}
