/*
 * Adapts SDKModule.provideVideoTestViewSourceHolder$sdk_release() to the Provider interface for
 * VideoTestComponentHolder. Each get() calls the module through the static helper and keeps
 * nothing.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.video.VideoTestComponentHolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvideVideoTestViewSourceHolder$sdk_releaseFactory implements Provider<VideoTestComponentHolder> {
  private final SDKModule module;

  public SDKModule_ProvideVideoTestViewSourceHolder$sdk_releaseFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public VideoTestComponentHolder get() {
    return provideVideoTestViewSourceHolder$sdk_release(module);
  }

  public static SDKModule_ProvideVideoTestViewSourceHolder$sdk_releaseFactory create(
      SDKModule module) {
    return new SDKModule_ProvideVideoTestViewSourceHolder$sdk_releaseFactory(module);
  }

  public static VideoTestComponentHolder provideVideoTestViewSourceHolder$sdk_release(
      SDKModule instance) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException rather than
    // return null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoTestViewSourceHolder$sdk_release());
  }
}
