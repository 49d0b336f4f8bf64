/*
 * Supplies the Committable returned by SDKModuleCommon.providesGitCommitDataSource. That method
 * takes no arguments, so the factory holds only the module.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.Committable;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesGitCommitDataSourceFactory implements Provider<Committable> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesGitCommitDataSourceFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public Committable get() {
    return providesGitCommitDataSource(module);
  }

  public static SDKModuleCommon_ProvidesGitCommitDataSourceFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesGitCommitDataSourceFactory(module);
  }

  public static Committable providesGitCommitDataSource(SDKModuleCommon instance) {
    // Each call runs the module method again, and nothing is cached here. A null result is
    // rejected with a NullPointerException from checkNotNullFromProvides.
    return (Committable) Preconditions.checkNotNullFromProvides(instance.providesGitCommitDataSource());
  }
}
