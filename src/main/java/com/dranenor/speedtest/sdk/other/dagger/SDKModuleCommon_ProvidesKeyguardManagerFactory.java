/*
 * Supplies the Android KeyguardManager by passing a Context to
 * SDKModuleCommon.providesKeyguardManager. Its output type matches the manager input of the
 * keyguard report factory in this package.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesKeyguardManagerFactory implements Provider<KeyguardManager> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesKeyguardManagerFactory(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    return providesKeyguardManager(module, contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesKeyguardManagerFactory create(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesKeyguardManagerFactory(module, contextProvider);
  }

  public static KeyguardManager providesKeyguardManager(SDKModuleCommon instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so the
    // failure appears here rather than at a later use of the manager.
    return (KeyguardManager) Preconditions.checkNotNullFromProvides(instance.providesKeyguardManager(context));
  }
}
