/*
 * Adapts SDKModule.provideSdkAnalyticsBridge() to the Provider interface for SdkAnalyticsBridge,
 * with no dependencies beyond the module itself.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.SdkAnalyticsBridge;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvideSdkAnalyticsBridgeFactory implements Provider<SdkAnalyticsBridge> {
  private final SDKModule module;

  public SDKModule_ProvideSdkAnalyticsBridgeFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public SdkAnalyticsBridge get() {
    return provideSdkAnalyticsBridge(module);
  }

  public static SDKModule_ProvideSdkAnalyticsBridgeFactory create(SDKModule module) {
    return new SDKModule_ProvideSdkAnalyticsBridgeFactory(module);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null. Every
   * get() goes through here, and nothing is cached.
   */
  public static SdkAnalyticsBridge provideSdkAnalyticsBridge(SDKModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdkAnalyticsBridge());
  }
}
