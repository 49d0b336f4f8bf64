/*
 * Produces the ConfigProvider used for report building by combining a PartialConfigSource and an
 * UploadSettings, each drawn from its own provider. The combined object comes from the module's
 * providesReportBuilderConfigProvider, and the static helper rejects a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ConfigProvider;
import app.telemetry.PartialConfigSource;
import app.telemetry.UploadSettings;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SDKModuleCommon_ProvidesReportBuilderConfigProviderFactory implements Provider {
  private final SDKModuleCommon module;

  /**
   * Its value is cast to PartialConfigSource in get(). It is passed as the first argument.
   */
  private final Provider currentConfigProvider;

  /**
   * Its value is cast to UploadSettings in get(). The constructor takes it second, after
   * currentConfigProvider.
   */
  private final Provider persistedConfigProvider;

  public SDKModuleCommon_ProvidesReportBuilderConfigProviderFactory(SDKModuleCommon module,
      Provider currentConfigProvider, Provider persistedConfigProvider) {
    this.module = module;
    this.currentConfigProvider = currentConfigProvider;
    this.persistedConfigProvider = persistedConfigProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ConfigProvider get() {
    // Both providers are resolved on every call, so the module receives whatever they yield at
    // that moment.
    return providesReportBuilderConfigProvider(module, (PartialConfigSource) currentConfigProvider.get(), (UploadSettings) persistedConfigProvider.get());
  }

  public static SDKModuleCommon_ProvidesReportBuilderConfigProviderFactory create(
      SDKModuleCommon module, Provider currentConfigProvider, Provider persistedConfigProvider) {
    return new SDKModuleCommon_ProvidesReportBuilderConfigProviderFactory(module, currentConfigProvider, persistedConfigProvider);
  }

  public static ConfigProvider providesReportBuilderConfigProvider(SDKModuleCommon instance,
      PartialConfigSource currentConfigProvider, UploadSettings persistedConfigProvider) {
    // Throws NullPointerException if the module returns null.
    return (ConfigProvider) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesReportBuilderConfigProvider(currentConfigProvider, persistedConfigProvider));
  }
}
