/*
 * Supplies the platform string by calling the module's providesPlatform each time get() runs;
 * nothing is cached here.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SDKModuleCommon_ProvidesPlatformFactory implements Provider {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesPlatformFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return providesPlatform(module);
  }

  public static SDKModuleCommon_ProvidesPlatformFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesPlatformFactory(module);
  }

  public static String providesPlatform(SDKModuleCommon instance) {
    // The module must not return null, because Dagger's check throws NullPointerException rather
    // than passing null on.
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesPlatform());
  }
}
