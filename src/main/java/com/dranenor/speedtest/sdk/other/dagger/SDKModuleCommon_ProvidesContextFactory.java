/*
 * Hands out the Context that SDKModuleCommon returns, calling the module on every get() rather
 * than holding the value; other factories here take a Provider<Context> and fetch it per call.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import android.content.Context;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesContextFactory implements Provider<Context> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesContextFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static SDKModuleCommon_ProvidesContextFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesContextFactory(module);
  }

  public static Context providesContext(SDKModuleCommon instance) {
    // A null from the module fails fast with NullPointerException.
    return (Context) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
