/*
 * Supplies a ProgressListener by asking SDKModuleCommon for one on each get(), with no caching and
 * no other dependencies. The static create and providesConsumerReportBuilderDelegate methods let a
 * caller either build this provider or get the value directly.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ProgressListener;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesConsumerReportBuilderDelegateFactory implements Provider<ProgressListener> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesConsumerReportBuilderDelegateFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public ProgressListener get() {
    return providesConsumerReportBuilderDelegate(module);
  }

  public static SDKModuleCommon_ProvidesConsumerReportBuilderDelegateFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesConsumerReportBuilderDelegateFactory(module);
  }

  public static ProgressListener providesConsumerReportBuilderDelegate(SDKModuleCommon instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return (ProgressListener) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesConsumerReportBuilderDelegate());
  }
}
