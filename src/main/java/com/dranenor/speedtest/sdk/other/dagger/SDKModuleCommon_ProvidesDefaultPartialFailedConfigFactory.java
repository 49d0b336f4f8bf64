/*
 * Turns an UploadSettings object into a ReportConfig by delegating to
 * SDKModuleCommon.providesDefaultPartialFailedConfig, resolving the UploadSettings afresh on each
 * get() and keeping no result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportConfig;
import app.telemetry.UploadSettings;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesDefaultPartialFailedConfigFactory implements Provider<ReportConfig> {
  private final SDKModuleCommon module;

  /**
   * Only read inside get(); the factory never stores the UploadSettings it yields.
   */
  private final Provider<UploadSettings> partialFailedConfigStorageProvider;

  public SDKModuleCommon_ProvidesDefaultPartialFailedConfigFactory(SDKModuleCommon module,
      Provider<UploadSettings> partialFailedConfigStorageProvider) {
    this.module = module;
    this.partialFailedConfigStorageProvider = partialFailedConfigStorageProvider;
  }

  @Override
  public ReportConfig get() {
    // One UploadSettings lookup and one module call per get(); if the settings provider throws,
    // the module is not called.
    return providesDefaultPartialFailedConfig(module, partialFailedConfigStorageProvider.get());
  }

  public static SDKModuleCommon_ProvidesDefaultPartialFailedConfigFactory create(
      SDKModuleCommon module,
      Provider<UploadSettings> partialFailedConfigStorageProvider) {
    return new SDKModuleCommon_ProvidesDefaultPartialFailedConfigFactory(module, partialFailedConfigStorageProvider);
  }

  public static ReportConfig providesDefaultPartialFailedConfig(SDKModuleCommon instance,
      UploadSettings partialFailedConfigStorage) {
    // NullPointerException if the module returns null.
    return (ReportConfig) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesDefaultPartialFailedConfig(partialFailedConfigStorage));
  }
}
