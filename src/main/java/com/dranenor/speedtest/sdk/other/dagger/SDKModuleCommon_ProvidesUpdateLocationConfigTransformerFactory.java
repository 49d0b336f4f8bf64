/*
 * Bridges SDKModuleCommon.providesUpdateLocationConfigTransformer() to the Provider interface for
 * ReportFunction, with create() as a static alternative to the constructor.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportFunction;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ReportFunction from the module alone. Every get() calls the module
 * again.
 */
public final class SDKModuleCommon_ProvidesUpdateLocationConfigTransformerFactory implements Provider<ReportFunction> {
  /**
   * This is the only state. A null module makes get() fail when it dereferences the module.
   */
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesUpdateLocationConfigTransformerFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public ReportFunction get() {
    return providesUpdateLocationConfigTransformer(module);
  }

  public static SDKModuleCommon_ProvidesUpdateLocationConfigTransformerFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesUpdateLocationConfigTransformerFactory(module);
  }

  public static ReportFunction providesUpdateLocationConfigTransformer(
      SDKModuleCommon instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // either returns a non-null ReportFunction or throws.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateLocationConfigTransformer());
  }
}
