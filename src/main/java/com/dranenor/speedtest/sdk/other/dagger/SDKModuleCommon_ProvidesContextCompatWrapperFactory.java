package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.ContextCompatWrapper;

import javax.inject.Provider;

/**
 * Calls the module afresh on each get() to create the ContextCompatWrapper. The module reference
 * is fixed at construction and never replaced.
 */
public final class SDKModuleCommon_ProvidesContextCompatWrapperFactory implements Provider<ContextCompatWrapper> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesContextCompatWrapperFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public ContextCompatWrapper get() {
    return providesContextCompatWrapper(module);
  }

  public static SDKModuleCommon_ProvidesContextCompatWrapperFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesContextCompatWrapperFactory(module);
  }

  /**
   * This static entry point lets callers reach the module method without a factory instance.
   */
  public static ContextCompatWrapper providesContextCompatWrapper(SDKModuleCommon instance) {
    return (ContextCompatWrapper) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesContextCompatWrapper());
  }
}
