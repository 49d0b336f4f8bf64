/*
 * Supplies the MarkerInterface from SDKModuleCommon.providesLegacyUploadReportListener. That
 * method takes no dependencies, so only the module is held.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.MarkerInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesLegacyUploadReportListenerFactory implements Provider<MarkerInterface> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesLegacyUploadReportListenerFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public MarkerInterface get() {
    return providesLegacyUploadReportListener(module);
  }

  public static SDKModuleCommon_ProvidesLegacyUploadReportListenerFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesLegacyUploadReportListenerFactory(module);
  }

  public static MarkerInterface providesLegacyUploadReportListener(SDKModuleCommon instance) {
    // Every get() ends here and calls the module method again. A null return is turned into a
    // NullPointerException by checkNotNullFromProvides.
    return (MarkerInterface) Preconditions.checkNotNullFromProvides(instance.providesLegacyUploadReportListener());
  }
}
