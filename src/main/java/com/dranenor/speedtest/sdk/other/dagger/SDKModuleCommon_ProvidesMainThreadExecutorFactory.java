/*
 * Supplies the Executor from SDKModuleCommon.providesMainThreadExecutor. That method takes no
 * arguments, so only the module is held.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesMainThreadExecutorFactory implements Provider<Executor> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesMainThreadExecutorFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return providesMainThreadExecutor(module);
  }

  public static SDKModuleCommon_ProvidesMainThreadExecutorFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesMainThreadExecutorFactory(module);
  }

  public static Executor providesMainThreadExecutor(SDKModuleCommon instance) {
    // Each call reaches the module again. A null Executor raises a NullPointerException from
    // checkNotNullFromProvides.
    return (Executor) Preconditions.checkNotNullFromProvides(instance.providesMainThreadExecutor());
  }
}
