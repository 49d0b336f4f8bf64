/*
 * Supplies a DeviceBuildInfo from SDKModuleCommon.providesBuildInfoManager and takes no dependency
 * besides the module. get forwards to the static helper and keeps no copy, so each call reaches
 * the module.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.DeviceBuildInfo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesBuildInfoManagerFactory implements Provider {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesBuildInfoManagerFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public DeviceBuildInfo get() {
    return providesBuildInfoManager(module);
  }

  public static SDKModuleCommon_ProvidesBuildInfoManagerFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesBuildInfoManagerFactory(module);
  }

  public static DeviceBuildInfo providesBuildInfoManager(SDKModuleCommon instance) {
    // A null result is turned into a NullPointerException at this point.
    return (DeviceBuildInfo) Preconditions.checkNotNullFromProvides(
        instance.providesBuildInfoManager());
  }
}
