package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.EmptyHolder;

import javax.inject.Provider;

/**
 * Calls the module afresh on each get() to create the EmptyHolder. The module reference
 * is fixed at construction and never replaced.
 */
public final class SDKModuleCommon_ProvidesContextCompatWrapperFactory implements Provider<EmptyHolder> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesContextCompatWrapperFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public EmptyHolder get() {
    return providesContextCompatWrapper(module);
  }

  public static SDKModuleCommon_ProvidesContextCompatWrapperFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesContextCompatWrapperFactory(module);
  }

  /**
   * This static entry point lets callers reach the module method without a factory instance.
   */
  public static EmptyHolder providesContextCompatWrapper(SDKModuleCommon instance) {
    return (EmptyHolder) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesContextCompatWrapper());
  }
}
